/*
 * Binds one row of the device-group list: the group's name, organisation name and device count go
 * to three text views, and a check-box image shows the group's checked state. The image is visible
 * only while the shared edit-mode flag holds true. That flag is an ObservableBoolean2, read
 * through getValue and watched as local field 0. Each setter records which input changed as a
 * dirty bit, and a change inside the watched flag adds its own bit through onFieldChange.
 * executeBindings then reapplies only the views whose inputs are dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.data.response.CmsDeviceGroupListResponse;

public class ItemDeviceGroupListPageBinding extends CmsDeviceGroupListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Dirty bits: 0x1 the watched flag's value changed, 0x2 a new flag object was set, 0x4 a new
   * group was set, 0x8 full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDeviceGroupListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDeviceGroupListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot is reserved: slot 0, for the check-mode flag.
    super(bindingComponent, root, 1,
        (FrameLayout) bindings[0]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    if (BR.checkMode == variableId) {
      setCheckMode((ObservableBoolean2) variable);
    } else if (BR.m == variableId) {
      setM((CmsDeviceGroupListResponse) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckMode(@Nullable ObservableBoolean2 checkMode) {
    // The new flag is only stored here; it is registered for change callbacks the next time
    // executeBindings runs.
    this.mCheckMode = checkMode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.checkMode);
    super.requestRebind();
  }

  @Override
  public void setM(@Nullable CmsDeviceGroupListResponse m) {
    this.mDeviceGroupList = m;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeCheckMode(object, fieldId);
    }
    return false;
  }

  private boolean onChangeCheckMode(Object object, int fieldId) {
    // Only a BR._all notification marks the flag's value dirty; any other field id returns false
    // and causes no rebind.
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
    ObservableBoolean2 checkMode = mCheckMode;
    CmsDeviceGroupListResponse m = mDeviceGroupList;
    Boolean checkModeValue = null;
    // Mask 0xb covers the flag's value, a new flag object and a full rebind. Registration moves to
    // the current flag, so a replaced flag stops triggering rebinds. A null flag leaves
    // checkModeValue null.
    if ((dirtyFlags & 0xbL) != 0) {
      updateLiveDataRegistration(0, checkMode);
      if (checkMode != null) {
        checkModeValue = checkMode.getValue();
      }
    }
    Boolean mChecked = null;
    // Mask 0xc covers a new group and a full rebind. Example: setM alone leaves 0x4, and 0x4 & 0xb
    // is 0, so the check-box visibility keeps its last value while the texts and image are
    // refreshed.
    if ((dirtyFlags & 0xcL) != 0) {
      if (m != null) {
        mChecked = m.getChecked();
      }
    }
    String mName = null;
    if ((dirtyFlags & 0xcL) != 0) {
      if (m != null) {
        mName = m.getName();
      }
    }
    String mOrgName = null;
    if ((dirtyFlags & 0xcL) != 0) {
      if (m != null) {
        mOrgName = m.getOrgName();
      }
    }
    String mNum = null;
    if ((dirtyFlags & 0xcL) != 0) {
      if (m != null) {
        // The server sends the count as a number with a fraction (2.0); devices are whole.
        mNum = String.valueOf((long) m.getNum());
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // safeUnbox turns a null value into false, so the check box stays hidden until the flag
      // holds true.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, ViewDataBinding.safeUnbox(checkModeValue));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // A null or false checked value shows the unchecked drawable; only true shows the checked
      // one.
      this.mboundView1.setImageResource(mChecked != null && mChecked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mName);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mOrgName);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mNum);
    }
  }

}
