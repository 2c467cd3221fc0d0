/*
 * Binds one device card in the device list from a DeviceItemModel: device name, status text and
 * colours, group text, an edit-mode check mark, and either a screenshot or an error image with a
 * message. The model is watched as local field 0 and its check-mode LiveData as local field 1, so
 * a change in either sets its own dirty bit through onFieldChange. executeBindings reads each
 * value from the model only when a bit affecting it is set, then pushes it to the views. The
 * LiveData is fetched from the current model and re-registered on each pass whose flags touch
 * check mode.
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
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel;

public class ItemDeviceListPageBinding extends com.galmelix.cmsmobile.databinding.ItemDeviceListPageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final ImageView mboundView5;

  @NonNull
  private final LinearLayout mboundView6;

  @NonNull
  private final ImageView mboundView7;

  @NonNull
  private final TextView mboundView8;

  /**
   * Dirty bits: 0x1 the check-mode value changed, 0x2 the model was set or reported a change, 0x4
   * full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDeviceListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemDeviceListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable slots: 0 for the model, 1 for the model's check-mode LiveData.
    super(bindingComponent, root, 2,
        (LinearLayout) bindings[0]);
    this.itemDevice.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.m == variableId) {
      setM((DeviceItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable DeviceItemModel m) {
    // Moves slot 0 observation to the new model, so notifications from the previous model no
    // longer affect this card; a null model clears the slot.
    updateRegistration(0, m);
    this.mM = m;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeM(object, fieldId);
      case 1:
        return onChangeMCheckMode(object, fieldId);
    }
    return false;
  }

  private boolean onChangeM(Object object, int fieldId) {
    // A whole-object notification (BR._all) is treated like setting the model again, bit 0x2;
    // other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMCheckMode(Object object, int fieldId) {
    // Only BR._all marks the check-mode value dirty, with bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    DeviceItemModel m = mM;
    String mDeviceInfoName = null;
    // Mask 0x6 covers a model change and a full rebind; a null device info leaves the name null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (m != null) {
        var tmp0 = m.getDeviceInfo();
        if (tmp0 != null) {
          mDeviceInfoName = tmp0.getName();
        }
      }
    }
    androidx.lifecycle.LiveData<Boolean> mCheckMode = null;
    Boolean mCheckModeValue = null;
    // Mask 0x7 adds the check-mode bit. The LiveData is fetched from the model and re-registered
    // in slot 1, so when a new model arrives its flag replaces the old one. A null model or flag
    // gives a null value.
    if ((dirtyFlags & 0x7L) != 0) {
      if (m != null) {
        mCheckMode = m.getCheckMode();
      }
      updateLiveDataRegistration(1, mCheckMode);
      if (mCheckMode != null) {
        mCheckModeValue = mCheckMode.getValue();
      }
    }
    Boolean mChecked = null;
    // Checked is read under 0x7 as well, because the check mark needs it whenever only the
    // check-mode value changes.
    if ((dirtyFlags & 0x7L) != 0) {
      if (m != null) {
        mChecked = m.getChecked();
      }
    }
    String mStatusStr = null;
    if ((dirtyFlags & 0x6L) != 0) {
      if (m != null) {
        mStatusStr = m.getStatusStr();
      }
    }
    Integer mStatusStrColor = null;
    if ((dirtyFlags & 0x6L) != 0) {
      if (m != null) {
        mStatusStrColor = m.getStatusStrColor();
      }
    }
    String mGroupStr = null;
    if ((dirtyFlags & 0x6L) != 0) {
      if (m != null) {
        mGroupStr = m.getGroupStr();
      }
    }
    Integer mStatusBgColor = null;
    String mScreen = null;
    boolean mShowsScreen = false;
    int mErrorImage = 0;
    String mErrorStr = null;
    // With m null these keep their defaults: no screen URI, error image 0, null error text and
    // mShowsScreen false, which shows the error panel. Example: a supported, online but dormant
    // device gives true && true && false = false, so the error panel is shown too.
    if ((dirtyFlags & 0x6L) != 0) {
      if (m != null) {
        mStatusBgColor = m.getStatusBgColor();
        mScreen = m.getScreen().get();
        // The screenshot shows while the device can take one; otherwise the error in its place.
        mShowsScreen = m.isSupportScreenBool() && !m.isOfflineBool() && !m.isDormancyBool();
        mErrorImage = m.getErrorImage();
        mErrorStr = m.getErrorStr();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mDeviceInfoName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The check mark is visible only when check mode is on and the device is checked; safeUnbox
      // maps null to false, so a null in either one hides it.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(mCheckModeValue) && ViewDataBinding.safeUnbox(mChecked)));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mStatusStr);
    }
    // A null colour id skips the call, leaving the status text's current colour in place.
    if ((dirtyFlags & 0x6L) != 0 && mStatusStrColor != null) {
      this.mboundView3.setTextColor(androidx.core.content.ContextCompat.getColor(this.mboundView3.getContext(), mStatusStrColor));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mGroupStr);
    }
    if ((dirtyFlags & 0x6L) != 0 && mStatusBgColor != null) {
      // This colour also goes to the status text view; a null id skips it and keeps the current
      // background.
      this.mboundView3.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.mboundView3.getContext(), mStatusBgColor));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The screenshot view and the error panel receive opposite visibility values from
      // mShowsScreen.
      com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, mScreen, 0, false, false);
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, mShowsScreen);
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, !mShowsScreen);
      com.galmelix.baselibrary.utils.DataBindingCommonUtil.setSrc(this.mboundView7, mErrorImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mErrorStr);
    }
  }

}
