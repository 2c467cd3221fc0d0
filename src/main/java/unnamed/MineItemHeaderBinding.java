/*
 * Fills a header view from a CmsLoginResponse: its photo goes to an ImageView through the image
 * ViewAdapter, and its nickname and username go to two TextViews. setM and invalidateAll set bits
 * in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and
 * clears those bits and, if any is set, pushes all three values. No observable fields are watched,
 * so the views change only after setM or invalidateAll.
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
import com.galmelix.cmsmobile.data.response.CmsLoginResponse;

public class MineItemHeaderBinding extends com.galmelix.cmsmobile.databinding.MineItemHeaderBinding {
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
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * Bit 0x1 marks a new CmsLoginResponse and bit 0x2 a full invalidation; the constructor's
   * invalidateAll overwrites the all-ones start with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MineItemHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id table, the four slots come from the layout's binding tags, with the root at index
    // 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MineItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Ensures the first rebind fills the views even if setM is never called.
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
      setM((CmsLoginResponse) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable CmsLoginResponse m) {
    this.mM = m;
    synchronized(this) {
      // OR keeps a pending 0x2, so calling setM before the first rebind leaves 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registered zero local fields, so no change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under one lock means a setM during the update sets fresh bits for
      // another pass instead of being lost.
      mDirtyFlags = 0;
    }
    CmsLoginResponse m = mM;
    String mPhoto = null;
    // Mask 0x3 accepts either bit; a null CmsLoginResponse leaves all three strings null, and the
    // nulls still reach the adapters.
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mPhoto = m.getPhoto();
      }
    }
    String mNickname = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mNickname = m.getNickname();
      }
    }
    String mUsername = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mUsername = m.getUsername();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, mPhoto, 0, false, false);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mNickname);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mUsername);
    }
  }

}
