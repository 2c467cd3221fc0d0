/*
 * Binds a document page row: an image from the page's store id and a text with the page number.
 * The model is not registered as an observable and onFieldChange always returns false, so only
 * setM or invalidateAll bring new values to the views. executeBindings then reads both values when
 * bit 0x1 (from setM) or 0x2 (full invalidation) is set.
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
import com.galmelix.cmsmobile.data.model.DocumentPageItemModel;
import com.galmelix.cmsmobile.data.response.CmsDocumentPage;

public class ItemMaterialDocumentImageBinding extends com.galmelix.cmsmobile.databinding.ItemMaterialDocumentImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMaterialDocumentImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 the FrameLayout root, 1 ivImage, 2 tvPage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMaterialDocumentImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivImage.setTag(null);
    this.tvPage.setTag(null);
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
      setM((DocumentPageItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable DocumentPageItemModel m) {
    // No updateRegistration call here, so later changes inside the same model are not watched;
    // calling setM again is what refreshes the row.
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
    DocumentPageItemModel m = mM;
    String mDocumentPageStoreId = null;
    String mPageNumber = null;
    // Example: after setM the flags are 0x1, 0x1 & 0x3 is nonzero, so both views update; a null
    // page leaves the store id null while the page number is still read, and a null model leaves
    // both null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        CmsDocumentPage mDocumentPage = m.getDocumentPage();
        if (mDocumentPage != null) {
          mDocumentPageStoreId = mDocumentPage.getStoreId();
        }
        mPageNumber = m.getPageNumber();
      }
      // The store id is passed as the image source with 0 as the placeholder argument.
      com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivImage, mDocumentPageStoreId, 0, false, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPage, mPageNumber);
    }
  }

}
