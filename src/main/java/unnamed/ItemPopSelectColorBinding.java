/*
 * Binds a CheckableColorModel to a color swatch item. The root FrameLayout is kept privately, and
 * the colorBackground and colorImage views, found by id, are handed to ItemColorBinding. The model
 * is registered in local field slot 0, so setM or a whole-object change from the model sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and each executeBindings pass takes
 * and clears the flags under the lock, which is what makes hasPendingBindings return false again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;

public class ItemPopSelectColorBinding extends ItemColorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids put colorBackground at index 1 and colorImage at index 2 of the three mapped
    // views. The tagged root is at index 0.
    sViewsWithIds.put(R.id.colorBackground, 1);
    sViewsWithIds.put(R.id.colorImage, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Bit 0x1 is a model change and 0x2 a full invalidate. The all-ones start is replaced by 0x2 in
   * the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPopSelectColorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPopSelectColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field is declared here, and it matches slot 0 registered in setM.
    super(bindingComponent, root, 1,
        (FrameLayout) bindings[1],
        (ImageView) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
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
    // Only BR.m is accepted. It is cast to CheckableColorModel, so a value of another type fails
    // the cast.
    if (BR.m == variableId) {
      setM((CheckableColorModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable CheckableColorModel m) {
    updateRegistration(0, m);
    this.mM = m;
    synchronized(this) {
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
    // A whole-object change returns true and marks the binding dirty. Any other field id returns
    // false.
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
    CheckableColorModel m = mM;
  }

}
