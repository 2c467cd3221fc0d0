/*
 * Binds one UploadStateItem to a transfer section header. The item's title and title operate
 * strings go into the two TextViews inside the LinearLayout root. setM or setVariable sets dirty
 * bit 0x1 and invalidateAll sets 0x2; requestRebind then leads to executeBindings, which takes and
 * clears the flags under the lock and writes both texts. The item is not registered for changes,
 * so new values inside it appear only after another setM or an invalidate.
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

public class ItemTransferTitleBinding extends com.galmelix.cmsmobile.databinding.ItemTransferTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 is a model change and 0x2 a full invalidate. The constructor replaces the all-ones
   * start with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTransferTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: header root at 0, title at 1 and the operate text at 2, all located by their
    // binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTransferTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, since the item is never passed to updateRegistration.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[0],
        (TextView) bindings[1],
        (TextView) bindings[2]);
    this.clHeader.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTitleOperate.setTag(null);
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
      setM((UploadStateItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable UploadStateItem m) {
    // Only the reference is stored, so the item itself is not watched for changes.
    this.mM = m;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.m);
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
    UploadStateItem m = mM;
    String mTitle = null;
    // A null item leaves both strings null, and each setText call then receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mTitle = m.getTitle();
      }
    }
    String mTitleOperate = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mTitleOperate = m.getTitleOperate();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOperate, mTitleOperate);
    }
  }

}
