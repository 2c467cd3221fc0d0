/*
 * Two-way binds the edit EditText to the keyWordStr LiveData of a ChooseGroupMultiSelectPopup and
 * passes the page and recycler views to the superclass. Flag bit 0x1 marks a new keyWordStr value,
 * 0x2 a new popup and 0x4 a full invalidate. Each rebind re-registers the LiveData as observed
 * field 0 and copies its value into the EditText. The text listener pushes typed text back into
 * the LiveData. That update returns through onFieldChange as bit 0x1 and triggers another rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.ChooseGroupMultiSelectPopup;

public class PopupChooseMultiSelectGroupBinding extends DialogChooseGroupMultiSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1, the edit EditText, is found as a bound view rather than by id, and the constructor
    // clears its tag.
    sViewsWithIds.put(R.id.page, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private androidx.databinding.InverseBindingListener editandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of popup.keyWordStr: the text typed into edit goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit);
      ChooseGroupMultiSelectPopup popup = mPopup;
      if (popup != null) {
        androidx.lifecycle.LiveData<String> liveData = popup.getKeyWordStr();
        // With no popup, or a read-only LiveData, the typed text is dropped.
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupChooseMultiSelectGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PopupChooseMultiSelectGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field: slot 0 is keyWordStr, matched by the switch in onFieldChange.
    super(bindingComponent, root, 1,
        (EditText) bindings[1],
        (PageRefreshLayout) bindings[2],
        (RecyclerView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.edit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Besides forcing a full rebind, 0x4 is the condition for attaching
      // editandroidTextAttrChanged in executeBindings.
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
    if (BR.popup == variableId) {
      setPopup((ChooseGroupMultiSelectPopup) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPopup(@Nullable ChooseGroupMultiSelectPopup popup) {
    this.mPopup = popup;
    synchronized(this) {
      // Bit 0x2 makes the next rebind fetch and observe the new popup's keyWordStr in place of the
      // old one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.popup);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangePopupKeyWordStr(object, fieldId);
    }
    return false;
  }

  private boolean onChangePopupKeyWordStr(Object object, int fieldId) {
    // Only BR._all, which a LiveData change reports, marks the field dirty and returns true. Any
    // other id is ignored.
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
    ChooseGroupMultiSelectPopup popup = mPopup;
    androidx.lifecycle.LiveData<String> popupKeyWordStr = null;
    String popupKeyWordStrValue = null;
    // 0x7 matches any set bit. A popup swap (0x2) and a typed change (0x1) both take this path.
    if ((dirtyFlags & 0x7L) != 0) {
      if (popup != null) {
        popupKeyWordStr = popup.getKeyWordStr();
      }
      // Called even with null, so the observation of a previous popup's LiveData is dropped rather
      // than left running.
      updateLiveDataRegistration(0, popupKeyWordStr);
      if (popupKeyWordStr != null) {
        popupKeyWordStrValue = popupKeyWordStr.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The adapter skips text that already matches what the view shows, which keeps the
      // write-back from typing from looping.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, popupKeyWordStrValue);
      if ((dirtyFlags & 0x4L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, null, null, null, editandroidTextAttrChanged);
      }
    }
  }

}
