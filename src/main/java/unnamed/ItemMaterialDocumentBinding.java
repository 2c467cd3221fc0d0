/*
 * Binds a document row: a thumbnail from the material info's show URL and a text with its original
 * filename. The model is registered as observable slot 0, so both setM and a whole-object change
 * from the model set dirty bit 0x1 and request a rebind. executeBindings reads both strings and
 * pushes them to the views when bit 0x1 or the full-invalidation bit 0x2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;

public class ItemMaterialDocumentBinding extends com.galmelix.cmsmobile.databinding.ItemMaterialDocumentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMaterialDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 the FrameLayout root, 1 the image, 2 the filename text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMaterialDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base keeps slot 0 as itemContain and slot 1 as ivImage, with one local field for the
    // model.
    super(bindingComponent, root, 1,
        (FrameLayout) bindings[0],
        (ImageView) bindings[1]);
    this.itemContain.setTag(null);
    this.ivImage.setTag(null);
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
      setM((MaterialItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable MaterialItemModel m) {
    // Registering before storing moves the listener from the old model to the new one, or removes
    // it when m is null.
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
    // Notifications for single properties are ignored; only BR._all marks the row stale.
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
    MaterialItemModel m = mM;
    String mMaterialInfoShowUrl = null;
    // Mask 0x3 is 0x1 (model set or changed) plus 0x2 (full invalidation); with a null model or
    // null material info both strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        var tmp0 = m.getMaterialInfo();
        if (tmp0 != null) {
          mMaterialInfoShowUrl = tmp0.getShowUrl();
        }
      }
    }
    String mMaterialInfoOriginalFilename = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        var tmp0 = m.getMaterialInfo();
        if (tmp0 != null) {
          mMaterialInfoOriginalFilename = tmp0.getOriginalFilename();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The show URL, null or not, goes to setImageUri with 0 as the placeholder argument.
      com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivImage, mMaterialInfoShowUrl, 0, false, false);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null filename is passed to setText as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMaterialInfoOriginalFilename);
    }
  }

}
