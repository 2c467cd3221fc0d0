/*
 * Concrete binding for the public material container screen: it locates fifteen views, watches
 * four LiveData values of the view model, and pushes them into the title text, the opt text and
 * three visibility switches. Every change sets a bit in mDirtyFlags under the object lock. setVm
 * and invalidateAll then call requestRebind themselves, and when onFieldChange returns true the
 * runtime requests the rebind. executeBindings snapshots and clears the flags, then reruns only
 * the groups whose mask overlaps them. LiveData updates reach onFieldChange only while a lifecycle
 * owner is set on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublicMaterialContainerViewModel;
import com.google.android.material.tabs.TabLayout;

public class FragmentPublicMaterialContainerBinding extends com.galmelix.cmsmobile.databinding.FragmentPublicMaterialContainerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views reached by id rather than by binding tag, each mapped to its slot in the bindings
    // array. Slots 0 and 1 are the root and the title text, which carry expressions and are found
    // by their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_opt, 4);
    sViewsWithIds.put(R.id.tv_search, 5);
    sViewsWithIds.put(R.id.iv_upload, 6);
    sViewsWithIds.put(R.id.iv_upload_file, 7);
    sViewsWithIds.put(R.id.iv_edit, 8);
    sViewsWithIds.put(R.id.tab_layout, 9);
    sViewsWithIds.put(R.id.tv_filter, 10);
    sViewsWithIds.put(R.id.viewpager, 11);
    sViewsWithIds.put(R.id.empty_layout, 12);
    sViewsWithIds.put(R.id.reset_empty_tv, 13);
    sViewsWithIds.put(R.id.view_bottom, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x20
   * before any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPublicMaterialContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the size of the bindings array, one slot for each view index from 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentPublicMaterialContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 local fields are the LiveData slots 0 to 3 that executeBindings registers.
    super(bindingComponent, root, 4,
        (Toolbar) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (ImageView) bindings[5],
        (ImageView) bindings[6],
        (ImageView) bindings[7],
        (ImageView) bindings[8],
        (TabLayout) bindings[9],
        (TextView) bindings[10],
        (ViewPager2) bindings[11],
        (LinearLayout) bindings[12],
        (TextView) bindings[13],
        (View) bindings[14]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find these views, and setRootTag then stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings pass to fill every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 lies in all three masks (0x31, 0x36 and 0x38), so a full rebind refreshes the title,
      // the visibility switches and the opt text.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings pass clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout has only the vm variable, so any other id returns false and changes nothing.
    if (BR.vm == variableId) {
      setVm((FragmentPublicMaterialContainerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentPublicMaterialContainerViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x10 is also in every mask, so a new model causes all four LiveData sources to be read
      // again and registered again.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  /**
   * Local fields: 0 vm.title, 1 vm.isDeviceCheckMode, 2 vm.hasPermission, 3 vm.opt; each marks its
   * own dirty bit (0x1, 0x2, 0x4, 0x8). 0x10 is a new vm, 0x20 a full rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value notifications for slots 0 to 3 count. Returning true tells the runtime that
    // a rebind is needed.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so a change that arrives during the
      // rebind sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentPublicMaterialContainerViewModel vm = mVm;
    String vmTitleValue = null;
    boolean checkMode = false;
    boolean hasPermission = false;
    String vmOptValue = null;
    // Example: if only the title changed, the flags are 0x1. Then 0x1 & 0x31 is nonzero while 0x1
    // & 0x36 and 0x1 & 0x38 are zero, so only mboundView1 is rewritten.
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.lifecycle.LiveData<String> vmTitle = vm != null ? vm.getTitle() : null;
      // Registering null, when there is no vm or no title LiveData, drops any earlier observer on
      // slot 0.
      updateLiveDataRegistration(0, vmTitle);
      if (vmTitle != null) {
        vmTitleValue = vmTitle.getValue();
      }
    }
    if ((dirtyFlags & 0x36L) != 0) {
      androidx.lifecycle.LiveData<Boolean> vmIsDeviceCheckMode = vm != null ? vm.isDeviceCheckMode() : null;
      updateLiveDataRegistration(1, vmIsDeviceCheckMode);
      // safeUnbox turns a null Boolean into false. With no vm or no value, checkMode and
      // hasPermission are both false, so ivEdit receives true while tvOpt and ivUploadFile receive
      // false.
      checkMode = ViewDataBinding.safeUnbox(vmIsDeviceCheckMode != null ? vmIsDeviceCheckMode.getValue() : null);
      // Both booleans share mask 0x36 because ivUploadFile needs them together, so a change to
      // either one rereads both.
      androidx.lifecycle.LiveData<Boolean> vmHasPermission = vm != null ? vm.getHasPermission() : null;
      updateLiveDataRegistration(2, vmHasPermission);
      hasPermission = ViewDataBinding.safeUnbox(vmHasPermission != null ? vmHasPermission.getValue() : null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      androidx.lifecycle.LiveData<String> vmOpt = vm != null ? vm.getOpt() : null;
      updateLiveDataRegistration(3, vmOpt);
      if (vmOpt != null) {
        vmOptValue = vmOpt.getValue();
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleValue);
    }
    if ((dirtyFlags & 0x36L) != 0) {
      // As in the material container: in check mode the edit icon gives way to select all, and
      // the upload icon shows only outside check mode to a user with the permission.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.ivEdit, !checkMode);
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.tvOpt, checkMode);
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.ivUploadFile, !checkMode && hasPermission);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpt, vmOptValue);
    }
  }

}
