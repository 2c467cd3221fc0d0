/*
 * Binds a brightness view model to a fragment layout, where the brightness IntLiveData drives both
 * a text label and a vertical seek bar. Bits in mDirtyFlags record what changed: 1 for the
 * brightness value, 2 for a new view model and 4 for a full invalidate. setVm, onFieldChange and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the flags
 * under the lock, re-registers the LiveData observer and pushes values to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlBrightnessViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch;
import com.galmelix.cmsmobile.wight.VerticalSeekBar;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentDeviceControlBrightnessBinding2 extends FragmentDeviceControlBrightnessBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the array from mapBindings;
     * slots 0 to 3 hold the root and the three bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_super, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_value1_name, 7);
        sViewsWithIds.put(R.id.tv_value1_text, 8);
        sViewsWithIds.put(R.id.tv_value3_name, 9);
    }

    public final LinearLayout mRootLayout;
    public long mDirtyFlags;

    public FragmentDeviceControlBrightnessBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9, which the constructor below reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceControlBrightnessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as local field 0 for the brightness LiveData.
        super(bindingComponent, root, 1, (CardView) bindings[8], (CmsCustomLabelSwitch) bindings[1], (ImageView) bindings[5], (Toolbar) bindings[4], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[2], (VerticalSeekBar) bindings[3]);
        this.mDirtyFlags = -1L;
        this.labelSwitch.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.value4Text.setTag(null);
        this.brightnessSeekBar.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with bit 4 alone, so the first executeBindings refreshes
        // everything, including the subtitle.
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the brightness LiveData that executeBindings registers.
                return this.onChangeVmBrightness((IntLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmBrightness(IntLiveData vmBrightness, int fieldId) {
        // Only fieldId 0 marks bit 1; any other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FragmentDeviceControlBrightnessViewModel vm = this.vm;
        // Mask 7 covers all three bits, so any change rereads brightness: flags of 1 give 1 and
        // flags of 4 give 4, and both are nonzero.
        long dirtyFlagsAnd7 = 7L & dirtyFlags;
        int progress = 0;
        Integer vmGetBrightness = null;
        String valueOf = null;
        if (dirtyFlagsAnd7 != 0L) {
            IntLiveData vmBrightness = null;
            if (vm != null) {
                vmBrightness = vm.getBrightness();
            }

            // Registering on every pass moves the observer to the current view model's LiveData,
            // or drops it when the view model or its brightness is null.
            this.updateLiveDataRegistration(0, vmBrightness);
            if (vmBrightness != null) {
                vmGetBrightness = vmBrightness.getValue();
            }

            // A null view model, LiveData or value unboxes to 0, so the label shows "0" and the
            // seek bar goes to 0.
            progress = safeUnbox(vmGetBrightness);
            valueOf = String.valueOf(progress);
        }

        // Only a full invalidate sets bit 4, so the subtitle is set on that pass and not on each
        // brightness change.
        if ((dirtyFlags & 4L) != 0L) {
            CellTextKt.setCellSubTitle(this.labelSwitch, true);
        }

        if (dirtyFlagsAnd7 != 0L) {
            TextViewBindingAdapter.setText(this.value4Text, valueOf);
            this.brightnessSeekBar.setProgress(progress);

        }
    }

    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.setVm((FragmentDeviceControlBrightnessViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(FragmentDeviceControlBrightnessViewModel vm) {
        this.vm = vm;
        // Bit 2 makes the next executeBindings read the brightness LiveData from the new view
        // model.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
}
