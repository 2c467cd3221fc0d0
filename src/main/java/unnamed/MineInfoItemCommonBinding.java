/*
 * Binds an info row to a MineInfoItemBean: its type's module name goes to the first text, its
 * value to the second, and showRight controls the image's visibility. The bean is not observed, so
 * only setM or invalidateAll mark the row dirty and request a rebind. executeBindings then reads
 * the three values, which stay null when the bean or its type is null, and writes them to the
 * views.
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
import com.galmelix.cmsmobile.data.other.MineInfoItemBean;

public class MineInfoItemCommonBinding extends com.galmelix.cmsmobile.databinding.MineInfoItemCommonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is found by id; all four come from their binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final ImageView mboundView3;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MineInfoItemCommonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is conlParent, 1 and 2 are the texts and 3 is the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MineInfoItemCommonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields: edits inside the bean after setM reach the views only when setM or
    // invalidateAll runs again.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[0]);
    this.conlParent.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier bits with 0x2; each step in executeBindings tests 0x3, so either bit
      // rebinds everything.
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
      setM((MineInfoItemBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable MineInfoItemBean m) {
    this.mM = m;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no field is observed and so no change notice can arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock lets a setM made while binding mark the row
      // dirty again.
      mDirtyFlags = 0;
    }
    MineInfoItemBean m = mM;
    String mTypeModuleName = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        // A null type leaves the name null, so the first text is set to null.
        var tmp0 = m.getType();
        if (tmp0 != null) {
          mTypeModuleName = tmp0.getModuleName();
        }
      }
    }
    String mValue = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mValue = m.getValue();
      }
    }
    Boolean mShowRight = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mShowRight = m.getShowRight();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTypeModuleName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mValue);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null showRight into false, so a bean without it passes false to
      // isVisible; Boolean.TRUE passes true.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, ViewDataBinding.safeUnbox(mShowRight));
    }
  }

}
