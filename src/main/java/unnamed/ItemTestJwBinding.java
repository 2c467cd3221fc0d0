/*
 * Binds one CmsDeviceGroupListResponse to a row of two texts: the name goes to the TextView at
 * index 1 and the org name to the one at index 2, inside a LinearLayout root at index 0. All three
 * views are private here because the base class takes none. setM sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings takes and clears them under the lock. The response
 * is not observed, so its fields are read again only when the model is replaced or the binding is
 * invalidated.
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
import com.galmelix.cmsmobile.data.response.CmsDeviceGroupListResponse;

public class ItemTestJwBinding extends com.galmelix.cmsmobile.databinding.ItemTestJwBinding {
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

  @NonNull
  private final TextView mboundView2;

  /**
   * Bit 0x1 means a new model and 0x2 a full rebind. The constructor's invalidateAll overwrites
   * the all-ones start with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTestJwBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: the root at 0 and the two text views at 1 and 2, all found by their
    // binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTestJwBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields and no views are passed up, so the bound views are taken from
    // the array below.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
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
      setM((CmsDeviceGroupListResponse) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable CmsDeviceGroupListResponse m) {
    // The model is stored without updateRegistration, so changes made inside it do not trigger a
    // rebind by themselves.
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
    CmsDeviceGroupListResponse m = mM;
    String mName = null;
    // Both getters are skipped for a null model, which leaves each text null when no model is set.
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mName = m.getName();
      }
    }
    String mOrgName = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mOrgName = m.getOrgName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both texts are written on the same 0x3 mask, so replacing the model always refreshes the
      // name and the org name together.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mOrgName);
    }
  }

}
