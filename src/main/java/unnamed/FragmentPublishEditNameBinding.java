/*
 * Two-way binds the name EditText to the view model's userName LiveData. From model to view, a
 * userName change raises bit 0x1 through onFieldChange, and executeBindings reads the value and
 * sets it on etName. From view to model, the text watcher installed on the first full rebind calls
 * etNameandroidTextAttrChanged, which writes the typed text into the LiveData when it is mutable.
 * That write triggers the model-to-view path again, where setText finds the text unchanged and
 * leaves the field and its cursor alone.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublishEditNameViewModel;

public class FragmentPublishEditNameBinding extends com.galmelix.cmsmobile.databinding.FragmentPublishEditNameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_opt, 4);
    sViewsWithIds.put(R.id.tv_count, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Created once per binding and reused, because executeBindings hands this same instance to
   * setTextWatcher.
   */
  private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.userName: the text typed into etName goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
      FragmentPublishEditNameViewModel vm = mVm;
      if (vm != null) {
        androidx.lifecycle.LiveData<String> liveData = vm.getUserName();
        // If vm is null or userName is not a MutableLiveData, the typed text is dropped and the
        // model keeps its value.
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPublishEditNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 slots are the root at 0 and etName at 1, found by tag because it carries the
    // expression. The toolbar, back icon, opt text and count text take slots 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPublishEditNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 local field is slot 0, the userName LiveData.
    super(bindingComponent, root, 1,
        (Toolbar) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (EditText) bindings[1],
        (TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.etName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bits are 0x1 for a userName change, 0x2 for a new vm and 0x4 for a full rebind.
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
    if (BR.vm == variableId) {
      setVm((FragmentPublishEditNameViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentPublishEditNameViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeVmUserName(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmUserName(Object object, int fieldId) {
    // Only whole-value notifications count, which is the field id a LiveData observer reports.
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
    FragmentPublishEditNameViewModel vm = mVm;
    androidx.lifecycle.LiveData<String> vmUserName = null;
    String vmUserNameValue = null;
    // Any of the three bits rereads userName. For example, setVm (0x2) moves the observer to the
    // new model's LiveData, or removes it if that model is null.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        vmUserName = vm.getUserName();
      }
      updateLiveDataRegistration(0, vmUserName);
      if (vmUserName != null) {
        vmUserNameValue = vmUserName.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmUserNameValue);
      if ((dirtyFlags & 0x4L) != 0) {
        // This runs only on 0x4, which is the first rebind after construction or an explicit
        // invalidateAll, so setVm does not reinstall the watcher. The listener reads mVm at each
        // change, so it still follows the current model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
      }
    }
  }

}
