/*
 * Binds a device on/off control screen to its view model: three switch rows, each with start-time,
 * end-time and cycle cells whose visibility and sub-titles follow observable values. Each of the
 * twelve observed values has a local field id from 0 to 11, which ties its
 * updateLiveDataRegistration call in executeBindings to its case in onFieldChange. Each change
 * handler sets one bit of dirtyFlags, and setVm and invalidateAll set the bits 4096 and 8192,
 * which every branch mask includes. executeBindings takes and clears the bits under the lock, then
 * re-reads and re-applies only the values whose mask overlaps them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlOnOffViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;
import com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch;
import androidx.databinding.DataBindingComponent;

public class DeviceControlOnOffBinding extends DeviceControlBindingBase {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots 16 to 21 of the bindings array, for views that have ids but no
     * expressions; the private constructor reads those slots for the toolbar, image, text and card
     * views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Taken from slot 0 of the bindings array.
     */
    public final RelativeLayout rootLayout;

    /**
     * Slot 14; its visibility follows the third switch's boxed value.
     */
    public final FrameLayout switch3Container;

    /**
     * Slot 4; its visibility follows the first switch's boxed value.
     */
    public final FrameLayout switch1Container;

    /**
     * Slot 9; its visibility follows the second switch's boxed value.
     */
    public final FrameLayout switch2Container;

    /**
     * Pending-update bits: 1 to 2048 are one per observed value, 4096 marks a new view model, 8192
     * is set by invalidateAll; the handlers, executeBindings, hasPendingBindings, invalidateAll
     * and setVm access it inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        // Some ids here are named resource constants and some are raw integers; both are used only
        // as view ids to look up.
        viewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 16);
        viewsWithIds.put(2131362345, 17);
        viewsWithIds.put(com.galmelix.cmsmobile.data.R.id.tv_title, 18);
        viewsWithIds.put(2131362893, 19);
        viewsWithIds.put(2131361980, 20);
        viewsWithIds.put(2131362889, 21);
    }

    public DeviceControlOnOffBinding(DataBindingComponent bindingComponent, View view) {
        // 22 is the bindings array size: slots 0 to 15 hold the bound views and slots 16 to 21
        // come from viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, includedLayouts, viewsWithIds));
    }

    /**
     * Like each onChangeVm handler, it reacts only to fieldId 0, sets its own bit and returns true
     * to report the change; any other fieldId returns false. Local field id 9, bit 512, tested by
     * mask 12800.
     */
    private boolean onChangeVmCycle1(NonNullStringLiveData cmsTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 1, bit 2, tested by mask 12290.
     */
    private boolean onChangeVmCycle2(NonNullStringLiveData cmsTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 4, bit 16, tested by mask 12304.
     */
    private boolean onChangeVmCycle3(NonNullStringLiveData cmsTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 0, bit 1, tested by mask 12289.
     */
    private boolean onChangeVmEndTime1(NonNullStringLiveData cmsTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 3, bit 8, tested by mask 12296.
     */
    private boolean onChangeVmEndTime2(NonNullStringLiveData cmsTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 2, bit 4, tested by mask 12292.
     */
    private boolean onChangeVmEndTime3(NonNullStringLiveData cmsTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 5, bit 32, tested by mask 12320.
     */
    private boolean onChangeVmStartTime1(NonNullStringLiveData cmsTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 6, bit 64, tested by mask 12352.
     */
    private boolean onChangeVmStartTime2(NonNullStringLiveData cmsTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 7, bit 128, tested by mask 12416.
     */
    private boolean onChangeVmStartTime3(NonNullStringLiveData cmsTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 8, bit 256, tested by mask 12544.
     */
    private boolean onChangeVmSwitch1(ObservableBoolean2 checkModeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 10, bit 1024, tested by mask 13312.
     */
    private boolean onChangeVmSwitch2(ObservableBoolean2 checkModeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 11, bit 2048, tested by mask 14336.
     */
    private boolean onChangeVmSwitch3(ObservableBoolean2 checkModeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // Copy and clear in one locked step, so a change reported after the copy sets fresh bits
        // for a later pass and is not wiped out.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FragmentDeviceControlOnOffViewModel fragmentDeviceControlOnOffViewModel = this.mVm;
        Boolean switch3Value = null;
        String cycle2Value;
        String cycle3Value;
        Boolean switch1Value;
        boolean switch1Checked;
        boolean switch2Checked;
        boolean switch3Checked;
        String startTime2Value;
        String startTime3Value;
        String cycle1Value;
        String endTime3Value;
        String endTime2Value;
        String endTime1Value;
        Boolean switch2Value;
        String startTime1Value;
        // 16383 covers bits 0 to 13, so this fails only when no bit is pending.
        if ((16383 & flags) != 0) {
            // Each mask is one field bit plus 4096 and 8192; for example 12289 = 1 + 4096 + 8192,
            // so endTime1 is re-read on its own change, on a new view model or after
            // invalidateAll.
            if ((flags & 12289) != 0) {
                NonNullStringLiveData endTime1 = fragmentDeviceControlOnOffViewModel != null ? fragmentDeviceControlOnOffViewModel.getEndTime1() : null;
                // The id passed here must match the onFieldChange case that casts the object back;
                // with a null view model the getter is skipped and the value stays null.
                updateLiveDataRegistration(0, endTime1);
                endTime1Value = endTime1 != null ? endTime1.getValue() : null;
            } else {
                endTime1Value = null;
            }
            if ((flags & 12290) != 0) {
                NonNullStringLiveData cycle2 = fragmentDeviceControlOnOffViewModel != null ? fragmentDeviceControlOnOffViewModel.getCycle2() : null;
                updateLiveDataRegistration(1, cycle2);
                cycle2Value = cycle2 != null ? cycle2.getValue() : null;
            } else {
                cycle2Value = null;
            }
            if ((flags & 12292) != 0) {
                NonNullStringLiveData endTime3 = fragmentDeviceControlOnOffViewModel != null ? fragmentDeviceControlOnOffViewModel.getEndTime3() : null;
                updateLiveDataRegistration(2, endTime3);
                endTime3Value = endTime3 != null ? endTime3.getValue() : null;
            } else {
                endTime3Value = null;
            }
            if ((flags & 12296) != 0) {
                NonNullStringLiveData endTime2 = fragmentDeviceControlOnOffViewModel != null ? fragmentDeviceControlOnOffViewModel.getEndTime2() : null;
                updateLiveDataRegistration(3, endTime2);
                endTime2Value = endTime2 != null ? endTime2.getValue() : null;
            } else {
                endTime2Value = null;
            }
            if ((flags & 12304) != 0) {
                NonNullStringLiveData cycle3 = fragmentDeviceControlOnOffViewModel != null ? fragmentDeviceControlOnOffViewModel.getCycle3() : null;
                updateLiveDataRegistration(4, cycle3);
                cycle3Value = cycle3 != null ? cycle3.getValue() : null;
            } else {
                cycle3Value = null;
            }
            if ((flags & 12320) != 0) {
                NonNullStringLiveData startTime1 = fragmentDeviceControlOnOffViewModel != null ? fragmentDeviceControlOnOffViewModel.getStartTime1() : null;
                updateLiveDataRegistration(5, startTime1);
                startTime1Value = startTime1 != null ? startTime1.getValue() : null;
            } else {
                startTime1Value = null;
            }
            if ((flags & 12352) != 0) {
                NonNullStringLiveData startTime2 = fragmentDeviceControlOnOffViewModel != null ? fragmentDeviceControlOnOffViewModel.getStartTime2() : null;
                updateLiveDataRegistration(6, startTime2);
                startTime2Value = startTime2 != null ? startTime2.getValue() : null;
            } else {
                startTime2Value = null;
            }
            if ((flags & 12416) != 0) {
                NonNullStringLiveData startTime3 = fragmentDeviceControlOnOffViewModel != null ? fragmentDeviceControlOnOffViewModel.getStartTime3() : null;
                updateLiveDataRegistration(7, startTime3);
                startTime3Value = startTime3 != null ? startTime3.getValue() : null;
            } else {
                startTime3Value = null;
            }
            if ((flags & 12544) != 0) {
                ObservableBoolean2 cellSwitch1 = fragmentDeviceControlOnOffViewModel != null ? fragmentDeviceControlOnOffViewModel.getSwitch1() : null;
                updateLiveDataRegistration(8, cellSwitch1);
                switch1Value = cellSwitch1 != null ? cellSwitch1.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing value gives an unchecked
                // sub-title, while the boxed value, null included, goes to the visibility calls.
                switch1Checked = ViewDataBinding.safeUnbox(switch1Value);
            } else {
                switch1Value = null;
                switch1Checked = false;
            }
            if ((flags & 12800) != 0) {
                NonNullStringLiveData cycle1 = fragmentDeviceControlOnOffViewModel != null ? fragmentDeviceControlOnOffViewModel.getCycle1() : null;
                updateLiveDataRegistration(9, cycle1);
                cycle1Value = cycle1 != null ? cycle1.getValue() : null;
            } else {
                cycle1Value = null;
            }
            if ((flags & 13312) != 0) {
                ObservableBoolean2 cellSwitch2 = fragmentDeviceControlOnOffViewModel != null ? fragmentDeviceControlOnOffViewModel.getSwitch2() : null;
                updateLiveDataRegistration(10, cellSwitch2);
                switch2Value = cellSwitch2 != null ? cellSwitch2.getValue() : null;
                switch2Checked = ViewDataBinding.safeUnbox(switch2Value);
            } else {
                switch2Value = null;
                switch2Checked = false;
            }
            if ((flags & 14336) != 0) {
                ObservableBoolean2 cellSwitch3 = fragmentDeviceControlOnOffViewModel != null ? fragmentDeviceControlOnOffViewModel.getSwitch3() : null;
                updateLiveDataRegistration(11, cellSwitch3);
                // switch3Value starts as null, so a missing cellSwitch3 leaves it null, as with the
                // other switches.
                if (cellSwitch3 != null) {
                    switch3Value = cellSwitch3.getValue();
                }
                switch3Checked = ViewDataBinding.safeUnbox(switch3Value);
            } else {
                switch3Checked = false;
            }
        } else {
            // With no bit set, none of the view updates below run; these defaults only give every
            // local a value before use.
            cycle1Value = null;
            switch2Value = null;
            cycle2Value = null;
            switch3Value = null;
            endTime1Value = null;
            cycle3Value = null;
            endTime2Value = null;
            endTime3Value = null;
            startTime1Value = null;
            switch1Value = null;
            startTime2Value = null;
            startTime3Value = null;
            switch3Checked = false;
            switch2Checked = false;
            switch1Checked = false;
        }
        // Visibility takes the boxed value, which may be null. The subtitle takes the unboxed one.
        // Both share the cellSwitch1 mask, so they change together.
        if ((flags & 12544) != 0) {
            ViewAdapter.isVisible(this.cellCycle1, switch1Value);
            ViewAdapter.isVisible(this.cellEnd1, switch1Value);
            ViewAdapter.isVisible(this.cellStart1, switch1Value);
            CellTextKt.setCellSubTitle(this.cellSwitch1, switch1Checked);
            ViewAdapter.isVisible(this.switch1Container, switch1Value);
        }
        // Each sub-title update has its own mask, so its cell is rewritten only when that value,
        // the view model or the whole binding changed.
        if ((flags & 12800) != 0) {
            CellTextKt.setCellSubTitle(this.cellCycle1, cycle1Value);
        }
        if ((flags & 13312) != 0) {
            ViewAdapter.isVisible(this.cellCycle2, switch2Value);
            ViewAdapter.isVisible(this.cellEnd2, switch2Value);
            ViewAdapter.isVisible(this.cellStart2, switch2Value);
            CellTextKt.setCellSubTitle(this.cellSwitch2, switch2Checked);
            ViewAdapter.isVisible(this.switch2Container, switch2Value);
        }
        // For example, a lone cycle2 change leaves flags = 2, which passes only the 12290 tests,
        // so only cellCycle2 is rewritten.
        if ((flags & 12290) != 0) {
            CellTextKt.setCellSubTitle(this.cellCycle2, cycle2Value);
        }
        if ((14336 & flags) != 0) {
            ViewAdapter.isVisible(this.cellCycle3, switch3Value);
            ViewAdapter.isVisible(this.cellEnd3, switch3Value);
            ViewAdapter.isVisible(this.cellStart3, switch3Value);
            CellTextKt.setCellSubTitle(this.cellSwitch3, switch3Checked);
            ViewAdapter.isVisible(this.switch3Container, switch3Value);
        }
        if ((12304 & flags) != 0) {
            CellTextKt.setCellSubTitle(this.cellCycle3, cycle3Value);
        }
        if ((flags & 12289) != 0) {
            CellTextKt.setCellSubTitle(this.cellEnd1, endTime1Value);
        }
        if ((flags & 12296) != 0) {
            CellTextKt.setCellSubTitle(this.cellEnd2, endTime2Value);
        }
        if ((flags & 12292) != 0) {
            CellTextKt.setCellSubTitle(this.cellEnd3, endTime3Value);
        }
        if ((12320 & flags) != 0) {
            CellTextKt.setCellSubTitle(this.cellStart1, startTime1Value);
        }
        if ((12352 & flags) != 0) {
            CellTextKt.setCellSubTitle(this.cellStart2, startTime2Value);
        }
        if ((flags & 12416) != 0) {
            CellTextKt.setCellSubTitle(this.cellStart3, startTime3Value);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any handler, setVm or invalidateAll call until executeBindings
            // clears the bits.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8192 alone is enough, since every branch mask contains it,
            // so the next pass re-reads and rebinds all twelve values.
            this.dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids given to updateLiveDataRegistration in
        // executeBindings; each cast must match the type registered under that id.
        switch (localFieldId) {
            case 0:
                return onChangeVmEndTime1((NonNullStringLiveData) object, fieldId);
            case 1:
                return onChangeVmCycle2((NonNullStringLiveData) object, fieldId);
            case 2:
                return onChangeVmEndTime3((NonNullStringLiveData) object, fieldId);
            case 3:
                return onChangeVmEndTime2((NonNullStringLiveData) object, fieldId);
            case 4:
                return onChangeVmCycle3((NonNullStringLiveData) object, fieldId);
            case 5:
                return onChangeVmStartTime1((NonNullStringLiveData) object, fieldId);
            case 6:
                return onChangeVmStartTime2((NonNullStringLiveData) object, fieldId);
            case 7:
                return onChangeVmStartTime3((NonNullStringLiveData) object, fieldId);
            case 8:
                return onChangeVmSwitch1((ObservableBoolean2) object, fieldId);
            case 9:
                return onChangeVmCycle1((NonNullStringLiveData) object, fieldId);
            case 10:
                return onChangeVmSwitch2((ObservableBoolean2) object, fieldId);
            case 11:
                return onChangeVmSwitch3((ObservableBoolean2) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 10 is the view model, the same id that setVm announces through
        // notifyPropertyChanged; any other id is reported as not handled.
        if (10 == variableId) {
            setVm((FragmentDeviceControlOnOffViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(FragmentDeviceControlOnOffViewModel vm) {
        // The model is stored before the bit is set, so the pass started by requestRebind reads
        // the new model.
        this.mVm = vm;
        synchronized (this) {
            // 4096 is in every branch mask, so a new model makes the next pass re-read and
            // re-register every observed value.
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    private DeviceControlOnOffBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 12 is the count of local field ids, 0 to 11; each index picks the view that mapBindings
        // placed in that slot, with 16 to 21 coming from viewsWithIds.
        super(bindingComponent, view, 12, (CardView) bindings[20], (CmsCustomLabelCell) bindings[2], (CmsCustomLabelCell) bindings[7], (CmsCustomLabelCell) bindings[12], (CmsCustomLabelCell) bindings[5], (CmsCustomLabelCell) bindings[10], (CmsCustomLabelCell) bindings[15], (CmsCustomLabelCell) bindings[3], (CmsCustomLabelCell) bindings[8], (CmsCustomLabelCell) bindings[13], (CmsCustomLabelSwitch) bindings[1], (CmsCustomLabelSwitch) bindings[6], (CmsCustomLabelSwitch) bindings[11], (ImageView) bindings[17], (Toolbar) bindings[16], (TextView) bindings[21], (TextView) bindings[19], (TextView) bindings[18]);
        // All bits are set until invalidateAll at the end replaces them with 8192.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the layout's binding markers from views that have now been
        // mapped.
        this.cellCycle1.setTag(null);
        this.cellCycle2.setTag(null);
        this.cellCycle3.setTag(null);
        this.cellEnd1.setTag(null);
        this.cellEnd2.setTag(null);
        this.cellEnd3.setTag(null);
        this.cellStart1.setTag(null);
        this.cellStart2.setTag(null);
        this.cellStart3.setTag(null);
        this.cellSwitch1.setTag(null);
        this.cellSwitch2.setTag(null);
        this.cellSwitch3.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[14];
        this.switch3Container = frameLayout;
        frameLayout.setTag(null);
        FrameLayout frameLayout2 = (FrameLayout) bindings[4];
        this.switch1Container = frameLayout2;
        frameLayout2.setTag(null);
        FrameLayout frameLayout3 = (FrameLayout) bindings[9];
        this.switch2Container = frameLayout3;
        frameLayout3.setTag(null);
        // Links the root view to this binding.
        setRootTag(view);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }
}
