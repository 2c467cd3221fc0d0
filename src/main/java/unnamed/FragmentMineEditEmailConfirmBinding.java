/*
 * Binds fragment_mine_edit_email_confirm to a FragmentMineEditEmailConfirmViewModel whose eight
 * LiveData values feed a title, the save and send buttons, an email label, an editable field with
 * its hint, and an error line. Each LiveData has its own dirty bit (0x1 to 0x80), setVm sets 0x100
 * and invalidateAll sets 0x200. executeBindings reads and clears the flags under the lock,
 * re-reads only the values whose mask matches, then writes them to the views. The edit field also
 * runs the other way: an inverse listener pushes typed text back into the value-text LiveData.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditEmailConfirmViewModel;

public class FragmentMineEditEmailConfirmBinding extends com.galmelix.cmsmobile.databinding.FragmentMineEditEmailConfirmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the toolbar and back icon are found by id; slots 0 to 6 are views found by their
    // binding tags, giving 9 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.iv_back, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final EditText mboundView4;

  @NonNull
  private final TextView mboundView6;

  /**
   * Installed by setTextWatcher during a full rebind. The new value reaches the view model only
   * when getValueText returns a MutableLiveData, and nothing happens while vm is null.
   */
  private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.valueText: the text typed into mboundView4 goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
      FragmentMineEditEmailConfirmViewModel vm = mVm;
      if (vm != null) {
        androidx.lifecycle.LiveData<String> liveData = vm.getValueText();
        // That setValue fires onChangeVmValueText, so a rebind writes the same text back to the
        // field, which TextViewBindingAdapter.setText skips when the text already matches.
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Every bit stays set until the constructor's invalidateAll narrows it to 0x200.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMineEditEmailConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentMineEditEmailConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 8 gives one observer slot per LiveData, numbered 0 to 7 as in
    // onFieldChange and the updateLiveDataRegistration calls.
    super(bindingComponent, root, 8,
        (Toolbar) bindings[7],
        (ImageView) bindings[8],
        (TextView) bindings[2],
        (TextView) bindings[5]);
    // bindings[2] and bindings[5] went to the base class as tvSave and tvSend; the remaining
    // tagged views are kept here, each with its lookup tag cleared.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvSave.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.tvSend.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x200L;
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
      setVm((FragmentMineEditEmailConfirmViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentMineEditEmailConfirmViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match bit positions: slot n sets bit 1 << n, so slot 4 (value text) sets 0x10.
    switch (localFieldId) {
      case 0:
        return onChangeVmTitle(object, fieldId);
      case 1:
        return onChangeVmNext(object, fieldId);
      case 2:
        return onChangeVmIsEnable(object, fieldId);
      case 3:
        return onChangeVmEmail(object, fieldId);
      case 4:
        return onChangeVmValueText(object, fieldId);
      case 5:
        return onChangeVmHintText(object, fieldId);
      case 6:
        return onChangeVmIsSendEnable(object, fieldId);
      case 7:
        return onChangeVmErrMsg(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmTitle(Object object, int fieldId) {
    // Only a whole-value change (BR._all) dirties the view; returning true asks the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmNext(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmIsEnable(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmEmail(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmValueText(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmHintText(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmIsSendEnable(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmErrMsg(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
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
    FragmentMineEditEmailConfirmViewModel vm = mVm;
    androidx.lifecycle.LiveData<String> vmTitle = null;
    String vmTitleValue = null;
    // Each mask is the field's own bit plus 0x300 (view model replaced or full rebind). Example: a
    // title change alone sets 0x1, so 0x301 matches and the title is re-read, while 0x302 & 0x1 is
    // zero and the save label is skipped.
    if ((dirtyFlags & 0x301L) != 0) {
      if (vm != null) {
        vmTitle = vm.getTitle();
      }
      // Registration runs even when vmTitle is null, so a removed view model also drops the old
      // observer.
      updateLiveDataRegistration(0, vmTitle);
      if (vmTitle != null) {
        vmTitleValue = vmTitle.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmNext = null;
    String vmNextValue = null;
    if ((dirtyFlags & 0x302L) != 0) {
      if (vm != null) {
        vmNext = vm.getNext();
      }
      updateLiveDataRegistration(1, vmNext);
      if (vmNext != null) {
        vmNextValue = vmNext.getValue();
      }
    }
    androidx.lifecycle.LiveData<Boolean> vmIsEnable = null;
    Boolean vmIsEnableValue = null;
    if ((dirtyFlags & 0x304L) != 0) {
      if (vm != null) {
        vmIsEnable = vm.isEnable();
      }
      updateLiveDataRegistration(2, vmIsEnable);
      if (vmIsEnable != null) {
        vmIsEnableValue = vmIsEnable.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmEmail = null;
    String vmEmailValue = null;
    if ((dirtyFlags & 0x308L) != 0) {
      if (vm != null) {
        vmEmail = vm.getEmail();
      }
      updateLiveDataRegistration(3, vmEmail);
      if (vmEmail != null) {
        vmEmailValue = vmEmail.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmValueText = null;
    String vmValueTextValue = null;
    if ((dirtyFlags & 0x310L) != 0) {
      if (vm != null) {
        vmValueText = vm.getValueText();
      }
      updateLiveDataRegistration(4, vmValueText);
      if (vmValueText != null) {
        vmValueTextValue = vmValueText.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmHintText = null;
    String vmHintTextValue = null;
    if ((dirtyFlags & 0x320L) != 0) {
      if (vm != null) {
        vmHintText = vm.getHintText();
      }
      updateLiveDataRegistration(5, vmHintText);
      if (vmHintText != null) {
        vmHintTextValue = vmHintText.getValue();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand vmTextChange = null;
    // The text-change command is not observed, so a new one is picked up only when the view model
    // is set or on a full rebind.
    if ((dirtyFlags & 0x300L) != 0) {
      if (vm != null) {
        vmTextChange = vm.getTextChange();
      }
    }
    androidx.lifecycle.LiveData<Boolean> vmIsSendEnable = null;
    Boolean vmIsSendEnableValue = null;
    if ((dirtyFlags & 0x340L) != 0) {
      if (vm != null) {
        vmIsSendEnable = vm.isSendEnable();
      }
      updateLiveDataRegistration(6, vmIsSendEnable);
      if (vmIsSendEnable != null) {
        vmIsSendEnableValue = vmIsSendEnable.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmErrMsg = null;
    String vmErrMsgValue = null;
    if ((dirtyFlags & 0x380L) != 0) {
      if (vm != null) {
        vmErrMsg = vm.getErrMsg();
      }
      updateLiveDataRegistration(7, vmErrMsg);
      if (vmErrMsg != null) {
        vmErrMsgValue = vmErrMsg.getValue();
      }
    }
    if ((dirtyFlags & 0x301L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleValue);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSave, vmNextValue);
    }
    if ((dirtyFlags & 0x304L) != 0) {
      // safeUnbox maps a null value to false, so the save button stays disabled until isEnable
      // holds true.
      this.tvSave.setEnabled(ViewDataBinding.safeUnbox(vmIsEnableValue));
    }
    if ((dirtyFlags & 0x308L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmEmailValue);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmValueTextValue);
      // The inverse watcher is attached only on a full rebind, so later value changes do not
      // attach it again.
      if ((dirtyFlags & 0x200L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
      }
    }
    if ((dirtyFlags & 0x320L) != 0) {
      this.mboundView4.setHint(vmHintTextValue);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      // This runs under the same 0x300 mask as the read above, so the adapter receives the command
      // just read, or null without a view model.
      com.galmelix.baselibrary.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView4, vmTextChange);
    }
    if ((dirtyFlags & 0x340L) != 0) {
      // As with tvSave, a null send flag disables tvSend.
      this.tvSend.setEnabled(ViewDataBinding.safeUnbox(vmIsSendEnableValue));
    }
    if ((dirtyFlags & 0x380L) != 0) {
      // The error line shows the current errMsg, or null when the view model or its value is
      // missing.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmErrMsgValue);
    }
  }

}
