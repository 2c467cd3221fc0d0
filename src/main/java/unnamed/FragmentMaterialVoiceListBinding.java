/*
 * Binds the fragment_material_voice_list layout to a FragmentMaterialVoiceListViewModel and keeps
 * three toolbar views in step with two of its observable flags. setVm and the field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock, re-registers both observables and recomputes the visibilities.
 * Bits 0x1 and 0x2 stand for the check-mode and permission observables, 0x4 for the view model and
 * 0x8 for a full rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialVoiceListViewModel;

public class FragmentMaterialVoiceListBinding extends com.galmelix.cmsmobile.databinding.FragmentMaterialVoiceListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 11 are the views found by id; slot 0 is the root LinearLayout, found by its tag,
    // so mapBindings needs 12 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_opt, 4);
    sViewsWithIds.put(R.id.tv_search, 5);
    sViewsWithIds.put(R.id.iv_upload, 6);
    sViewsWithIds.put(R.id.iv_upload_file, 7);
    sViewsWithIds.put(R.id.iv_edit, 8);
    sViewsWithIds.put(R.id.page, 9);
    sViewsWithIds.put(R.id.rv, 10);
    sViewsWithIds.put(R.id.view_bottom, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit starts set, but the constructor's invalidateAll replaces this with 0x8 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMaterialVoiceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentMaterialVoiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 and 1, which executeBindings fills with
    // the check-mode and permission observables and onFieldChange switches on.
    super(bindingComponent, root, 2,
        (Toolbar) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (ImageView) bindings[5],
        (ImageView) bindings[6],
        (ImageView) bindings[7],
        (ImageView) bindings[8],
        (PageRefreshLayout) bindings[9],
        (RecyclerView) bindings[10],
        (View) bindings[11]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((FragmentMaterialVoiceListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentMaterialVoiceListViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when a registered observable changes; slot 0 maps to check mode, slot 1 to
    // permission, and any other slot is ignored.
    switch (localFieldId) {
      case 0:
        return onChangeVmIsCheckMode((ObservableBoolean2) object, fieldId);
      case 1:
        return onChangeVmHasPermission((ObservableBoolean2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmIsCheckMode(ObservableBoolean2 vmIsCheckMode, int fieldId) {
    // Only a whole-object change (BR._all) marks the flag dirty; returning true tells the base
    // class a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmHasPermission(ObservableBoolean2 vmHasPermission, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * As in the material container's toolbar: the edit icon outside check mode, "select all" (tv_opt)
   * in it, and the upload icon outside check mode for a user with the material permission.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentMaterialVoiceListViewModel vm = mVm;
    Boolean vmIsCheckModeValue = null;
    boolean vmHasPermissionValue = false;
    // Mask 0xf covers every dirty bit, so any change recomputes all three visibilities together
    // rather than only the one affected.
    if ((dirtyFlags & 0xfL) != 0) {
      ObservableBoolean2 vmIsCheckMode = vm != null ? vm.isCheckMode() : null;
      // Re-registering on each pass moves the observer to the current view model's object, or
      // drops it when vm is null.
      updateLiveDataRegistration(0, vmIsCheckMode);
      if (vmIsCheckMode != null) {
        vmIsCheckModeValue = vmIsCheckMode.getValue();
      }
      ObservableBoolean2 vmHasPermission = vm != null ? vm.getHasPermission() : null;
      updateLiveDataRegistration(1, vmHasPermission);
      // safeUnbox turns a null value, from a missing view model or observable, into false.
      vmHasPermissionValue = safeUnbox(vmHasPermission != null ? vmHasPermission.getValue() : null);
      // Example: with check mode true and permission true, notCheckMode is false, so ivEdit and
      // ivUploadFile are hidden while tvOpt gets true. With check mode null, notCheckMode is true
      // and tvOpt receives null.
      boolean notCheckMode = !safeUnbox(vmIsCheckModeValue);
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.ivEdit, notCheckMode);
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.tvOpt, vmIsCheckModeValue);
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.ivUploadFile, notCheckMode && vmHasPermissionValue);
    }
  }

}
