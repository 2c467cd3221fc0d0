/*
 * Holds the scan layout's camera PreviewView, toolbar, back icon and album text, and stores a view
 * model through setVm, but binds no expressions. onFieldChange never reports a change, and
 * executeBindings only clears the dirty flags. The bits are 0x1 for vm and 0x2 for a full rebind;
 * any nonzero value keeps hasPendingBindings true until the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentScanViewModel;

public class FragmentScanBinding extends com.galmelix.cmsmobile.databinding.FragmentScanBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // All four views with ids take slots 1 to 4 of the mapped array; slot 0 is the root
    // FrameLayout.
    sViewsWithIds.put(R.id.preview_view, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_album, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots are registered, which matches the onFieldChange below that always
    // returns false.
    super(bindingComponent, root, 0,
        (PreviewView) bindings[1],
        (Toolbar) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No mask in executeBindings tests this bit, so it only affects hasPendingBindings and the
      // rebind request.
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
    if (BR.vm == variableId) {
      setVm((FragmentScanViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentScanViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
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
      // Zeroing the flags here is what makes hasPendingBindings return false after a pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentScanViewModel vm = mVm;
  }

}
