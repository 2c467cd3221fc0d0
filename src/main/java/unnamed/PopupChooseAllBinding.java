/*
 * Binds the choose-all filter popup's layout to ChooseAllPop. A static table gives each view with
 * an id a slot in the 14-entry array that mapBindings fills, with slot 0 for the root
 * LinearLayout. The private constructor hands the views to ChooseAllPopBinding grouped by type.
 * setPopup stores the popup, sets dirty bit 0x1, notifies BR.popup and asks for a rebind, while
 * invalidateAll resets the bits to 0x2. executeBindings sets no view properties, so a rebind only
 * clears the pending bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.ChooseAllPop;
import com.galmelix.cmsmobile.wight.CmsDropChooseGroup2View;
import com.galmelix.cmsmobile.wight.CmsDropChooseOrg2View;
import com.galmelix.cmsmobile.wight.CmsDropChooseProgram2View;

public class PopupChooseAllBinding extends ChooseAllPopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 13 are the views with ids, and slot 0 is left for the root, so the array holds
    // 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.top_layout, 3);
    sViewsWithIds.put(R.id.recycler_view_status, 4);
    sViewsWithIds.put(R.id.choose_org, 5);
    sViewsWithIds.put(R.id.choose_group, 6);
    sViewsWithIds.put(R.id.recycler_view_xy, 7);
    sViewsWithIds.put(R.id.middle_layout, 8);
    sViewsWithIds.put(R.id.choose_program, 9);
    sViewsWithIds.put(R.id.bottom_layout, 10);
    sViewsWithIds.put(R.id.recycler_view_system_version, 11);
    sViewsWithIds.put(R.id.reset_text, 12);
    sViewsWithIds.put(R.id.confirm_text, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupChooseAllBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PopupChooseAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the super constructor's types, not slot order. For example,
    // choose_group is slot 6 yet comes first as the CmsDropChooseGroup2View, and header_layout,
    // slot 1, comes eleventh as the RelativeLayout.
    super(bindingComponent, root, 0,
        (CmsDropChooseGroup2View) bindings[6],
        (CmsDropChooseOrg2View) bindings[5],
        (CmsDropChooseProgram2View) bindings[9],
        (ImageView) bindings[2],
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[8],
        (LinearLayout) bindings[10],
        (RecyclerView) bindings[4],
        (RecyclerView) bindings[11],
        (RecyclerView) bindings[7],
        (RelativeLayout) bindings[1],
        (TextView) bindings[12],
        (TextView) bindings[13]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the bits rather than OR-ing them, so a pending 0x1 becomes 0x2.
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
    if (BR.popup == variableId) {
      setPopup((ChooseAllPop) variable);
    } else {
      // Any id other than BR.popup is refused with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPopup(@Nullable ChooseAllPop popup) {
    this.mPopup = popup;
    synchronized(this) {
      // OR keeps a pending 0x2, so calling setPopup before the first rebind leaves 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.popup);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so there is nothing to observe.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and cleared under one lock so that bits set during this call survive for the next
      // pass.
      mDirtyFlags = 0;
    }
    ChooseAllPop popup = mPopup;
  }

}
