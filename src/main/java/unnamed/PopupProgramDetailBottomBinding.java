/*
 * Binds the program-detail bottom popup to a ProgramDetailPopup. Two text views show its
 * observable left and right texts, the left view is enabled from an observable boolean, and both
 * views get the popup's label-click command with a fixed label each. The three observables are
 * watched through local field slots 0 to 2. A change in one sets its own dirty bit through
 * onFieldChange, and executeBindings then refreshes only the view properties whose mask overlaps
 * the dirty bits. A new popup or invalidateAll sets bits that cover every property.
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
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.databinding.ProgramDetailPopupBinding;
import com.galmelix.cmsmobile.ui.dialog.ProgramDetailPopup;

public class PopupProgramDetailBottomBinding extends ProgramDetailPopupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * Bits: 0x1 left text, 0x2 enable flag, 0x4 right text, 0x8 popup, 0x10 full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupProgramDetailBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PopupProgramDetailBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves the three local field slots that executeBindings uses with
    // updateRegistration.
    super(bindingComponent, root, 3,
        (ImageView) bindings[3],
        (DslTabLayout) bindings[4],
        (ViewPager2) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 falls inside every mask used in executeBindings, so all properties are refreshed.
      mDirtyFlags = 0x10L;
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
      setPopup((ProgramDetailPopup) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPopup(@Nullable ProgramDetailPopup popup) {
    this.mPopup = popup;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.popup);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is the left text, 1 the enable flag,
    // 2 the right text; other slots return false.
    switch (localFieldId) {
      case 0:
        return onChangePopupLeftText(object, fieldId);
      case 1:
        return onChangePopupOffonBtnEnable(object, fieldId);
      case 2:
        return onChangePopupRightText(object, fieldId);
    }
    return false;
  }

  private boolean onChangePopupLeftText(Object object, int fieldId) {
    // Observable fields report a newly set value as BR._all; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        // Returning true after setting the bit lets the binding schedule a rebind.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePopupOffonBtnEnable(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePopupRightText(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProgramDetailPopup popup = mPopup;
    androidx.databinding.ObservableField<String> popupLeftText = null;
    String popupLeftTextValue = null;
    // Mask 0x19 means left text, popup or full rebind. Example: the left text changes, so the
    // flags are 0x1. 0x1 & 0x19 is nonzero, while 0x1 & 0x1a and 0x1 & 0x18 are zero, so only the
    // left text is rewritten.
    if ((dirtyFlags & 0x19L) != 0) {
      if (popup != null) {
        popupLeftText = popup.getLeftText();
      }
      // Registration runs even with a null field, so having no popup, or a popup without this
      // field, drops the listener on the previous field.
      updateRegistration(0, popupLeftText);
      if (popupLeftText != null) {
        popupLeftTextValue = popupLeftText.get();
      }
    }
    androidx.databinding.ObservableBoolean popupOffonBtnEnable = null;
    // Defaults to false, so the left view is disabled when there is no popup or no flag.
    boolean popupOffonBtnEnableValue = false;
    if ((dirtyFlags & 0x1aL) != 0) {
      if (popup != null) {
        popupOffonBtnEnable = popup.getOffonBtnEnable();
      }
      updateRegistration(1, popupOffonBtnEnable);
      if (popupOffonBtnEnable != null) {
        popupOffonBtnEnableValue = popupOffonBtnEnable.get();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand popupItemLabelClick = null;
    // The command is not observable, so it is fetched again only for a new popup or a full rebind
    // (0x18).
    if ((dirtyFlags & 0x18L) != 0) {
      if (popup != null) {
        popupItemLabelClick = popup.getItemLabelClick();
      }
    }
    androidx.databinding.ObservableField<String> popupRightText = null;
    String popupRightTextValue = null;
    if ((dirtyFlags & 0x1cL) != 0) {
      if (popup != null) {
        popupRightText = popup.getRightText();
      }
      updateRegistration(2, popupRightText);
      if (popupRightText != null) {
        popupRightTextValue = popupRightText.get();
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, popupLeftTextValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.mboundView1.setEnabled(ViewDataBinding.safeUnbox(popupOffonBtnEnableValue));
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The left view's click passes the command and the label PLAN_LABEL_OFFLINE to
      // ViewAdapter.onClickParameterCommand; the right view gets PLAN_LABEL_ADD_DEVICES below.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickParameterCommand(this.mboundView1, popupItemLabelClick, "PLAN_LABEL_OFFLINE");
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, popupRightTextValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickParameterCommand(this.mboundView2, popupItemLabelClick, "PLAN_LABEL_ADD_DEVICES");
    }
  }

}
