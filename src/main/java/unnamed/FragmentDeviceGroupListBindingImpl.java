/*
 * Binds the device group list layout, a LinearLayout root holding a page refresh layout and a
 * recycler view, to a FragmentDeviceGroupListViewModel. No fields are observed. setVm marks bit
 * 0x1 and invalidateAll marks 0x2, and executeBindings clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceGroupListViewModel;

/**
 * Binds the fragment_device_group_list layout: its views are found by id (the root by its tag) and it has no
 * binding expressions, so executeBindings only clears the dirty flags.
 */
public class FragmentDeviceGroupListBindingImpl extends FragmentDeviceGroupListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 follow the root in slot 0, so mapBindings gets 3.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  // One bit per variable, then 0x2 for a full rebind.
  private long mDirtyFlags = -1;

  public FragmentDeviceGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 must cover the highest slot number plus one, or the casts below go out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root LinearLayout itself is passed in slot 0, so the base type holds it as a view field
    // as well.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (PageRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]);
    this.mRootLayout.setTag(null);
    // Tags the root with this binding so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 replaces whatever bits were set, including the initial -1.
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
    // Variable id 10 is the only one accepted.
    if (10 == variableId) {
      setVm((FragmentDeviceGroupListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentDeviceGroupListViewModel vm) {
    this.vm = vm;
    synchronized(this) {
      // The vm bit is 0x1; with no expressions it only keeps hasPendingBindings true until the
      // next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were declared, so no field change is ever claimed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Unlike the other bindings, the flags are cleared without being read first.
      mDirtyFlags = 0;
    }
  }
}
