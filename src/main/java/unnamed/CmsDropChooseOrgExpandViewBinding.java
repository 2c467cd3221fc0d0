/*
 * Keeps the expandable organization chooser in step with three LiveData values: the chosen name in
 * the title text, the search keyword in etSearch in both directions, and the open flag as the
 * arrow's rotation. Setters and LiveData updates each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes the bits, moves observers for the variables whose object changed,
 * reads current values and writes only the views whose masks match. Typing in etSearch flows back
 * through etSearchandroidTextAttrChanged into keyWordStr and returns as a LiveData update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;

public class CmsDropChooseOrgExpandViewBinding extends CmsDropChooseOrg2ViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(R.id.rv, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  /**
   * Runs on each text change of etSearch once executeBindings has installed it. If keyWordStr is
   * null, the typed text is dropped.
   */
  private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of keyWordStr: the text typed into etSearch goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
      NonNullStringLiveData keyWordStr = mKeyWordStr;
      if (keyWordStr != null) {
        androidx.lifecycle.LiveData<String> liveData = keyWordStr;
        // A keyword LiveData that is not mutable cannot take the text, so the text is dropped.
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Bits 0x1, 0x2 and 0x4 mark a new value inside textString, isSelect and keyWordStr. Bits 0x8,
   * 0x10 and 0x20 mark a new object from their setters. Bit 0x40 means rebind everything and is
   * set by invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CmsDropChooseOrgExpandViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CmsDropChooseOrgExpandViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three local fields are slot 0 for textString, slot 1 for isSelect and slot 2 for
    // keyWordStr, matching onFieldChange and the updateLiveDataRegistration calls.
    super(bindingComponent, root, 3,
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[5],
        (EditText) bindings[3],
        (PageRefreshLayout) bindings[6],
        (RecyclerView) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.etSearch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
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
    if (BR.textString == variableId) {
      setTextString((NonNullStringLiveData) variable);
    } else if (BR.keyWordStr == variableId) {
      setKeyWordStr((NonNullStringLiveData) variable);
    } else if (BR.isSelect == variableId) {
      setIsSelect((androidx.lifecycle.MutableLiveData<Boolean>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTextString(@Nullable NonNullStringLiveData textString) {
    this.mTextString = textString;
    synchronized(this) {
      // This marks only the object change; the observer moves to the new LiveData in
      // executeBindings, not here.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.textString);
    super.requestRebind();
  }

  @Override
  public void setKeyWordStr(@Nullable NonNullStringLiveData keyWordStr) {
    this.mKeyWordStr = keyWordStr;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.keyWordStr);
    super.requestRebind();
  }

  @Override
  public void setIsSelect(@Nullable androidx.lifecycle.MutableLiveData<Boolean> isSelect) {
    this.mIsSelect = isSelect;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.isSelect);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when an observed LiveData emits. The slot says which one, and returning true makes
    // the base class request a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeTextString(object, fieldId);
      case 1:
        return onChangeIsSelect(object, fieldId);
      case 2:
        return onChangeKeyWordStr(object, fieldId);
    }
    return false;
  }

  private boolean onChangeTextString(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIsSelect(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeKeyWordStr(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    NonNullStringLiveData textString = mTextString;
    NonNullStringLiveData keyWordStr = mKeyWordStr;
    androidx.lifecycle.MutableLiveData<Boolean> isSelect = mIsSelect;
    String textStringValue = null;
    // 0x49 = 0x40 | 0x8 | 0x1, which covers a full rebind, a new textString object or a new value
    // inside it.
    if ((dirtyFlags & 0x49L) != 0) {
      // Moves slot 0's observer to the current object, or drops it when the object is null, so
      // later values arrive through onFieldChange.
      updateLiveDataRegistration(0, textString);
      if (textString != null) {
        textStringValue = textString.getValue();
      }
    }
    Boolean isSelectValue = null;
    if ((dirtyFlags & 0x62L) != 0) {
      updateLiveDataRegistration(1, isSelect);
      if (isSelect != null) {
        isSelectValue = isSelect.getValue();
      }
    }
    String keyWordStrValue = null;
    // Example: typing sets keyWordStr's value and onChangeKeyWordStr sets 0x4. Since 0x4 & 0x54 is
    // non-zero while 0x4 & 0x49 and 0x4 & 0x62 are zero, only this block and the etSearch write
    // below run.
    if ((dirtyFlags & 0x54L) != 0) {
      updateLiveDataRegistration(2, keyWordStr);
      if (keyWordStr != null) {
        keyWordStrValue = keyWordStr.getValue();
      }
    }
    if ((dirtyFlags & 0x49L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textStringValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // safeUnbox treats a null value as false, which gives 0 degrees.
      this.mboundView2.setRotation(ViewDataBinding.safeUnbox(isSelectValue) ? 180f : 0f);
    }
    if ((dirtyFlags & 0x54L) != 0) {
      // Writing the typed text back here does not loop, because the text adapter leaves a field
      // alone when its content is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, keyWordStrValue);
      // The watcher is attached only on a pass that includes 0x40, the one invalidateAll starts,
      // and not on each keyword change.
      if ((dirtyFlags & 0x40L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
      }
    }
  }

}
