/*
 * Binds one row of a multi-select group list: the name text shows the group info's name and
 * switches colour with the checked flag. The model is registered at observable slot 0, so setM and
 * any whole-object change from it set dirty bit 0x1. executeBindings reads name and flag under
 * mask 0x3, which also covers the full-invalidation bit 0x2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.model.CmsGroupChooseItemModel;

public class ItemPopGroupMultiSelectListBinding extends GroupChooseItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_image and number carry no binding expressions; the table puts them at slots 2 and 3.
    sViewsWithIds.put(R.id.iv_image, 2);
    sViewsWithIds.put(R.id.number, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPopGroupMultiSelectListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPopGroupMultiSelectListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives the root, the image from slot 2, the name text from slot 1 and the number
    // from slot 3, in that parameter order, with one local field for the model.
    super(bindingComponent, root, 1,
        (RelativeLayout) bindings[0],
        (ImageView) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[3]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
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
      setM((CmsGroupChooseItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable CmsGroupChooseItemModel m) {
    // Moves the slot 0 listener from the previous model to this one, or drops it for null.
    updateRegistration(0, m);
    this.mModel = m;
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
    // Only BR._all marks the row stale; a single-property notification returns false.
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
    CmsGroupChooseItemModel m = mModel;
    String mInfoName = null;
    // A null model or null info leaves the name null, which is passed to setText as is.
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        var tmp0 = m.getInfo();
        if (tmp0 != null) {
          mInfoName = tmp0.getName();
        }
      }
    }
    Boolean mChecked = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mChecked = m.getChecked();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mInfoName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox maps a null flag to false, so both false and null give 0xFF333333 and only true
      // gives 0xFF00B388.
      this.mboundView1.setTextColor(ViewDataBinding.safeUnbox(mChecked) ? 0xFF00B388 : 0xFF333333);
    }
  }

}
