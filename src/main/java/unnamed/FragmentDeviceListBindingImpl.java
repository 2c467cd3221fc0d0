/*
 * Binds the device list layout: the choose-all and drop-down chooser views, a page refresh layout
 * with its content and recycler view, and the bottom views. It has no observed fields. setVm
 * stores the FragmentDeviceListViewModel and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears them without touching a view, so the fragment drives these views
 * directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;

/**
 * Binds the fragment_device_list layout: its views are found by id (the root by its tag) and it has no
 * binding expressions, so executeBindings only clears the dirty flags.
 */
public class FragmentDeviceListBindingImpl extends FragmentDeviceListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Thirteen ids fill slots 1 to 13; the root keeps slot 0.
    sViewsWithIds.put(R.id.cms_choose_all, 1);
    sViewsWithIds.put(R.id.drop_choose_group, 2);
    sViewsWithIds.put(R.id.drop_choose_org, 3);
    sViewsWithIds.put(R.id.drop_choose_program, 4);
    sViewsWithIds.put(R.id.drop_choose_first, 5);
    sViewsWithIds.put(R.id.drop_choose_second, 6);
    sViewsWithIds.put(R.id.drop_choose_third, 7);
    sViewsWithIds.put(R.id.page, 8);
    sViewsWithIds.put(R.id.content_layout, 9);
    sViewsWithIds.put(R.id.rv, 10);
    sViewsWithIds.put(R.id.tv_choose_all, 11);
    sViewsWithIds.put(R.id.view_bottom, 12);
    sViewsWithIds.put(R.id.divider_bottom, 13);
  }

  // One bit per variable, then 0x2 for a full rebind.
  private long mDirtyFlags = -1;

  public FragmentDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root plus the thirteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5, 6 and 7 share the CmsDropChooseView type, so swapping their ids in the map would
    // hand the wrong chooser to each field with no cast error; other slot mix-ups fail with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.galmelix.cmsmobile.wight.CmsDropChooseAllView) bindings[1]
        , (com.galmelix.cmsmobile.wight.CmsDropChooseGroupView) bindings[2]
        , (com.galmelix.cmsmobile.wight.CmsDropChooseOrgView) bindings[3]
        , (com.galmelix.cmsmobile.wight.CmsDropChooseProgramView) bindings[4]
        , (com.galmelix.cmsmobile.wight.CmsDropChooseView) bindings[5]
        , (com.galmelix.cmsmobile.wight.CmsDropChooseView) bindings[6]
        , (com.galmelix.cmsmobile.wight.CmsDropChooseView) bindings[7]
        , (com.drake.brv.PageRefreshLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (View) bindings[12]
        , (View) bindings[13]);
    ((View) bindings[0]).setTag(null);
    // The root is tagged with this binding after its layout tag is cleared above.
    setRootTag(root);
    // The constructor ends with a full-rebind request, so the first frame runs executeBindings
    // once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone marks the full rebind.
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
    // Any variable id other than 10 returns false.
    if (10 == variableId) {
      setVm((com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceListViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // Bit 0x1 records that a view model was set.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear of the change before the rebind is scheduled.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no local fields, so every call returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
