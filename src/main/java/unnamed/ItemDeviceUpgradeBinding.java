/*
 * Shows one string, set as variable m, in the layout's only view, a TextView root. Setting m
 * records dirty bit 0x1 and schedules a rebind. executeBindings copies the string into the view
 * when that bit or the full-rebind bit 0x2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;

public class ItemDeviceUpgradeBinding extends com.galmelix.cmsmobile.databinding.ItemDeviceUpgradeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
   * bind runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDeviceUpgradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemDeviceUpgradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local observable slots are reserved, since the string is not watched for changes.
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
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
    if (BR.m == variableId) {
      setM((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable String m) {
    this.mM = m;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: nothing is registered for change callbacks, so only setM or invalidateAll can
    // lead to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String m = mM;
    if ((dirtyFlags & 0x3L) != 0) {
      // Mask 0x3 covers a new string and a full rebind; a null m is passed through to the view as
      // null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, m);
    }
  }

}
