/*
 * Binds one PopMoreBottomOperateBean to a single TextView, which is the layout root at index 0.
 * The bean's value becomes the text, and its warning flag picks one of two fixed text colors. setM
 * or setVariable sets dirty bit 0x1 and invalidateAll sets bit 0x2; requestRebind then schedules
 * executeBindings, which takes and clears the flags under the lock before it touches the view. The
 * bean is not registered for change events, so edits inside it show only after setM is called
 * again or the binding is invalidated.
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
import com.galmelix.cmsmobile.data.other.PopMoreBottomOperateBean;

public class ItemPopMoreBottomOperateListBinding extends com.galmelix.cmsmobile.databinding.ItemPopMoreBottomOperateListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 means the model was replaced and bit 0x2 means everything must be rebound. The
   * all-ones start is overwritten with 0x2 by the invalidateAll call in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPopMoreBottomOperateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is mapped because the only bound view is the root TextView. No ids are looked up,
    // since sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemPopMoreBottomOperateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[0]);
    this.tvOperate.setTag(null);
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
    // Any other variable id returns false, which tells the caller that this layout has no such
    // variable.
    if (BR.m == variableId) {
      setM((PopMoreBottomOperateBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable PopMoreBottomOperateBean m) {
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
    // Copying and clearing the flags in one locked step means a setM that arrives during the pass
    // sets a fresh bit and schedules another pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PopMoreBottomOperateBean m = mM;
    String mValue = null;
    // Both bits share the mask 0x3. After setM the flags are 0x1 and after invalidateAll they are
    // 0x2; 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, so any pending change rebinds every value.
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mValue = m.getValue();
      }
    }
    Boolean mShowWarning = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mShowWarning = m.getShowWarning();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperate, mValue);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null flag into false, including the null left when the bean is null, so
      // a missing bean gets the second color.
      this.tvOperate.setTextColor(ViewDataBinding.safeUnbox(mShowWarning) ? 0xFFF5222D : 0xFF333333);
    }
  }

}
