/*
 * Keeps the program detail pop-up's thirteen views in step with four LiveData values of the view
 * model. Change callbacks and setVm() only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings() then takes and clears those bits. For each section whose
 * mask matches, it re-registers that LiveData, reads its value, turns it into display strings and
 * visibility, and writes only that section's views. Setting the view model or invalidating dirties
 * all four sections at once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse;
import com.galmelix.cmsmobile.data.response.plan.Plan;
import com.galmelix.cmsmobile.data.response.plan.PlayConfig;
import com.galmelix.cmsmobile.utils.ProgramUtils;
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramDetailPopViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Data binding for the program detail pop-up. Stored dirty bits: 0x1 programDevice, 0x2
 * planDevice, 0x4 LoopTimeStr, 0x8 playConfig, 0x10 vm and 0x20 full rebind. Bits from 0x40 upward
 * are set only on the local copy inside executeBindings().
 */
public class FragmentProgramDetailPopBinding2 extends FragmentProgramDetailPopBinding {

    /**
     * Neither an include table nor an id table is given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rootLayout;
    public final TextView createIdText;
    public final LinearLayout playLayout;
    public final TextView startEndTimeText;
    public final TextView playStatusText;
    public final TextView planTitleText;
    public final TextView deviceTypeText;
    public final TextView strategyText;
    public final TextView publishStatusText;
    public final TextView programStateText;
    public final TextView updateTimeText;
    public final LinearLayout strategyLayout;
    public final TextView loopTimeText;
    /**
     * Pending change bits; every read and write of this field is inside synchronized (this).
     */
    public long mDirtyFlags;

    public FragmentProgramDetailPopBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 is the length of the bindings array; indices 0 to 12 are each cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentProgramDetailPopBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed fields in slots 0 to 3, matching the cases in onFieldChange and the
        // updateLiveDataRegistration calls in executeBindings().
        super(bindingComponent, root, 4);
        // Overwritten with 0x20 by the invalidateAll() call that ends this constructor.
        mDirtyFlags = -1;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        createIdText = (TextView) bindings[1];
        createIdText.setTag(null);
        // Indices don't follow field order: 10, 11 and 12 hold the play layout and its two texts.
        playLayout = (LinearLayout) bindings[10];
        playLayout.setTag(null);
        startEndTimeText = (TextView) bindings[11];
        startEndTimeText.setTag(null);
        playStatusText = (TextView) bindings[12];
        playStatusText.setTag(null);
        planTitleText = (TextView) bindings[2];
        planTitleText.setTag(null);
        deviceTypeText = (TextView) bindings[3];
        deviceTypeText.setTag(null);
        strategyText = (TextView) bindings[4];
        strategyText.setTag(null);
        publishStatusText = (TextView) bindings[5];
        publishStatusText.setTag(null);
        programStateText = (TextView) bindings[6];
        programStateText.setTag(null);
        updateTimeText = (TextView) bindings[7];
        updateTimeText.setTag(null);
        strategyLayout = (LinearLayout) bindings[8];
        strategyLayout.setTag(null);
        loopTimeText = (TextView) bindings[9];
        loopTimeText.setTag(null);
        setRootTag(root);
        // Ends construction with a full-rebind request, so the first pass fills every view; with
        // vm still null the LiveData slots register as null and the texts come from zero defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is inside every section mask (0x31, 0x32, 0x34, 0x38), so the next executeBindings() rebinds
            // all views.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings() clears the bits, and again
        // after any change callback or setVm().
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the first argument of the updateLiveDataRegistration calls in
        // executeBindings(); a true result makes the framework schedule a rebind, and an unknown
        // slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgramDevice((MutableLiveData<CmsProgramDetailResponse>) object, fieldId);
            case 1 :
                return onChangeVmPlanDevice((MutableLiveData<Plan>) object, fieldId);
            case 2 :
                return onChangeVmLoopTimeStr((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmPlayConfig((MutableLiveData<PlayConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgramDevice(MutableLiveData<CmsProgramDetailResponse> VmProgramDevice, int fieldId) {
        // Only fieldId 0 dirties the slot; any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlanDevice(MutableLiveData<Plan> VmPlanDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoopTimeStr(MutableLiveData<String> VmLoopTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayConfig(MutableLiveData<PlayConfig> VmPlayConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id setVm() passes to notifyPropertyChanged;
        // any other id returns false without storing anything.
        if (10 == variableId) {
            setVm((FragmentProgramDetailPopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(FragmentProgramDetailPopViewModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            // 0x10 is in every section mask, so a new view model makes all four LiveData be
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the field under the lock means changes that arrive while views
            // are written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one view model even if setVm() runs meanwhile.
        FragmentProgramDetailPopViewModel viewModel = vm;
        String vmProgramDeviceCreateId = null;
        Plan vmPlanDevice3 = null;
        String vmPlanDeviceUpdateDatetime5 = null;
        String programStateTitle = null;
        String publishStatusStr = null;
        String deviceTypeStr = null;
        String strategyStr = null;
        String vmLoopTimeStrValue = null;
        String startEndTimeStr = null;
        String playStatusStr = null;
        boolean boolean2 = false;
        int boolean2Visible = 0;

        // With no stored bit set, every value keeps its null or zero default and none of the apply
        // blocks below match.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 is programDevice's own bit plus vm (0x10) and full rebind (0x20); 0x32,
            // 0x34 and 0x38 follow the same pattern for the other three slots.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData vmProgramDevice = null;
                if (viewModel != null) {
                    // read vm.programDevice
                    vmProgramDevice = viewModel.getProgramDevice();
                }
                // Re-registering with the LiveData just read, or with null when there is no view
                // model, keeps slot 0 observing the object this pass used.
                updateLiveDataRegistration(0, vmProgramDevice);

                CmsProgramDetailResponse vmProgramDevice12 = null;
                if (vmProgramDevice != null) {
                    // read vm.programDevice.getValue()
                    vmProgramDevice12 = (CmsProgramDetailResponse) vmProgramDevice.getValue();
                }

                if (vmProgramDevice12 != null) {
                    // read vm.programDevice.getValue().createId
                    vmProgramDeviceCreateId = vmProgramDevice12.getCreateId();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData vmPlanDevice = null;
                if (viewModel != null) {
                    // read vm.planDevice
                    vmPlanDevice = viewModel.getPlanDevice();
                }
                updateLiveDataRegistration(1, vmPlanDevice);

                if (vmPlanDevice != null) {
                    // read vm.planDevice.getValue()
                    vmPlanDevice3 = (Plan) vmPlanDevice.getValue();
                }

                int vmPlanDevicePublishStatus6 = 0;
                int vmPlanDeviceSyncMultiScreen7 = 0;
                int vmPlanDevicePlayMode9 = 0;
                int vmPlanDevicePlayStrategy10 = 0;
                int vmPlanDeviceAuditStatus15 = 0;
                // A null plan leaves every int at 0, so syncMultiScreen and playMode read as not 1
                // and playStrategy as 0.
                if (vmPlanDevice3 != null) {
                    vmPlanDeviceUpdateDatetime5 = vmPlanDevice3.getUpdateDatetime();
                    vmPlanDevicePublishStatus6 = vmPlanDevice3.getPublishStatus();
                    vmPlanDeviceSyncMultiScreen7 = vmPlanDevice3.getSyncMultiScreen();
                    vmPlanDevicePlayMode9 = vmPlanDevice3.getPlayMode();
                    vmPlanDevicePlayStrategy10 = vmPlanDevice3.getPlayStrategy();
                    vmPlanDeviceAuditStatus15 = vmPlanDevice3.getAuditStatus();
                }

                // read (vmPlanDevice.getValue().syncMultiScreen == 1)
                boolean boolean1 = (vmPlanDeviceSyncMultiScreen7) == (1);
                // read (vmPlanDevice.getValue().playMode == 1)
                boolean2 = (vmPlanDevicePlayMode9) == (1);
                // read (vmPlanDevice.getValue().playStrategy == 0)
                boolean boolean0 = (vmPlanDevicePlayStrategy10) == (0);

                // The title depends on both publish status and audit status, so a change to either
                // on the plan updates programStateText.
                programStateTitle = ProgramUtils.INSTANCE.getProgramStateTitle(
                        Integer.valueOf(vmPlanDevicePublishStatus6), Integer.valueOf(vmPlanDeviceAuditStatus15));

                // These bits go only into the local dirtyFlags, recording which branch each test
                // took, and they are rebuilt on every pass.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (boolean1) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // flag 0x200 is set only for playMode == 1 and selects the play date text below
                if ((dirtyFlags & 0x32L) != 0) {
                    if (boolean2) {
                        dirtyFlags |= 0xa80L;
                    }
                    else {
                        dirtyFlags |= 0x540L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (boolean0) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // Example: syncMultiScreen 1 selects 2131821602; any other value, including a null
                // plan, selects 2131821601.
                publishStatusStr = publishStatusText.getResources().getString(boolean1 ? 2131821602 : 2131821601);
                // playMode 1 shows both playLayout and strategyLayout; any other mode sets GONE,
                // so both take no space.
                boolean2Visible = boolean2 ? View.VISIBLE : View.GONE;
                deviceTypeStr = deviceTypeText.getResources().getString(boolean2 ? 2131821615 : 2131821616);
                // playStrategy 0, which a null plan also gives, selects 2131821693.
                strategyStr = boolean0 ? strategyText.getResources().getString(2131821693) : strategyText.getResources().getString(2131821694);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                LiveData vmLoopTimeStr = null;
                if (viewModel != null) {
                    // read vm.LoopTimeStr
                    vmLoopTimeStr = viewModel.getLoopTimeStr();
                }
                updateLiveDataRegistration(2, vmLoopTimeStr);

                if (vmLoopTimeStr != null) {
                    // read vm.LoopTimeStr.getValue()
                    vmLoopTimeStrValue = (String) vmLoopTimeStr.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                LiveData vmPlayConfig = null;
                if (viewModel != null) {
                    // read vm.playConfig
                    vmPlayConfig = viewModel.getPlayConfig();
                }
                updateLiveDataRegistration(3, vmPlayConfig);

                PlayConfig vmPlayConfig1 = null;
                if (vmPlayConfig != null) {
                    // read vm.playConfig.getValue()
                    vmPlayConfig1 = (PlayConfig) vmPlayConfig.getValue();
                }

                String vmPlayConfigStartTime = null;
                int vmPlayConfigShowWorkInfo2 = 0;
                String vmPlayConfigEndTime3 = null;
                // A null config leaves both times null and showWorkInfo at 0.
                if (vmPlayConfig1 != null) {
                    vmPlayConfigStartTime = vmPlayConfig1.getStartTime();
                    vmPlayConfigShowWorkInfo2 = vmPlayConfig1.getShowWorkInfo();
                    vmPlayConfigEndTime3 = vmPlayConfig1.getEndTime();
                }

                String startTimeWithSeparator = vmPlayConfigStartTime + startEndTimeText.getResources().getString(2131821600);
                // read (vmPlayConfig.getValue().showWorkInfo == 1)
                boolean workFlag = (vmPlayConfigShowWorkInfo2) == (1);

                if ((dirtyFlags & 0x38L) != 0) {
                    if (workFlag) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // Example: start "08:00" and end "18:00" give "08:00", then the separator string,
                // then "18:00".
                startEndTimeStr = startTimeWithSeparator + vmPlayConfigEndTime3;
                // showWorkInfo 1 selects 2131821599; any other value, including a missing config,
                // selects 2131821598.
                playStatusStr = playStatusText.getResources().getString(workFlag ? 2131821599 : 2131821598);
            }
        }

        // Example: playMode 1 sets local bit 0x200, so a non-null plan's showPlayDate becomes the
        // title; playMode 0 skips that read and the next block substitutes the fixed string
        // 2131821613.
        String playDateStr = (dirtyFlags & 0x200L) != 0 && vmPlanDevice3 != null ? vmPlanDevice3.getShowPlayDate() : null;
        if ((dirtyFlags & 0x32L) != 0) {
            if (!boolean2) {
                playDateStr = planTitleText.getResources().getString(2131821613);
            }
        }
        else {
            // This null is never shown, because planTitleText is only written when 0x32 matches.
            playDateStr = null;
        }

        // Each apply block uses the same mask as the section that computed its values, so views of
        // clean sections keep their current content.
        if ((dirtyFlags & 0x32L) != 0) {
            // Both layouts share one visibility value derived from playMode.
            this.playLayout.setVisibility(boolean2Visible);
            this.strategyLayout.setVisibility(boolean2Visible);
            TextViewBindingAdapter.setText(this.planTitleText, playDateStr);
            TextViewBindingAdapter.setText(this.deviceTypeText, deviceTypeStr);
            TextViewBindingAdapter.setText(this.strategyText, strategyStr);
            TextViewBindingAdapter.setText(this.publishStatusText, publishStatusStr);
            TextViewBindingAdapter.setText(this.programStateText, programStateTitle);
            TextViewBindingAdapter.setText(this.updateTimeText, vmPlanDeviceUpdateDatetime5);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.loopTimeText, vmLoopTimeStrValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.createIdText, vmProgramDeviceCreateId);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.startEndTimeText, startEndTimeStr);
            TextViewBindingAdapter.setText(this.playStatusText, playStatusStr);
        }
    }
}
