/*
 * Binds one String label to a TextView inside a RelativeLayout. setM, or setVariable with id 4,
 * stores the label, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings then takes and clears the flags under the lock and writes the label to titleView
 * when either bit is set. Nothing is observed, so the label changes only through the setter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SimpleTextBinding extends ContentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 (all bits set), so the first executeBindings writes the label even before any
   * setter runs.
   */
  public long mDirtyFlags = -1L;

  public SimpleTextBinding(DataBindingComponent bindingComponent, View view) {
    this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes an observed-field count of 0, so no field change ever marks this
    // binding dirty.
    return false;
  }

  @Override
  public void setM(String label) {
    this.label = label;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setM((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a setM that runs during the rest of
    // this pass is kept for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String label = this.label;

    if ((dirtyFlags & 0x3L) != 0) {

      // read label
      TextViewBindingAdapter.setText(titleView, label);
    }
  }

  private SimpleTextBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (RelativeLayout) bindings[0],
        (TextView) bindings[1]);
    this.container.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
