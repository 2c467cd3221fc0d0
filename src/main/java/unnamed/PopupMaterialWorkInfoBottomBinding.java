/*
 * Binds the material-work info bottom popup to a MaterialWorkInfoPopup and shows the original file
 * name of its material info in the text view at slot 1. The close icon, the scroll view and four
 * text views are found by id and passed to the superclass. setPopup and invalidateAll set dirty
 * bits, and executeBindings reads and clears them under the instance lock before writing the name.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.MaterialWorkInfoPopup;

public class PopupMaterialWorkInfoBottomBinding extends MaterialWorkInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These ids map to slots 2 to 7. Slot 0 is the root and slot 1 is the tagged file-name text
    // view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.nested_scroll_view, 3);
    sViewsWithIds.put(R.id.tv_author_name, 4);
    sViewsWithIds.put(R.id.tv_author_national, 5);
    sViewsWithIds.put(R.id.tv_work_desc, 6);
    sViewsWithIds.put(R.id.tv_next_bottom, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * 0x1 marks a new popup and 0x2 a full rebind; the name is rewritten when either bit is set.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupMaterialWorkInfoBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover indexes 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PopupMaterialWorkInfoBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[2],
        (NestedScrollView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    // Any id other than BR.popup is refused with false.
    if (BR.popup == variableId) {
      setPopup((MaterialWorkInfoPopup) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPopup(@Nullable MaterialWorkInfoPopup popup) {
    this.mPopup = popup;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding learn that the popup property changed before the rebind is
    // requested.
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
      dirtyFlags = mDirtyFlags;
      // Because the flags are cleared under the lock, a later setPopup always leaves bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    MaterialWorkInfoPopup popup = mPopup;
    String popupMaterialInfoOriginalFilename = null;
    // Example: invalidateAll sets 0x2, and 0x2 & 0x3 is 0x2, so the name is read even if setPopup
    // was never called.
    if ((dirtyFlags & 0x3L) != 0) {
      // With no popup, or a popup without material info, the name stays null, and null is written
      // to the view.
      if (popup != null) {
        var tmp0 = popup.getMaterialInfo();
        if (tmp0 != null) {
          popupMaterialInfoOriginalFilename = tmp0.getOriginalFilename();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, popupMaterialInfoOriginalFilename);
    }
  }

}
