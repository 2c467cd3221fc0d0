/*
 * Keeps a login screen and a FragmentLoginViewModel in step in both directions. Eight LiveData
 * values on the view model are observed in local slots 0 to 7. A change in slot n sets dirty bit
 * 1<<n through onFieldChange, setVm sets 0x100 and invalidateAll sets 0x200. Each pass of
 * executeBindings takes and clears the bits, then refreshes only the views whose masks they hit.
 * Text typed into the three edit fields flows back through the inverse listeners into the matching
 * MutableLiveData.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentLoginViewModel;

/**
 * Extends the class of the same simple name in the databinding package; that superclass declares
 * etPassword, ivPasswordSwitch, btnLogin and the mVm field used throughout this class.
 */
public class FragmentLoginBinding extends com.galmelix.cmsmobile.databinding.FragmentLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the three views that have ids but carry no expressions are listed, in slots 13 to 15.
    // Slots 0 to 12 hold views with expressions, which mapBindings finds through their binding
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_language, 13);
    sViewsWithIds.put(R.id.layout_user_coordination, 14);
    sViewsWithIds.put(R.id.tv_user_coordination, 15);
  }

  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final EditText mboundView3;

  @NonNull
  private final EditText mboundView6;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final ImageView mboundView8;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextView mboundView11;

  @NonNull
  private final TextView mboundView12;

  /**
   * Attached to mboundView3 only on a full rebind. It reads mVm when the text changes, not when it
   * is attached, so it follows a later setVm without being attached again.
   */
  private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.userName: the text typed into mboundView3 goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
      FragmentLoginViewModel vm = mVm;
      // With no view model, or when getUserName returns a LiveData that is not mutable, the typed
      // text is written nowhere.
      if (vm != null) {
        androidx.lifecycle.LiveData<String> liveData = vm.getUserName();
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Same pattern as the user-name listener, but it reads etPassword, a view the superclass
   * declares.
   */
  private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.password: the text typed into etPassword goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
      FragmentLoginViewModel vm = mVm;
      if (vm != null) {
        androidx.lifecycle.LiveData<String> liveData = vm.getPassword();
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.privatizeSeverUrl: the text typed into mboundView6 goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
      FragmentLoginViewModel vm = mVm;
      if (vm != null) {
        androidx.lifecycle.LiveData<String> liveData = vm.getPrivatizeSeverUrl();
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * All 64 bits are set at construction, so hasPendingBindings is true from the start. Bits 0x1 to
   * 0x80 follow LiveData slots 0 to 7, 0x100 marks a new view model and 0x200 a full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root at 0, expression views at 1 to 12 and the three id-only views at 13
    // to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Eight local fields, one per observed LiveData. The six views passed up fill the superclass's
    // own fields, so below they are only untagged, not assigned.
    super(bindingComponent, root, 8,
        (LinearLayout) bindings[13],
        (EditText) bindings[4],
        (ImageView) bindings[5],
        (LinearLayout) bindings[14],
        (TextView) bindings[15],
        (Button) bindings[9]);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.etPassword.setTag(null);
    this.ivPasswordSwitch.setTag(null);
    this.mboundView6 = (EditText) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.btnLogin.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    setRootTag(root);
    // Sets only 0x200, the one case in which executeBindings attaches the three text watchers.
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
    // Any id other than BR.vm returns false, so other variables set on this binding are ignored.
    if (BR.vm == variableId) {
      setVm((FragmentLoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentLoginViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // Bit 0x100 is part of every mask in executeBindings, so a new view model refreshes every
      // view and re-registers all eight LiveData observers.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration; ids outside 0 to 7
    // return false.
    switch (localFieldId) {
      case 0:
        return onChangeVmLanguageRes(object, fieldId);
      case 1:
        return onChangeVmLanguage(object, fieldId);
      case 2:
        return onChangeVmUserName(object, fieldId);
      case 3:
        return onChangeVmPassword(object, fieldId);
      case 4:
        return onChangeVmPrivatizeSeverUrl(object, fieldId);
      case 5:
        return onChangeVmIsPrivatizedLogin(object, fieldId);
      case 6:
        return onChangeVmErrorMsg(object, fieldId);
      case 7:
        return onChangeVmIsAgreeUserCoordination(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmLanguageRes(Object object, int fieldId) {
    // Only a change reported for BR._all counts, and the seven helpers below follow the same rule.
    // A true result tells the framework to schedule a rebind; any other fieldId leaves the flags
    // as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmLanguage(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x4 falls inside mask 0x33c, so a user-name change also recomputes whether the login
   * button is enabled.
   */
  private boolean onChangeVmUserName(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmPassword(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmPrivatizeSeverUrl(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmIsPrivatizedLogin(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmErrorMsg(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmIsAgreeUserCoordination(Object object, int fieldId) {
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
    // The flags are copied and cleared in one locked step. A change that arrives while views are
    // being updated then sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mVm once, so every expression in this pass uses the same view model.
    FragmentLoginViewModel vm = mVm;
    androidx.lifecycle.LiveData<Integer> vmLanguageRes = null;
    Integer vmLanguageResValue = null;
    if ((dirtyFlags & 0x301L) != 0) {
      if (vm != null) {
        vmLanguageRes = vm.getLanguageRes();
      }
      // This runs even when vm is null: registering null drops the observer left on a previous
      // view model's LiveData.
      updateLiveDataRegistration(0, vmLanguageRes);
      if (vmLanguageRes != null) {
        vmLanguageResValue = vmLanguageRes.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmLanguage = null;
    String vmLanguageValue = null;
    if ((dirtyFlags & 0x302L) != 0) {
      if (vm != null) {
        vmLanguage = vm.getLanguage();
      }
      updateLiveDataRegistration(1, vmLanguage);
      if (vmLanguage != null) {
        vmLanguageValue = vmLanguage.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmUserName = null;
    String vmUserNameValue = null;
    // Mask 0x33c is 0x4, 0x8, 0x10 and 0x20 (the four values loginEnable needs) plus the vm and
    // full-rebind bits. A password change (0x8), for example, makes this pass read all four, so
    // btnLogin's state comes from current values.
    if ((dirtyFlags & 0x33cL) != 0) {
      if (vm != null) {
        vmUserName = vm.getUserName();
      }
      updateLiveDataRegistration(2, vmUserName);
      if (vmUserName != null) {
        vmUserNameValue = vmUserName.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmPassword = null;
    String vmPasswordValue = null;
    if ((dirtyFlags & 0x33cL) != 0) {
      if (vm != null) {
        vmPassword = vm.getPassword();
      }
      updateLiveDataRegistration(3, vmPassword);
      if (vmPassword != null) {
        vmPasswordValue = vmPassword.getValue();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand vmPasswordShowSwitchOnClickCommand = null;
    // Commands are plain properties, not LiveData. They are refreshed only on a new view model or
    // a full rebind (0x300) and are never observed.
    if ((dirtyFlags & 0x300L) != 0) {
      if (vm != null) {
        vmPasswordShowSwitchOnClickCommand = vm.getPasswordShowSwitchOnClickCommand();
      }
    }
    androidx.lifecycle.LiveData<String> vmPrivatizeSeverUrl = null;
    String vmPrivatizeSeverUrlValue = null;
    if ((dirtyFlags & 0x33cL) != 0) {
      if (vm != null) {
        vmPrivatizeSeverUrl = vm.getPrivatizeSeverUrl();
      }
      updateLiveDataRegistration(4, vmPrivatizeSeverUrl);
      if (vmPrivatizeSeverUrl != null) {
        vmPrivatizeSeverUrlValue = vmPrivatizeSeverUrl.getValue();
      }
    }
    androidx.lifecycle.LiveData<Boolean> vmIsPrivatizedLogin = null;
    Boolean vmIsPrivatizedLoginValue = null;
    if ((dirtyFlags & 0x33cL) != 0) {
      if (vm != null) {
        vmIsPrivatizedLogin = vm.isPrivatizedLogin();
      }
      updateLiveDataRegistration(5, vmIsPrivatizedLogin);
      if (vmIsPrivatizedLogin != null) {
        vmIsPrivatizedLoginValue = vmIsPrivatizedLogin.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmErrorMsg = null;
    String vmErrorMsgValue = null;
    if ((dirtyFlags & 0x340L) != 0) {
      if (vm != null) {
        vmErrorMsg = vm.getErrorMsg();
      }
      updateLiveDataRegistration(6, vmErrorMsg);
      if (vmErrorMsg != null) {
        vmErrorMsgValue = vmErrorMsg.getValue();
      }
    }
    androidx.lifecycle.LiveData<Boolean> vmIsAgreeUserCoordination = null;
    Boolean vmIsAgreeUserCoordinationValue = null;
    if ((dirtyFlags & 0x380L) != 0) {
      if (vm != null) {
        vmIsAgreeUserCoordination = vm.isAgreeUserCoordination();
      }
      updateLiveDataRegistration(7, vmIsAgreeUserCoordination);
      if (vmIsAgreeUserCoordination != null) {
        vmIsAgreeUserCoordinationValue = vmIsAgreeUserCoordination.getValue();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand vmItemAgreeUserCoordinationClick = null;
    if ((dirtyFlags & 0x300L) != 0) {
      if (vm != null) {
        vmItemAgreeUserCoordinationClick = vm.getItemAgreeUserCoordinationClick();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand vmItemForgetPwdClick = null;
    if ((dirtyFlags & 0x300L) != 0) {
      if (vm != null) {
        vmItemForgetPwdClick = vm.getItemForgetPwdClick();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand vmItemPrivatizeLoginClick = null;
    if ((dirtyFlags & 0x300L) != 0) {
      if (vm != null) {
        vmItemPrivatizeLoginClick = vm.getItemPrivatizeLoginClick();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand vmItemBackNormalLoginClick = null;
    if ((dirtyFlags & 0x300L) != 0) {
      if (vm != null) {
        vmItemBackNormalLoginClick = vm.getItemBackNormalLoginClick();
      }
    }
    if ((dirtyFlags & 0x301L) != 0) {
      // A null or zero resource id leaves the current image in place.
      if (vmLanguageResValue != null && vmLanguageResValue != 0) {
        this.mboundView1.setImageResource(vmLanguageResValue);
      }
    }
    if ((dirtyFlags & 0x302L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLanguageValue);
    }
    // Mask 0x304 leaves out the password and URL bits. Typing a password re-reads the user name
    // for loginEnable but does not push it back into mboundView3.
    if ((dirtyFlags & 0x304L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserNameValue);
      // Watchers are added only when 0x200 is set, that is after invalidateAll, so a setVm call
      // does not attach them again.
      if ((dirtyFlags & 0x200L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
      }
    }
    if ((dirtyFlags & 0x308L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordValue);
      if ((dirtyFlags & 0x200L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
      }
    }
    if ((dirtyFlags & 0x300L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPasswordSwitch, vmPasswordShowSwitchOnClickCommand, false);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPrivatizeSeverUrlValue);
      if ((dirtyFlags & 0x200L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
      }
    }
    if ((dirtyFlags & 0x320L) != 0) {
      // safeUnbox turns a null Boolean into false. Before isPrivatizedLogin has a value,
      // mboundView6 and mboundView12 therefore get false and mboundView11 gets true.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, ViewDataBinding.safeUnbox(vmIsPrivatizedLoginValue));
    }
    if ((dirtyFlags & 0x340L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmErrorMsgValue);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      // A null agreement value counts as false and shows the unchecked checkbox drawable.
      this.mboundView8.setImageResource(ViewDataBinding.safeUnbox(vmIsAgreeUserCoordinationValue) ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, vmItemAgreeUserCoordinationClick, false);
    }
    if ((dirtyFlags & 0x33cL) != 0) {
      // Without a view model the button is disabled. Null strings reach loginEnable as empty
      // strings, so a user name not yet set is passed as "".
      this.btnLogin.setEnabled(vm != null && vm.loginEnable(vmUserNameValue == null ? "" : vmUserNameValue, vmPasswordValue == null ? "" : vmPasswordValue, vmPrivatizeSeverUrlValue == null ? "" : vmPrivatizeSeverUrlValue, ViewDataBinding.safeUnbox(vmIsPrivatizedLoginValue)));
    }
    if ((dirtyFlags & 0x300L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, vmItemForgetPwdClick, false);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, vmItemPrivatizeLoginClick, false);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(vmIsPrivatizedLoginValue)));
    }
    if ((dirtyFlags & 0x300L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, vmItemBackNormalLoginClick, false);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, ViewDataBinding.safeUnbox(vmIsPrivatizedLoginValue));
    }
  }

}
