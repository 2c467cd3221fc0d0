/*
 * Draws a pair of checkbox images that reflect the view model's useMobileTrafficFlag LiveData. One
 * image shows the checked drawable and the other the unchecked one, swapping when the flag flips.
 * The setter and the LiveData observer set bits in mDirtyFlags (0x1 for the flag, 0x2 for a new
 * vm, 0x4 for a full refresh) and request a rebind. executeBindings copies and clears those bits
 * and redraws both images whenever any of them is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentTransferSettingViewModel;

public class FragmentTransferSettingBinding extends com.galmelix.cmsmobile.databinding.FragmentTransferSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root and the two images in slots 1 and 2 have no entry here; they are found through
    // their layout tags.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.ll_m, 5);
    sViewsWithIds.put(R.id.ll_w, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTransferSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are used: root 0, images 1 and 2, then toolbar, back icon and the two row
    // layouts in slots 3 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentTransferSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observable slot, local field id 0, for useMobileTrafficFlag.
    super(bindingComponent, root, 1,
        (Toolbar) bindings[3],
        (ImageView) bindings[4],
        (LinearLayout) bindings[5],
        (LinearLayout) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is part of mask 0x7, so this alone makes executeBindings redraw both images.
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
      setVm((FragmentTransferSettingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentTransferSettingViewModel vm) {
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
        return onChangeVmUseMobileTrafficFlag(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmUseMobileTrafficFlag(Object object, int fieldId) {
    // Only whole-object change notifications count; any other field id leaves the flags unchanged
    // and returns false.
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
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed inside the lock, so a change arriving mid-update schedules
      // another pass.
      mDirtyFlags = 0;
    }
    FragmentTransferSettingViewModel vm = mVm;
    androidx.lifecycle.LiveData<Boolean> vmUseMobileTrafficFlag = null;
    Boolean vmUseMobileTrafficFlagValue = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        vmUseMobileTrafficFlag = vm.getUseMobileTrafficFlag();
      }
      // A null vm passes null, which removes any observer left on a replaced view model's
      // LiveData.
      updateLiveDataRegistration(0, vmUseMobileTrafficFlag);
      if (vmUseMobileTrafficFlag != null) {
        vmUseMobileTrafficFlagValue = vmUseMobileTrafficFlag.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A flag of true shows checkbox_on_background here. A false or null value, which safeUnbox
      // maps to false, shows checkbox_off_background.
      this.mboundView1.setImageResource(ViewDataBinding.safeUnbox(vmUseMobileTrafficFlagValue) ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // This mirrors the line above, so exactly one image appears checked. For example, with the
      // flag null, mboundView1 is off and mboundView2 is on.
      this.mboundView2.setImageResource(ViewDataBinding.safeUnbox(vmUseMobileTrafficFlagValue) ? android.R.drawable.checkbox_off_background : android.R.drawable.checkbox_on_background);
    }
  }

}
