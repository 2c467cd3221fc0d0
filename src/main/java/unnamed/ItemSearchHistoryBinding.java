/*
 * Binds one SearchHistoryDB entry to a history item. The entry's text goes into the TextView at
 * index 1, inside a root FrameLayout that this class keeps privately at index 0. setM or
 * setVariable sets dirty bit 0x1 and invalidateAll sets 0x2, and either one leads to an
 * executeBindings pass that clears the flags under the lock. The entry is not observed, so a
 * change to its text shows only when setM is called again or the binding is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.db.bean.SearchHistoryDB;

public class ItemSearchHistoryBinding extends com.galmelix.cmsmobile.databinding.ItemSearchHistoryBinding {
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

  /**
   * Bit 0x1 is a model change and 0x2 a full rebind. The constructor's invalidateAll turns the
   * all-ones start into 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSearchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped, the root FrameLayout at 0 and the text view at 1, both found by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemSearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, because setM never registers the entry.
    super(bindingComponent, root, 0,
        (TextView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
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
      setM((SearchHistoryDB) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable SearchHistoryDB m) {
    // Only the reference is stored. Without updateRegistration, later edits inside the entry do
    // not mark the binding dirty.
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
    // The flags are copied and zeroed under the lock, so hasPendingBindings stays false from here
    // until the next setM or invalidate.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchHistoryDB m = mM;
    String mText = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        // A null entry leaves mText null, and setText then receives null.
        mText = m.getText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, mText);
    }
  }

}
