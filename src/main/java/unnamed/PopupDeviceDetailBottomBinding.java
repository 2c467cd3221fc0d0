/*
 * Binds a device detail layout, rooted in a ConstraintLayout, to a DeviceDetailPopup stored in the
 * superclass field popup. The variable id is BR.popupView, while the setter is named setPopup. The
 * constructor passes eight views to the superclass, and two of them, the name and status
 * TextViews, are also kept locally. setPopup sets flag 0x1 and invalidateAll sets 0x2. Under
 * either bit, executeBindings reads the device name and status string through the popup and writes
 * them to those TextViews.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.DeviceDetailPopup;

public class PopupDeviceDetailBottomBinding extends DeviceDetailPopupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 7 are found by id. Slots 1 and 2 are bound TextViews, and slot 0 is the root.
    sViewsWithIds.put(R.id.popup_container, 3);
    sViewsWithIds.put(R.id.status_image, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupDeviceDetailBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root, two bound TextViews and five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PopupDeviceDetailBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root ConstraintLayout in slot 0 goes to the superclass as well as into mboundView0.
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[0],
        (ImageView) bindings[5],
        (ImageView) bindings[4],
        (RelativeLayout) bindings[3],
        (DslTabLayout) bindings[6],
        (TextView) bindings[2],
        (TextView) bindings[1],
        (ViewPager2) bindings[7]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
    // The match is against BR.popupView, not BR.popup. A caller using BR.popup gets false back.
    if (BR.popupView == variableId) {
      setPopup((DeviceDetailPopup) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPopup(@Nullable DeviceDetailPopup popupView) {
    this.popup = popupView;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 when the popup is replaced before the rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.popupView);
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
    DeviceDetailPopup popupView = popup;
    String popupViewCmsDeviceInfoName = null;
    // Each step of the chain is null-checked. If popupView or getCmsDeviceInfo() is null, the name
    // stays null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (popupView != null) {
        var tmp0 = popupView.getCmsDeviceInfo();
        if (tmp0 != null) {
          popupViewCmsDeviceInfoName = tmp0.getName();
        }
      }
    }
    String popupViewDeviceItemModelStatusStr = null;
    // The status follows the same pattern through getDeviceItemModel(), and a missing link leaves
    // it null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (popupView != null) {
        var tmp0 = popupView.getDeviceItemModel();
        if (tmp0 != null) {
          popupViewDeviceItemModelStatusStr = tmp0.getStatusStr();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // mboundView1 gets the device name and mboundView2 gets the status. Both are set even when
      // null, which clears them.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, popupViewCmsDeviceInfoName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, popupViewDeviceItemModelStatusStr);
    }
  }

}
