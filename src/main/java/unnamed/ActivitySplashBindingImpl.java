/*
 * Binding state lives in mDirtyFlags, which is read and written under the instance's lock. setVm
 * and invalidateAll set bits and request a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings zeroes them. Variable id 10 is the one setVariable accepts, and it
 * routes to setVm.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.ActivitySplashViewModel;

/**
 * Binds the activity_splash layout: its views are found by id (the root by its tag) and it has no
 * binding expressions, so executeBindings only clears the dirty flags.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Stays empty, so mapBindings looks up no child view by id and only the root fills its single
    // slot.
    sViewsWithIds = new SparseIntArray();
  }

  // One bit per variable, then 0x2 for a full rebind.
  private long mDirtyFlags = -1;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is asked for, and it holds the root view found during mapping.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so that binding the same view again finds it. The root's own
    // layout tag is cleared on the line above.
    setRootTag(root);
    // Starts with every flag dirty, so the first executeBindings counts as a full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x2, the full-rebind bit, already covers the vm bit.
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
    // 10 is the id this layout uses for vm. Any other id returns false, which tells the caller the
    // variable was not taken.
    if (10 == variableId) {
      setVm((ActivitySplashViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ActivitySplashViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 10 are told of the change before the rebind is scheduled.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no tracked observable fields, since the constructor passes zero local fields, so
    // no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
