/*
 * Binds one row of the folder-upload list to a MaterialItemModel and writes the row's name into
 * tvName. The model is observed, so either setM or a whole-object change on the model sets a dirty
 * bit and requests a rebind. executeBindings later takes the bits and, if any is set, recomputes
 * the name from the model's CmsMaterialInfo. The card is only looked up by id and takes part in no
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo;

/**
 * Binds a wizard row's name: a material's or a folder's file name, else (a category) its folder
 * name.
 */
public class LayoutFolderUploadListItemBinding extends com.galmelix.cmsmobile.databinding.LayoutFolderUploadListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The card has no expressions, so it is found by its id and placed at slot 2 of the bindings
    // array.
    sViewsWithIds.put(R.id.card, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Bit 0x1 marks a changed model and 0x2 a full invalidation; the all-ones start value is
   * replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutFolderUploadListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root FrameLayout, 1 is tvName and 2 is the card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutFolderUploadListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields: only the model, at local field id 0.
    super(bindingComponent, root, 1,
        (CardView) bindings[2],
        (TextView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tags that marked these views as bound in the layout, which leaves the tags free.
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so tvName is set, to null, even before setM runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, which drops earlier bits; 0x2 alone is enough because
      // executeBindings tests the mask 0x3.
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
    // Registers the model at local field 0 so its change notices reach onFieldChange; a null model
    // drops the earlier registration.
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
    // A rebind follows only a whole-object notice such as notifyChange; a notice for a single
    // property id returns false and leaves the row as it is.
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
      // Reading and clearing the bits under the lock means a change made while binding sets them
      // again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MaterialItemModel m = mM;
    String mMaterialInfoName = null;
    // Example: filename "clip.mp4" shows "clip.mp4"; a null filename with folderName "Trips" shows
    // "Trips"; a null model or null materialInfo sets the text to null.
    if ((dirtyFlags & 0x3L) != 0) {
      CmsMaterialInfo mMaterialInfo = m != null ? m.getMaterialInfo() : null;
      if (mMaterialInfo != null) {
        // m.materialInfo.filename ?? m.materialInfo.folderName
        mMaterialInfoName = mMaterialInfo.getFilename() != null ? mMaterialInfo.getFilename() : mMaterialInfo.getFolderName();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mMaterialInfoName);
    }
  }

}
