/*
 * Binds an icon dialog layout to a CommonImageIconPopup, filling an ImageView, a title and two
 * button labels from the popup's getters. The private constructor keeps the root, the image and
 * the title locally, and passes the two button TextViews to the superclass. setPopup sets flag 0x1
 * and invalidateAll sets 0x2. Under either bit, executeBindings reads icon, title, cancel and
 * confirm and writes them to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.CommonImageIconPopup;

public class PopupCommonImageIconBinding extends DialogCommonImageIconBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id. All five slots come from bound views, and the constructor clears
    // each one's tag.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupCommonImageIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: root, image, title, first button and second button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopupCommonImageIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvFirstButton.setTag(null);
    this.tvSecondButton.setTag(null);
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
    if (BR.popup == variableId) {
      setPopup((CommonImageIconPopup) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPopup(@Nullable CommonImageIconPopup popup) {
    this.mPopup = popup;
    synchronized(this) {
      // Setting 0x1 alone satisfies the 0x3 checks in executeBindings, so every field is re-read
      // on the next rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommonImageIconPopup popup = mPopup;
    Integer popupIcon = null;
    // 0x3 matches either bit. With a null popup, all four values stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (popup != null) {
        popupIcon = popup.getIcon();
      }
    }
    String popupTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (popup != null) {
        popupTitle = popup.getTitle();
      }
    }
    String popupCancel = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (popup != null) {
        popupCancel = popup.getCancel();
      }
    }
    String popupConfirm = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (popup != null) {
        popupConfirm = popup.getConfirm();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null or 0 icon skips the call, so the image keeps whatever it showed before. For
      // example, getIcon returning 0 leaves the prior resource in place.
      if (popupIcon != null && popupIcon != 0) {
        this.mboundView1.setImageResource(popupIcon);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The texts are written even when null. A null popup therefore blanks the title and both
      // buttons.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, popupTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The first button shows the cancel text and the second shows the confirm text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstButton, popupCancel);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondButton, popupConfirm);
    }
  }

}
