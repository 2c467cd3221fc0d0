/*
 * Concrete binding for the repeat editor: the first cell shows a time-range title over the view
 * model's timeStr LiveData, the second cell carries a fixed repeat title, and the recycler view is
 * left unbound. A timeStr change raises 0x1, setVm raises 0x2 and invalidateAll sets 0x4.
 * executeBindings refreshes the first cell for any of these bits but the second cell only on a
 * full rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublishEditRepeatViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;

public class FragmentPublishEditRepeatBinding extends com.galmelix.cmsmobile.databinding.FragmentPublishEditRepeatBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tv_opt, 5);
    sViewsWithIds.put(R.id.rv, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPublishEditRepeatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 slots are the root at 0 and the two cells at 1 and 2, then the toolbar, back icon, opt
    // text and rv by id from 3 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentPublishEditRepeatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 local field is slot 0, timeStr.
    super(bindingComponent, root, 1,
        (Toolbar) bindings[3],
        (ImageView) bindings[4],
        (TextView) bindings[5],
        (CmsCustomLabelCell) bindings[1],
        (CmsCustomLabelCell) bindings[2],
        (RecyclerView) bindings[6]);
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
      // Only this bit sets the cellEnd title, so it has to be part of the first pass, which the
      // constructor's call to invalidateAll provides.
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
      setVm((FragmentPublishEditRepeatViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentPublishEditRepeatViewModel vm) {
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
        return onChangeVmTimeStr(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmTimeStr(Object object, int fieldId) {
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
    FragmentPublishEditRepeatViewModel vm = mVm;
    androidx.lifecycle.LiveData<String> vmTimeStr = null;
    String vmTimeStrValue = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        vmTimeStr = vm.getTimeStr();
      }
      // Passing null, when there is no vm or no LiveData, removes the slot 0 observer, and the
      // subtitle then becomes null.
      updateLiveDataRegistration(0, vmTimeStr);
      if (vmTimeStr != null) {
        vmTimeStrValue = vmTimeStr.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.cellStart.setTitle(R.string.bindb_time_range);
      this.cellStart.setSubTitle(vmTimeStrValue);
    }
    // The repeat title does not depend on vm, so a new model (0x2) or a timeStr change (0x1)
    // leaves it as the first full rebind set it.
    if ((dirtyFlags & 0x4L) != 0) {
      this.cellEnd.setTitle(R.string.bindb_repeat);
    }
  }

}
