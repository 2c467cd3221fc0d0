/*
 * Binds the device volume screen, where the view model's volume LiveData drives both a TextView
 * label and a VerticalSeekBar's progress. mDirtyFlags uses three bits: 0x1 when the volume
 * LiveData changed, 0x2 when a new model was set and 0x4 on a full invalidate. executeBindings
 * re-reads the volume whenever any of these bits is set. One observed slot is registered on each
 * pass to the current model's LiveData, so later value changes come back through onFieldChange and
 * schedule another pass.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlVolumeViewModel;
import com.galmelix.cmsmobile.wight.VerticalSeekBar;

public class FragmentDeviceControlVolumeBinding extends DeviceControlVolumeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    // The id'd views take indexes 3 to 5; indexes 1 and 2 hold the label and seek bar, which have
    // no entry in this table because mapBindings locates them without an id.
    sViewsWithIds.put(R.id.card_view, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDeviceControlVolumeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceControlVolumeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed slots, and slot 0 holds the volume LiveData; the seek bar at
    // index 2 becomes the superclass field seekBarVolume.
    super(bindingComponent, root, 1,
        (Toolbar) bindings[3],
        (ImageView) bindings[4],
        (VerticalSeekBar) bindings[2],
        (CardView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Like the root and the label, the seek bar has its inflation tag cleared because it receives
    // an expression value.
    this.seekBarVolume.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate bit; it lies inside the 0x7 mask, so the next pass re-reads and
      // reapplies the volume.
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
      setVm((FragmentDeviceControlVolumeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentDeviceControlVolumeViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // The 0x2 bit makes executeBindings call getVolume() on the new model and move the slot-0
      // registration to that LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the only observed field, namely the LiveData registered by
        // updateLiveDataRegistration(0, ...).
        return onChangeVmVolume(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmVolume(Object object, int fieldId) {
    // LiveData updates arrive with BR._all. Setting 0x1 and returning true lets the base class
    // schedule a pass that reads the new value, while other ids are ignored.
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
    FragmentDeviceControlVolumeViewModel vm = mVm;
    androidx.lifecycle.LiveData<Integer> vmVolume = null;
    Integer vmVolumeValue = null;
    // Every defined bit lies in 0x7, so any pending flag takes this branch; with no model,
    // vmVolume stays null and passing null clears the slot-0 registration.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        vmVolume = vm.getVolume();
      }
      updateLiveDataRegistration(0, vmVolume);
      if (vmVolume != null) {
        vmVolumeValue = vmVolume.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // safeUnbox turns a null Integer into 0, so a missing model or an unset LiveData shows "0";
      // a volume of 35 shows "35".
      this.mboundView1.setText(String.valueOf(ViewDataBinding.safeUnbox(vmVolumeValue)));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The same unboxed value drives the seek bar: 35 sets progress 35 and null sets 0, keeping
      // the bar and label in step.
      this.seekBarVolume.setProgress(ViewDataBinding.safeUnbox(vmVolumeValue));
    }
  }

}
