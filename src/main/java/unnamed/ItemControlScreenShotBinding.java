/*
 * Binds one row of device screenshots from a ScreenShotItemModel: the device name, the screenshot
 * image, a loading spinner, a retry text shown on failure, and an error icon with its message.
 * setM registers the model as observed field 0 and marks bit 0x1, and a whole-object change notice
 * from the model sets the same bit. executeBindings reads every value from the model and writes
 * them to the six child views whenever bit 0x1 or 0x2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.fragment.model.ScreenShotItemModel;

public class ItemControlScreenShotBinding extends com.galmelix.cmsmobile.databinding.ItemControlScreenShotBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView2;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final ImageView mboundView5;

  @NonNull
  private final TextView mboundView6;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemControlScreenShotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and then, in order, the screenshot, spinner, retry text, name,
    // error icon and error text in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemControlScreenShotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (ImageView) bindings[1],
        (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivScreenShot.setTag(null);
    this.mboundView2 = (ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.tvRequest.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x2 in place of all other bits; executeBindings tests 0x3, so this still redraws
      // every view.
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
    if (BR.m == variableId) {
      setM((ScreenShotItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable ScreenShotItemModel m) {
    updateRegistration(0, m);
    this.mM = m;
    synchronized(this) {
      // Bit 0x1 records a new model; invalidateAll's 0x2 may also be pending, and one pass of
      // executeBindings clears both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeM(object, fieldId);
    }
    return false;
  }

  private boolean onChangeM(Object object, int fieldId) {
    // Only BR._all marks the row dirty; a change reported for one property returns false and
    // leaves the views as they were.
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
    ScreenShotItemModel m = mM;
    String mScreenShotUrl = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        var tmp0 = m.getScreenShot();
        if (tmp0 != null) {
          mScreenShotUrl = tmp0.getUrl();
        }
      }
    }
    // Left null when m is null; safeUnbox later turns a null Boolean into false, which hides the
    // spinner and the retry text.
    Boolean mIsScreenLoading = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mIsScreenLoading = m.isScreenLoading();
      }
    }
    Boolean mIsScreenFail = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mIsScreenFail = m.isScreenFail();
      }
    }
    String mDeviceInfoName = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        var tmp0 = m.getDeviceInfo();
        if (tmp0 != null) {
          mDeviceInfoName = tmp0.getName();
        }
      }
    }
    // The reason a device has no picture (dormant, offline, still fetching) shows until it is complete.
    boolean mIsScreenComplete = false;
    String mErrorStr = null;
    int mErrorImage = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mIsScreenComplete = m.isScreenComplete();
        mErrorStr = m.getErrorStr();
        mErrorImage = m.getErrorImage();
      }
      // With m null, isScreenComplete stays false, so the error icon and message views are made
      // visible with resource 0 and null text.
      this.mboundView5.setImageResource(mErrorImage);
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, !mIsScreenComplete);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mErrorStr);
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, !mIsScreenComplete);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // ivScreenShot gets screenShot.url whatever isScreenComplete is; a null screenShot passes a
      // null URL.
      com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivScreenShot, mScreenShotUrl, 0, false, false);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: isScreenLoading true and isScreenFail false show the spinner and hide the retry
      // text; a null for either one hides its view.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, ViewDataBinding.safeUnbox(mIsScreenLoading));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.tvRequest, ViewDataBinding.safeUnbox(mIsScreenFail));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Shows deviceInfo.name, or null text when the model or its deviceInfo is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mDeviceInfoName);
    }
  }

}
