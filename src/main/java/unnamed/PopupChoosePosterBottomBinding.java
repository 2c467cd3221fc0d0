/*
 * Binds a poster-choosing bottom layout, rooted in a LinearLayout, to a PosterChoosePopup
 * variable. The constructor passes the close icon, tab layout, refresh layout and recycler view to
 * the superclass. setPopup sets flag 0x1 and invalidateAll sets 0x2, both under the instance lock.
 * executeBindings takes and clears the flags but writes to no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.databinding.PosterChoosePopupBinding;
import com.galmelix.cmsmobile.ui.dialog.PosterChoosePopup;
import com.google.android.material.tabs.TabLayout;

public class PopupChoosePosterBottomBinding extends PosterChoosePopupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 receive these views. Slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit starts set so that hasPendingBindings is true until the first rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupChoosePosterBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopupChoosePosterBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TabLayout) bindings[2],
        (PageRefreshLayout) bindings[3],
        (RecyclerView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Only BR.popup is accepted. Any other id returns false.
    if (BR.popup == variableId) {
      setPopup((PosterChoosePopup) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPopup(@Nullable PosterChoosePopup popup) {
    this.mPopup = popup;
    synchronized(this) {
      // OR-ing preserves a pending 0x2 full invalidate.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.popup);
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
      // The copy and clear under the lock let changes made during binding survive as new bits.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PosterChoosePopup popup = mPopup;
  }

}
