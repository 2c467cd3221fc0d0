/*
 * Shows vm.test in the layout's text view and rebinds when the vm is replaced or that LiveData
 * changes. The bits in mDirtyFlags are 0x1 for the LiveData, 0x2 for a new vm and 0x4 for a full
 * refresh. The only view update here tests mask 0x7, so any of the three bits redoes it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentTestViewModel;

public class FragmentTestBinding extends com.galmelix.cmsmobile.databinding.FragmentTestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only btn_start is looked up by id; the root and the text view in slot 1 are found through
    // their layout tags.
    sViewsWithIds.put(R.id.btn_start, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: 0 is the root, 1 the bound text view and 2 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observable slot, local field id 0, which is used for vm.test.
    super(bindingComponent, root, 1,
        (Button) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x4 is enough, since 0x4 is inside mask 0x7.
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
      setVm((FragmentTestViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentTestViewModel vm) {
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
        return onChangeVmTest(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmTest(Object object, int fieldId) {
    // Only a whole-object change notification marks the text as dirty. Any other field id returns
    // false and schedules no rebind.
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
    FragmentTestViewModel vm = mVm;
    androidx.lifecycle.LiveData<String> vmTest = null;
    String vmTestValue = null;
    // With a null vm, vmTest stays null, the observer in slot 0 is removed, and the text view is
    // given null text.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        vmTest = vm.getTest();
      }
      updateLiveDataRegistration(0, vmTest);
      if (vmTest != null) {
        vmTestValue = vmTest.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // 0x7 equals 0x1 | 0x2 | 0x4, so a LiveData change, a new vm or a full refresh all reach
      // this line.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTestValue);
    }
  }

}
