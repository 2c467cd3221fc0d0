/*
 * Binds the add-device form to its view model. The EditText shows and edits vm.getNameText(), and
 * tvGroup takes its text from vm.getMChooseGroupName() and its selected state from vm.isSelect().
 * setVm, the LiveData callbacks and invalidateAll each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits and refreshes only the views whose bits are set.
 * The bits are 0x1 name text, 0x2 group name, 0x4 selected state, 0x8 vm and 0x10 full rebind.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentScanAddDeviceViewModel;

public class FragmentScanAddDeviceBinding extends com.galmelix.cmsmobile.databinding.FragmentScanAddDeviceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions fill slots 3 to 5 of the array that mapBindings
    // returns; slots 0 to 2 hold the root, the EditText and tvGroup, which are found by their
    // binding tags.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.card_view, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final EditText mboundView1;

  /**
   * Added to the EditText only during a full rebind. When vm is null, or getNameText() is not a
   * MutableLiveData, the typed text is dropped.
   */
  private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.nameText: the text typed into mboundView1 goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
      FragmentScanAddDeviceViewModel vm = mVm;
      if (vm != null) {
        androidx.lifecycle.LiveData<String> liveData = vm.getNameText();
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10. Every read
   * and write of this field holds this object's lock.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentScanAddDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentScanAddDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of LiveData slots registered in executeBindings, numbered 0 to 2 to
    // match the cases of onFieldChange.
    super(bindingComponent, root, 3,
        (Toolbar) bindings[3],
        (ImageView) bindings[4],
        (TextView) bindings[2],
        (CardView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag removes the binding marker that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.tvGroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of OR-ing into them; every mask in executeBindings contains
      // 0x10, so the next pass refreshes all three views and adds the text watcher again.
      mDirtyFlags = 0x10L;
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
      setVm((FragmentScanAddDeviceViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentScanAddDeviceViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x8 is part of all three masks in executeBindings, so a new view model makes every
      // LiveData be read and registered again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration; any other id reports no
    // change.
    switch (localFieldId) {
      case 0:
        return onChangeVmNameText(object, fieldId);
      case 1:
        return onChangeVmMChooseGroupName(object, fieldId);
      case 2:
        return onChangeVmIsSelect(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmNameText(Object object, int fieldId) {
    // LiveData changes arrive with BR._all; returning true makes the base class schedule a rebind,
    // and any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmMChooseGroupName(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmIsSelect(Object object, int fieldId) {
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
    // The flags are copied and zeroed under the lock, so a change that arrives during this pass
    // sets fresh bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentScanAddDeviceViewModel vm = mVm;
    androidx.lifecycle.LiveData<String> vmNameText = null;
    String vmNameTextValue = null;
    // 0x19 is 0x10 full rebind, 0x8 vm and 0x1 name text. With a null vm, slot 0 is registered
    // with null and stops observing the old LiveData.
    if ((dirtyFlags & 0x19L) != 0) {
      if (vm != null) {
        vmNameText = vm.getNameText();
      }
      updateLiveDataRegistration(0, vmNameText);
      if (vmNameText != null) {
        vmNameTextValue = vmNameText.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmMChooseGroupName = null;
    String vmMChooseGroupNameValue = null;
    if ((dirtyFlags & 0x1aL) != 0) {
      if (vm != null) {
        vmMChooseGroupName = vm.getMChooseGroupName();
      }
      updateLiveDataRegistration(1, vmMChooseGroupName);
      if (vmMChooseGroupName != null) {
        vmMChooseGroupNameValue = vmMChooseGroupName.getValue();
      }
    }
    androidx.lifecycle.LiveData<Boolean> vmIsSelect = null;
    Boolean vmIsSelectValue = null;
    if ((dirtyFlags & 0x1cL) != 0) {
      if (vm != null) {
        vmIsSelect = vm.isSelect();
      }
      updateLiveDataRegistration(2, vmIsSelect);
      if (vmIsSelect != null) {
        vmIsSelectValue = vmIsSelect.getValue();
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Example: typing "ab" makes the listener set the LiveData to "ab", which marks 0x1; this
      // pass writes "ab" back, and because 0x10 is clear the watcher is not added again.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameTextValue);
      if ((dirtyFlags & 0x10L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, vmMChooseGroupNameValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // safeUnbox turns a null Boolean into false, so tvGroup stays unselected while vm, the
      // LiveData or its value is null.
      this.tvGroup.setSelected(ViewDataBinding.safeUnbox(vmIsSelectValue));
    }
  }

}
