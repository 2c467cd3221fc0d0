/*
 * Binds a group detail header row whose text view is shown or hidden by a check-mode observable.
 * Setters store the variable, set a dirty bit and request a rebind. A change inside the registered
 * check-mode value sets a bit through onFieldChange. executeBindings then takes and clears the
 * bits and applies visibility. The bits are 0x1 for a changed check-mode value, 0x2 for a new
 * check-mode object, 0x4 for a new header model and 0x8 for a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.data.other.CmsDeviceGroupDetailHeader;

public class ItemGroupDetailHeadBinding extends DeviceGroupDetailBinding {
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
  private final TextView mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll call then narrows it to the
   * full-invalidation bit alone.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemGroupDetailHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array from the root: slot 0 is the LinearLayout root and slot 1
    // the text view; with sViewsWithIds null no ids are looked up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemGroupDetailHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (LinearLayout) bindings[0]);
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
      mDirtyFlags = 0x8L;
    }
    // Leaving only 0x8 and asking for a rebind makes the next executeBindings treat every binding
    // as stale.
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
    // Returns false for any id other than checkMode and m, so the caller learns the layout does
    // not declare that variable.
    if (BR.checkMode == variableId) {
      setCheckMode((ObservableBoolean2) variable);
    } else if (BR.m == variableId) {
      setM((CmsDeviceGroupDetailHeader) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckMode(@Nullable ObservableBoolean2 checkMode) {
    this.mCheckMode = checkMode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.checkMode);
    super.requestRebind();
  }

  @Override
  public void setM(@Nullable CmsDeviceGroupDetailHeader m) {
    this.mDeviceGroupDetail = m;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the check-mode observable registered in executeBindings; any other id is
    // ignored.
    switch (localFieldId) {
      case 0:
        return onChangeCheckMode(object, fieldId);
    }
    return false;
  }

  private boolean onChangeCheckMode(Object object, int fieldId) {
    // Only a whole-object notification marks the row stale; a notification for a single field id
    // returns false and schedules nothing.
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
    // Copying and zeroing the flags under the lock means a setter that runs during this pass sets
    // fresh bits for a later pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean2 checkMode = mCheckMode;
    CmsDeviceGroupDetailHeader m = mDeviceGroupDetail;
    Boolean checkModeValue = null;
    // Mask 0xb is 0x1 | 0x2 | 0x8; for example after setCheckMode the flags hold 0x2, 0x2 & 0xb is
    // nonzero, so the observer is re-registered and its value read.
    if ((dirtyFlags & 0xbL) != 0) {
      // Moves slot 0's observer onto the current check-mode object, or drops it when that is null.
      updateLiveDataRegistration(0, checkMode);
      if (checkMode != null) {
        checkModeValue = checkMode.getValue();
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // A null check mode or a null value unboxes to false before isVisible receives it.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, ViewDataBinding.safeUnbox(checkModeValue));
    }
  }

}
