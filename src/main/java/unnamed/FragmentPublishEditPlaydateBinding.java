/*
 * Concrete binding for the play-date editor: it watches the view model's startDate and endDate
 * LiveData and shows each one as the subtitle of its cell, under a fixed title string. Each date
 * has its own dirty bit, so a change to one reruns only that date's group. A new vm (0x4) or a
 * full rebind (0x8) reruns both groups. Every change sets a bit under the lock and requests a
 * rebind, and executeBindings snapshots and clears the flags before applying them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublishEditPlayDateViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;

public class FragmentPublishEditPlaydateBinding extends FragmentPublishEditPlayDateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 are found by id. Slots 1 and 2 are the start and end cells, found by tag
    // because they carry expressions.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tv_opt, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPublishEditPlaydateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPublishEditPlaydateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 local fields are slot 0 for startDate and slot 1 for endDate.
    super(bindingComponent, root, 2,
        (Toolbar) bindings[3],
        (ImageView) bindings[4],
        (TextView) bindings[5],
        (CmsCustomLabelCell) bindings[1],
        (CmsCustomLabelCell) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cellStart.setTag(null);
    this.cellEnd.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bits are 0x1 for startDate, 0x2 for endDate, 0x4 for a new vm and 0x8 for a full
      // rebind.
      mDirtyFlags = 0x8L;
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
      setVm((FragmentPublishEditPlayDateViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentPublishEditPlayDateViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeVmStartDate(object, fieldId);
      case 1:
        return onChangeVmEndDate(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmStartDate(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmEndDate(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    FragmentPublishEditPlayDateViewModel vm = mVm;
    androidx.lifecycle.LiveData<String> vmStartDate = null;
    String vmStartDateValue = null;
    // 0xd is 0x1|0x4|0x8. For example, flags of 0x2 (end date only) give 0x2 & 0xd = 0, so the
    // start cell is not touched.
    if ((dirtyFlags & 0xdL) != 0) {
      if (vm != null) {
        vmStartDate = vm.getStartDate();
      }
      // A null argument clears whatever slot 0 observed before, so switching to a model without a
      // start date leaves no old observer behind.
      updateLiveDataRegistration(0, vmStartDate);
      if (vmStartDate != null) {
        vmStartDateValue = vmStartDate.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmEndDate = null;
    String vmEndDateValue = null;
    // 0xe is 0x2|0x4|0x8, so the end date follows the same pattern on slot 1.
    if ((dirtyFlags & 0xeL) != 0) {
      if (vm != null) {
        vmEndDate = vm.getEndDate();
      }
      updateLiveDataRegistration(1, vmEndDate);
      if (vmEndDate != null) {
        vmEndDateValue = vmEndDate.getValue();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The title is constant but is set again whenever the subtitle is. With no value, the
      // subtitle receives null.
      this.cellStart.setTitle(R.string.bindb_start_date);
      this.cellStart.setSubTitle(vmStartDateValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.cellEnd.setTitle(R.string.bindb_end_date);
      this.cellEnd.setSubTitle(vmEndDateValue);
    }
  }

}
