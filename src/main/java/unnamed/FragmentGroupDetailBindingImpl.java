/*
 * Connects one inflated group-detail screen to a binding object that can hold a
 * FragmentGroupDetailViewModel. The public constructor collects the eight views listed in
 * sViewsWithIds, hands them to the superclass and calls invalidateAll to schedule a first pass.
 * setVariable and setVm store the view model, set a dirty bit and ask for another pass.
 * executeBindings then clears those bits. mDirtyFlags is the state these methods share, and each
 * change to it after construction happens inside synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentGroupDetailViewModel;

/**
 * Binds the fragment_group_detail layout: its views are found by id (the root by its tag) and it has no
 * binding expressions, so executeBindings only clears the dirty flags.
 */
public class FragmentGroupDetailBindingImpl extends FragmentGroupDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the ids take slots 1 to 8 and the array needs the 9 entries passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_delete, 1);
    sViewsWithIds.put(R.id.btn_edit, 2);
    sViewsWithIds.put(R.id.btn_save, 3);
    sViewsWithIds.put(R.id.ll_org, 4);
    sViewsWithIds.put(R.id.bottom_layout, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.title_text, 7);
    sViewsWithIds.put(R.id.subtitle_text, 8);
  }

  // One bit per variable, then 0x2 for a full rebind.
  private long mDirtyFlags = -1;

  public FragmentGroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
    // handle. Each cast must match the view type the layout declares for that slot, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so code that holds only the root can look the binding
    // up again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 10 is accepted; any other id returns false and leaves the binding
    // untouched.
    if (10 == variableId) {
      setVm((FragmentGroupDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentGroupDetailViewModel vm) {
    this.vm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The field is assigned before listeners are notified, so a listener reading it sees the new
    // value.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
