/*
 * Binds one horizontal material-home row from a MaterialHomeItemModel: a title, a look-all click
 * target and three folder slots. Each slot has an image, a folder name and a click target. The
 * three slots share one label-click command and pass their index "0", "1" or "2" as its parameter.
 * The model is not observed: setting m marks bit 0x1, and executeBindings then reapplies every
 * view. Edits made inside the model show only after m is set again or the binding is invalidated.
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

public class ItemFrolderHorizontalBinding extends com.galmelix.cmsmobile.databinding.ItemFrolderHorizontalBinding {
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

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final ImageView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final LinearLayout mboundView6;

  @NonNull
  private final ImageView mboundView7;

  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final LinearLayout mboundView9;

  @NonNull
  private final ImageView mboundView10;

  @NonNull
  private final TextView mboundView11;

  /**
   * Dirty bits: 0x1 model set, 0x2 full rebind. Every view uses mask 0x3, so either bit refreshes
   * the whole row.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFrolderHorizontalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 12 tagged views; index 0 is the root row and each slot takes three
    // consecutive indexes, for example 3, 4 and 5 for the first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemFrolderHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local observable slots: nothing in the model is watched.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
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
      setM((MaterialHomeItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable MaterialHomeItemModel m) {
    this.mM = m;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable is registered for this row.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MaterialHomeItemModel m = mM;
    String mMaterialName = null;
    // With m null every value below stays null: the texts clear, null commands are passed to the
    // click adapters, the folder slots become invisible and the images are left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mMaterialName = m.getMaterialName();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand mItemLookAllClick = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mItemLookAllClick = m.getItemLookAllClick();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand mItemLabelClick = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mItemLabelClick = m.getItemLabelClick();
      }
    }
    Integer mImageResId = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mImageResId = m.getImageResId();
      }
    }
    String mFolder1FolderName = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        // A null first folder leaves its name null; folders 2 and 3 below follow the same rule.
        var tmp0 = m.getFolder1();
        if (tmp0 != null) {
          mFolder1FolderName = tmp0.getFolderName();
        }
      }
    }
    Integer mImageResId1 = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mImageResId1 = m.getImageResId1();
      }
    }
    String mFolder2FolderName = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        var tmp0 = m.getFolder2();
        if (tmp0 != null) {
          mFolder2FolderName = tmp0.getFolderName();
        }
      }
    }
    Integer mImageResId2 = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mImageResId2 = m.getImageResId2();
      }
    }
    String mFolder3FolderName = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        var tmp0 = m.getFolder3();
        if (tmp0 != null) {
          mFolder3FolderName = tmp0.getFolderName();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMaterialName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, mItemLookAllClick, false);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // This slot sends parameter "0" with the shared label command; the slots at views 6 and 9
      // send "1" and "2" with the same command.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickParameterCommand(this.mboundView3, mItemLabelClick, "0");
      // A slot without a folder is invisible, as in MaterialFolderItemBinding.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isINVisible(this.mboundView3, m != null && m.getFolder1() != null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // An image id of null or 0 skips the call, so the view keeps its current image; the other
      // two slots apply the same guard.
      if (mImageResId != null && mImageResId != 0) {
        this.mboundView4.setImageResource(mImageResId);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mFolder1FolderName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickParameterCommand(this.mboundView6, mItemLabelClick, "1");
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isINVisible(this.mboundView6, m != null && m.getFolder2() != null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if (mImageResId1 != null && mImageResId1 != 0) {
        this.mboundView7.setImageResource(mImageResId1);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mFolder2FolderName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickParameterCommand(this.mboundView9, mItemLabelClick, "2");
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isINVisible(this.mboundView9, m != null && m.getFolder3() != null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if (mImageResId2 != null && mImageResId2 != 0) {
        this.mboundView10.setImageResource(mImageResId2);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mFolder3FolderName);
    }
  }

}
