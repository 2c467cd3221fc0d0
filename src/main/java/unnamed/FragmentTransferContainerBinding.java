/*
 * Shows or hides tvOpt according to the view model's isCheckMode LiveData, inside a layout with a
 * toolbar, tabs and a pager. The setter and the LiveData observer only set bits in mDirtyFlags and
 * request a rebind: 0x1 for isCheckMode, 0x2 for a new vm, 0x4 for a full refresh. executeBindings
 * then copies and clears the flags and passes the unboxed flag to isVisible.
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
import com.angcyo.tablayout.DslTabLayout;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentTransferContainerViewModel;

public class FragmentTransferContainerBinding extends com.galmelix.cmsmobile.databinding.FragmentTransferContainerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 are found by id, while the root (0) and tvOpt (1) are found through their
    // layout tags.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_edit, 4);
    sViewsWithIds.put(R.id.iv_setting, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.viewpager, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTransferContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots are used: the root, tvOpt and the six views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentTransferContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observable slot, local field id 0, which holds vm.isCheckMode. tvOpt
    // comes from slot 1 even though it has no id entry above.
    super(bindingComponent, root, 1,
        (Toolbar) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[1],
        (ImageView) bindings[4],
        (ImageView) bindings[5],
        (DslTabLayout) bindings[6],
        (ViewPager2) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOpt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The constructor calls this once, so the first pass runs with 0x4 and rebinds tvOpt.
      mDirtyFlags = 0x4L;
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
      setVm((FragmentTransferContainerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentTransferContainerViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the id registered for isCheckMode in executeBindings; any other id reports no
        // change.
        return onChangeVmIsCheckMode(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmIsCheckMode(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset under the lock, so bits set during the view updates are kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentTransferContainerViewModel vm = mVm;
    androidx.lifecycle.LiveData<Boolean> vmIsCheckMode = null;
    Boolean vmIsCheckModeValue = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        vmIsCheckMode = vm.isCheckMode();
      }
      // When vm is null this passes null, which stops observing the LiveData of a replaced view
      // model.
      updateLiveDataRegistration(0, vmIsCheckMode);
      if (vmIsCheckMode != null) {
        vmIsCheckModeValue = vmIsCheckMode.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // safeUnbox turns a null Boolean into false. When vm, its LiveData or the value is null,
      // isVisible receives false, just as when check mode is off.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.tvOpt, ViewDataBinding.safeUnbox(vmIsCheckModeValue));
    }
  }

}
