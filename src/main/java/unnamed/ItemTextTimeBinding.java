/*
 * Binds one TimeItemModel to a single TextView root. The text is shown in Chinese or English
 * depending on the default locale, and the checked flag sets both the text color and the view's
 * selected state. setM registers the model in local field slot 0, so a whole-object change from it
 * sets dirty bit 0x1 through onChangeM, just as setM does. invalidateAll sets 0x2, and
 * executeBindings reads all three model values and writes them after taking and clearing the flags
 * under the lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.fragment.model.TimeItemModel;

public class ItemTextTimeBinding extends com.galmelix.cmsmobile.databinding.ItemTextTimeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 means the model changed and 0x2 a full rebind. The all-ones start becomes 0x2 in the
   * constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTextTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is mapped, the root TextView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemTextTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, which is slot 0 used by updateRegistration in setM.
    super(bindingComponent, root, 1,
        (TextView) bindings[0]);
    this.tvText.setTag(null);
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
      setM((TimeItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable TimeItemModel m) {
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
    // Only BR._all marks the item dirty. A single-property change notification returns false and
    // does not rebind.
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
    TimeItemModel m = mM;
    String mText = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mText = m.getText();
      }
    }
    String mTextEn = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mTextEn = m.getTextEn();
      }
    }
    Boolean mChecked = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        mChecked = m.getChecked();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The default locale's language code chooses the text: "zh" shows mText, and any other code,
      // such as "en", shows mTextEn. The locale is read only during a rebind, so changing it alone
      // does not refresh the item.
      this.tvText.setText(java.util.Locale.getDefault().getLanguage().equals("zh") ? mText : mTextEn);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox maps a null checked flag to false, so a null model shows the second color.
      this.tvText.setTextColor(ViewDataBinding.safeUnbox(mChecked) ? 0xFF00B388 : 0xFF333333);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The same checked value drives the selected state, so color and selection always change
      // together.
      this.tvText.setSelected(ViewDataBinding.safeUnbox(mChecked));
    }
  }

}
