/*
 * Holds the paging list views, page and rv, for a FragmentProgramDetailPopDeviceDetailViewModel,
 * with no observed fields. setVm stores the model, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears those bits and writes nothing, so they only
 * affect hasPendingBindings. onFieldChange always returns false because the constructor declares
 * zero local fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramDetailPopDeviceDetailViewModel;

public class FragmentProgramDetailPopDeviceDetailBinding extends com.galmelix.cmsmobile.databinding.FragmentProgramDetailPopDeviceDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id-only views go to indexes 1 and 2 of the bindings array; index 0 is the root
    // LinearLayout.
    sViewsWithIds.put(R.id.page, 1);
    sViewsWithIds.put(R.id.rv, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentProgramDetailPopDeviceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentProgramDetailPopDeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local observable fields; both id-only views are passed straight to the superclass.
    super(bindingComponent, root, 0,
        (PageRefreshLayout) bindings[1],
        (RecyclerView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-rebind bit; setVm uses 0x1.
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
    if (BR.vm == variableId) {
      setVm((FragmentProgramDetailPopDeviceDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentProgramDetailPopDeviceDetailViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      // The flags are reset under the lock; the model is read but bound to no view.
      mDirtyFlags = 0;
    }
    FragmentProgramDetailPopDeviceDetailViewModel vm = mVm;
  }

}
