/*
 * Holds the notice list screen's views (a CmsDropChooseView, a paging layout, a RecyclerView and a
 * bottom view) for a FragmentNoticeListViewModel, with no observed fields. setVm sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears both without touching
 * any view, so the flags only drive hasPendingBindings. With zero local fields, onFieldChange
 * always returns false.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentNoticeListViewModel;
import com.galmelix.cmsmobile.wight.CmsDropChooseView;

public class FragmentNoticeListBinding extends com.galmelix.cmsmobile.databinding.FragmentNoticeListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Four id-only views take indexes 1 to 4 of the bindings array; index 0 is the root
    // LinearLayout.
    sViewsWithIds.put(R.id.choose_view, 1);
    sViewsWithIds.put(R.id.page, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.view_bottom, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentNoticeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentNoticeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields. view_bottom is passed as a plain View, so any widget type in
    // the layout fits that slot.
    super(bindingComponent, root, 0,
        (CmsDropChooseView) bindings[1],
        (PageRefreshLayout) bindings[2],
        (RecyclerView) bindings[3],
        (View) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-rebind bit; setVm uses 0x1 instead.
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
      setVm((FragmentNoticeListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentNoticeListViewModel vm) {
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
      // Resetting the flags is the whole pass; the model is read but nothing is bound from it.
      mDirtyFlags = 0;
    }
    FragmentNoticeListViewModel vm = mVm;
  }

}
