/*
 * Binds text and isSelect into cms_drop_choose_group_multi_view: text goes into chooseText, and a
 * true isSelect turns the arrow image 180 degrees. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the lock and calls requestRebind. executeBindings later takes and clears
 * all bits in one synchronized step and touches only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;

public class CmsDropChooseGroupMultiViewBinding extends CmsDropChooseGroupMultiSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.choose_layout, 3);
    sViewsWithIds.put(R.id.background_layout, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageView mboundView2;

  /**
   * Bits: 0x1 means text changed, 0x2 means isSelect changed and 0x4 means everything.
   * invalidateAll in the constructor overwrites the all-ones start value with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CmsDropChooseGroupMultiViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CmsDropChooseGroupMultiViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[4],
        (TextView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // mapBindings found the bound views by their tags, and those tags are cleared once the views
    // are held in fields.
    this.chooseText.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Routing is by BR id. A value of the wrong type throws ClassCastException at the cast, and an
    // unknown id returns false.
    if (BR.text == variableId) {
      setText((String) variable);
    } else if (BR.isSelect == variableId) {
      setIsSelect((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String text) {
    this.mText = text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  public void setIsSelect(@Nullable Boolean isSelect) {
    this.mIsSelect = isSelect;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSelect);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing happen under the lock, so a setter that runs during this pass sets a
    // fresh bit and gets a later pass of its own.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = mText;
    Boolean isSelect = mIsSelect;
    // Example: after setText alone the flags are 0x1. Since 0x1 & 0x5 is non-zero the text is
    // written, but 0x1 & 0x6 is zero so the arrow is left as it is. The first pass after
    // invalidateAll has 0x4, which matches both masks.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseText, text);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox turns a null isSelect into false, so null shows the arrow at 0 degrees.
      this.mboundView2.setRotation(ViewDataBinding.safeUnbox(isSelect) ? 180f : 0f);
    }
  }

}
