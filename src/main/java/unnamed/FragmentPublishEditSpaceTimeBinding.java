/*
 * Two-way binds an EditText to the view model's time LiveData, in the same shape as the name
 * editor. LiveData changes raise bit 0x1 and executeBindings copies the value into the field,
 * while the text watcher pushes typed text back into the LiveData. The EditText is kept private as
 * mboundView1 rather than exposed by the superclass, so callers reach its value through the view
 * model. The watcher is attached only on the full-rebind pass, and setText skips unchanged text,
 * which stops the two directions from feeding each other in a loop.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublishEditSpaceTimeViewModel;

public class FragmentPublishEditSpaceTimeBinding extends com.galmelix.cmsmobile.databinding.FragmentPublishEditSpaceTimeBinding {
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
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final EditText mboundView1;

  /**
   * Reads mVm at each change, so it writes into whichever model is current. With no vm, or when
   * time is not a MutableLiveData, the typed text is discarded.
   */
  private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.time: the text typed into mboundView1 goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
      FragmentPublishEditSpaceTimeViewModel vm = mVm;
      if (vm != null) {
        androidx.lifecycle.LiveData<String> liveData = vm.getTime();
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPublishEditSpaceTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 slots are the root at 0 and the EditText at 1, then the toolbar, back icon and opt
    // text at 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPublishEditSpaceTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 local field is slot 0, the time LiveData. The superclass receives only the three views
    // found by id.
    super(bindingComponent, root, 1,
        (Toolbar) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bits are 0x1 for a time change, 0x2 for a new vm and 0x4 for a full rebind.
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
      setVm((FragmentPublishEditSpaceTimeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentPublishEditSpaceTimeViewModel vm) {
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
        return onChangeVmTime(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmTime(Object object, int fieldId) {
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
    FragmentPublishEditSpaceTimeViewModel vm = mVm;
    androidx.lifecycle.LiveData<String> vmTime = null;
    String vmTimeValue = null;
    // 0x7 covers all three bits, so every pass rereads time. For example, after setVm(null) the
    // value here is null, and null is passed to setText.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        vmTime = vm.getTime();
      }
      updateLiveDataRegistration(0, vmTime);
      if (vmTime != null) {
        vmTimeValue = vmTime.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTimeValue);
      if ((dirtyFlags & 0x4L) != 0) {
        // Installed once, on the pass that carries 0x4. Later setVm calls only refresh the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
      }
    }
  }

}
