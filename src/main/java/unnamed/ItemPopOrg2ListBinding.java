/*
 * Binds one CmsOrgChooseItemModel to an organization row. The title from the model's info goes
 * into tvTitle, and the checked flag picks the title color and is also passed to
 * ViewAdapter.isVisible for the image at index 2. setM registers the model in local field slot 0,
 * so a whole-object change notification from it reaches onFieldChange and onChangeM, sets dirty
 * bit 0x1 and brings another executeBindings pass. invalidateAll sets bit 0x2 instead, and
 * executeBindings takes and clears the flags under the lock before it reads the model.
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
import com.galmelix.cmsmobile.ui.model.CmsOrgChooseItemModel;

public class ItemPopOrg2ListBinding extends com.galmelix.cmsmobile.databinding.ItemPopOrg2ListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_image has no binding expression, so it is found by id and put at index 3 of the four
    // mapped views. Indexes 0 to 2 are the tagged root, the title and the check image.
    sViewsWithIds.put(R.id.iv_image, 3);
  }

  @NonNull
  private final ImageView mboundView2;

  /**
   * Bit 0x1 marks a new or changed model and 0x2 a full invalidate. The constructor's
   * invalidateAll replaces the all-ones start with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPopOrg2ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPopOrg2ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observable local fields, and it matches slot 0 used by
    // updateRegistration in setM.
    super(bindingComponent, root, 1,
        (LinearLayout) bindings[0],
        (ImageView) bindings[3],
        (TextView) bindings[1]);
    this.cl.setTag(null);
    this.tvTitle.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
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
      setM((CmsOrgChooseItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable CmsOrgChooseItemModel m) {
    // Registering before the field is stored moves the change listener from the previous model, if
    // any, to the new one.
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
    // Only BR._all, the whole-object change, marks the row dirty. A change to a single property
    // returns false and causes no rebind.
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
    CmsOrgChooseItemModel m = mM;
    String mInfoTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        // A null check at each step leaves the title null when either the model or its info is
        // null, and setText then receives null.
        var tmp0 = m.getInfo();
        if (tmp0 != null) {
          mInfoTitle = tmp0.getTitle();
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
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mInfoTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvTitle.setTextColor(ViewDataBinding.safeUnbox(mChecked) ? 0xFF00B388 : 0xFF333333);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox gives false for a null checked flag. With no model, the title therefore gets the
      // second color and isVisible receives false.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, ViewDataBinding.safeUnbox(mChecked));
    }
  }

}
