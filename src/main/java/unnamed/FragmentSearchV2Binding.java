/*
 * Binds the search header to its view model. etSearch shows and edits vm.getKeyWordStr() and takes
 * its hint from vm.getHintText(), while tvOpt shows vm.getSelectText() and gets its visibility
 * from vm.isCurrentCheckMode(). setVm, the four observable callbacks and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind; executeBindings takes the bits and refreshes only the views
 * they cover. The bits are 0x1 keyword, 0x2 hint, 0x4 select text, 0x8 check mode, 0x10 vm and
 * 0x20 full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import com.galmelix.cmsmobile.wight.ClearEditText;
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel;

public class FragmentSearchV2Binding extends com.galmelix.cmsmobile.databinding.FragmentSearchV2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views with ids and no expressions take slots 3 to 6; slot 0 is the root, slot 1 is
    // etSearch and slot 2 is tvOpt.
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_edit, 4);
    sViewsWithIds.put(R.id.fl_content, 5);
    sViewsWithIds.put(R.id.fl_content2, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Added to etSearch only on a full rebind. The typed text is dropped when vm is null or when
   * getKeyWordStr() is not a MutableLiveData.
   */
  private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.keyWordStr: the text typed into etSearch goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
      FragmentSearchV2ViewModel vm = mVm;
      if (vm != null) {
        androidx.lifecycle.LiveData<String> liveData = vm.getKeyWordStr();
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSearchV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSearchV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 matches observable slots 0 to 3, registered in executeBindings and dispatched by
    // onFieldChange.
    super(bindingComponent, root, 4,
        (ImageView) bindings[3],
        (ClearEditText) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[4],
        (FrameLayout) bindings[5],
        (FrameLayout) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.etSearch.setTag(null);
    this.tvOpt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x20 is enough for a full pass, because every mask in executeBindings
      // contains it.
      mDirtyFlags = 0x20L;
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
    if (BR.vm == variableId) {
      setVm((FragmentSearchV2ViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentSearchV2ViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x10 is in every mask, so a new view model makes all four observables be read and
      // registered again.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeVmKeyWordStr(object, fieldId);
      case 1:
        return onChangeVmHintText(object, fieldId);
      case 2:
        return onChangeVmSelectText(object, fieldId);
      case 3:
        return onChangeVmIsCurrentCheckMode(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmKeyWordStr(Object object, int fieldId) {
    // Only BR._all counts as a change; returning true makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmHintText(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmSelectText(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmIsCurrentCheckMode(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock lets changes that arrive during this pass be
    // kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentSearchV2ViewModel vm = mVm;
    androidx.lifecycle.LiveData<String> vmKeyWordStr = null;
    String vmKeyWordStrValue = null;
    // 0x31 is 0x20 full rebind, 0x10 vm and 0x1 keyword. Example: if only the hint changed, the
    // flags are 0x2, so this block and the keyword update below are skipped and only setHint runs.
    if ((dirtyFlags & 0x31L) != 0) {
      if (vm != null) {
        vmKeyWordStr = vm.getKeyWordStr();
      }
      updateLiveDataRegistration(0, vmKeyWordStr);
      if (vmKeyWordStr != null) {
        vmKeyWordStrValue = vmKeyWordStr.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmHintText = null;
    String vmHintTextValue = null;
    if ((dirtyFlags & 0x32L) != 0) {
      if (vm != null) {
        vmHintText = vm.getHintText();
      }
      updateLiveDataRegistration(1, vmHintText);
      if (vmHintText != null) {
        vmHintTextValue = vmHintText.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmSelectText = null;
    String vmSelectTextValue = null;
    if ((dirtyFlags & 0x34L) != 0) {
      if (vm != null) {
        vmSelectText = vm.getSelectText();
      }
      updateLiveDataRegistration(2, vmSelectText);
      if (vmSelectText != null) {
        vmSelectTextValue = vmSelectText.getValue();
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmKeyWordStrValue);
      // Adding the watcher only when 0x20 is set keeps a keyword change, which sets just 0x1, from
      // adding it again on every keystroke.
      if ((dirtyFlags & 0x20L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // A null hint, which comes from a null vm or LiveData, clears the hint.
      this.etSearch.setHint(vmHintTextValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpt, vmSelectTextValue);
    }
    // The select-all toggle shows while the shown list is in batch mode.
    Boolean vmIsCurrentCheckModeValue = null;
    // 0x38 is 0x20, 0x10 and 0x8. Unlike the blocks above, this one reads the value and applies it
    // in the same block, and it passes null when vm or the observable is null.
    if ((dirtyFlags & 0x38L) != 0) {
      ObservableBoolean2 vmIsCurrentCheckMode = vm != null ? vm.isCurrentCheckMode() : null;
      updateLiveDataRegistration(3, vmIsCurrentCheckMode);
      if (vmIsCurrentCheckMode != null) {
        vmIsCurrentCheckModeValue = vmIsCurrentCheckMode.getValue();
      }
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.tvOpt, vmIsCurrentCheckModeValue);
    }
  }

}
