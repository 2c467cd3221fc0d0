/*
 * Binds a layout with a FrameLayout root and a single mapped recycler view, and observes no
 * fields. setVm stores the view model and marks bit 0x1, and invalidateAll marks bit 0x2.
 * executeBindings only takes and clears those bits, so no view is set from the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceDetailInstallViewModel;

public class FragmentDeviceDetailInstallBinding extends com.galmelix.cmsmobile.databinding.FragmentDeviceDetailInstallBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler view takes slot 1 after the root in slot 0, giving the 2 slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Every bit set means the binding counts as pending from the start, before the constructor
   * narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDeviceDetailInstallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceDetailInstallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are registered, so onFieldChange has nothing to handle and returns false.
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's layout tag is cleared once mapBindings has found it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with the full-rebind bit.
      mDirtyFlags = 0x2L;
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
    // Any id other than BR.vm returns false and leaves the view model unchanged.
    if (BR.vm == variableId) {
      setVm((FragmentDeviceDetailInstallViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentDeviceDetailInstallViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners on this binding before the rebind is requested.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // After this clear, hasPendingBindings returns false until the flags are set again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentDeviceDetailInstallViewModel vm = mVm;
  }

}
