/*
 * Concrete binding for fragment_mine_edit_nickname. It fills the views of
 * FragmentMineEditNickNameBinding, observes five LiveData values of the view model and writes them
 * to the title, save label, nickname field, its hint and a counter text. LiveData changes set bits
 * 0x1 to 0x10, setVm sets 0x20 and invalidateAll sets 0x40. executeBindings reads and clears the
 * flags under the lock and refreshes only the views whose mask matches. Text typed into the field
 * flows back through an inverse listener into the view model's value text.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditNickNameViewModel;

public class FragmentMineEditNicknameBinding extends FragmentMineEditNickNameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the toolbar and back icon are found by id; slots 0 to 4 are views found by tag, so
    // mapBindings needs 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final EditText mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Registered with setTextWatcher on a full rebind; the typed text is stored only when vm exists
   * and getValueText returns a MutableLiveData.
   */
  private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.valueText: the text typed into mboundView3 goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
      FragmentMineEditNickNameViewModel vm = mVm;
      if (vm != null) {
        androidx.lifecycle.LiveData<String> liveData = vm.getValueText();
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Every bit stays set until the constructor's invalidateAll narrows it to 0x40.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMineEditNicknameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMineEditNicknameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields give observer slots 0 to 4, matching the cases in onFieldChange.
    super(bindingComponent, root, 5,
        (Toolbar) bindings[5],
        (ImageView) bindings[6],
        (TextView) bindings[2]);
    // bindings[2] became tvSave in the base class; the other tagged views are kept here and their
    // lookup tags cleared.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvSave.setTag(null);
    this.mboundView3 = (EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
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
    if (BR.vm == variableId) {
      setVm((FragmentMineEditNickNameViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentMineEditNickNameViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n sets dirty bit 1 << n. For example, slot 4, the number text, sets 0x10, which
    // executeBindings tests with mask 0x70.
    switch (localFieldId) {
      case 0:
        return onChangeVmTitle(object, fieldId);
      case 1:
        return onChangeVmNext(object, fieldId);
      case 2:
        return onChangeVmValueText(object, fieldId);
      case 3:
        return onChangeVmHintText(object, fieldId);
      case 4:
        return onChangeVmNumberText(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmTitle(Object object, int fieldId) {
    // Only a whole-value change (BR._all) marks the bit; returning true lets the base class
    // schedule the rebind.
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

  private boolean onChangeVmValueText(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmHintText(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmNumberText(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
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
    FragmentMineEditNickNameViewModel vm = mVm;
    androidx.lifecycle.LiveData<String> vmTitle = null;
    String vmTitleValue = null;
    // Each mask is the field's bit plus 0x60 for a new view model or full rebind. Example: typing
    // changes the value text and sets 0x4; 0x64 matches so the field text is re-read, while 0x61
    // and 0x70 do not, and the title and counter are left alone in that pass.
    if ((dirtyFlags & 0x61L) != 0) {
      if (vm != null) {
        vmTitle = vm.getTitle();
      }
      updateLiveDataRegistration(0, vmTitle);
      if (vmTitle != null) {
        vmTitleValue = vmTitle.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmNext = null;
    String vmNextValue = null;
    if ((dirtyFlags & 0x62L) != 0) {
      if (vm != null) {
        vmNext = vm.getNext();
      }
      updateLiveDataRegistration(1, vmNext);
      if (vmNext != null) {
        vmNextValue = vmNext.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmValueText = null;
    String vmValueTextValue = null;
    if ((dirtyFlags & 0x64L) != 0) {
      if (vm != null) {
        vmValueText = vm.getValueText();
      }
      updateLiveDataRegistration(2, vmValueText);
      if (vmValueText != null) {
        vmValueTextValue = vmValueText.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmHintText = null;
    String vmHintTextValue = null;
    if ((dirtyFlags & 0x68L) != 0) {
      if (vm != null) {
        vmHintText = vm.getHintText();
      }
      updateLiveDataRegistration(3, vmHintText);
      if (vmHintText != null) {
        vmHintTextValue = vmHintText.getValue();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand vmTextChange = null;
    // The command is not registered as an observable, so a new one is picked up only when the view
    // model is set or on a full rebind.
    if ((dirtyFlags & 0x60L) != 0) {
      if (vm != null) {
        vmTextChange = vm.getTextChange();
      }
    }
    androidx.lifecycle.LiveData<String> vmNumberText = null;
    String vmNumberTextValue = null;
    if ((dirtyFlags & 0x70L) != 0) {
      if (vm != null) {
        vmNumberText = vm.getNumberText();
      }
      updateLiveDataRegistration(4, vmNumberText);
      if (vmNumberText != null) {
        vmNumberTextValue = vmNumberText.getValue();
      }
    }
    if ((dirtyFlags & 0x61L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSave, vmNextValue);
    }
    // The length counter listens before the text is set, so it counts the nickname shown first.
    if ((dirtyFlags & 0x60L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView3, vmTextChange);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // After each keystroke the same text comes back here through the inverse listener; the
      // library's setText leaves the field alone when the text already matches.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmValueTextValue);
      // Bit 0x40 limits the watcher to full rebinds, so it is attached once rather than on every
      // text update.
      if ((dirtyFlags & 0x40L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
      }
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // A null hint, from a missing view model or value, clears the hint.
      this.mboundView3.setHint(vmHintTextValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // The counter label shows numberText as the view model gives it; nothing here computes it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmNumberTextValue);
    }
  }

}
