/*
 * Binds a notice-detail popup layout to a FragmentNoticeDetailPopViewModel. The constructor
 * resolves the views once. setVm and the two LiveData callbacks set bits in mDirtyFlags, and
 * executeBindings later consumes those bits to refresh only the affected views. Bit 0x1 marks a
 * noticeInfo change, 0x2 a noticeDetail change, 0x4 a new view model and 0x8 a full invalidation.
 * The nickname depends on noticeInfo, while content, times, font, position, speed and play-mode
 * views depend on noticeDetail and its config, and each read along that chain is null-guarded.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.data.response.BoeNoticeConfig;
import com.galmelix.cmsmobile.data.response.CmsNoticeDetail;
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo;
import com.galmelix.cmsmobile.utils.ProgramUtils;
import com.galmelix.cmsmobile.viewmodel.state.FragmentNoticeDetailPopViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galmelix.cmsmobile.R;
import androidx.lifecycle.MutableLiveData;
import com.galmelix.cmsmobile.BR;

public class NoticeDetailPopBinding extends DataBindingBase2 {
    /**
     * No included sub-layouts, so mapBindings receives null for the include table.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by tag and placed at slots 12 and 13, after the
        // tagged slots 0 to 11; the constructor passes both to the superclass.
        sViewsWithIds.put(R.id.locationCenter, 12);
        sViewsWithIds.put(R.id.divideView, 13);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then replaces this with 0x8 alone.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView contentText;
    public final TextView endTimeText;
    public final TextView fontPositionText;
    public final TextView fontSizeText;
    public final RelativeLayout rootLayout;
    public final TextView startTimeText;
    public final LinearLayout startLayout;
    public final LinearLayout timeLayout;
    public final TextView userNicknameText;
    public final TextView playModeText, positionText, playSpeedText;

    /**
     * mapBindings walks the root view and fills a 14-slot array, which the private constructor
     * casts into the view fields by slot index.
     */
    public NoticeDetailPopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NoticeDetailPopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 lines up with the two LiveData slots, 0 and 1, used by updateLiveDataRegistration
        // and onFieldChange; slots 13 and 12 go to the superclass in that order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Each tagged view has its layout tag cleared once it is held in its field.
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.endTimeText = (TextView) bindings[11];
        this.endTimeText.setTag(null);
        this.fontPositionText = (TextView) bindings[4];
        this.fontPositionText.setTag(null);
        this.fontSizeText = (TextView) bindings[3];
        this.fontSizeText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startTimeText = (TextView) bindings[9];
        this.startTimeText.setTag(null);
        this.userNicknameText = (TextView) bindings[2];
        this.userNicknameText.setTag(null);
        this.playModeText = (TextView) bindings[7];
        this.playModeText.setTag(null);
        this.positionText = (TextView) bindings[5];
        this.positionText.setTag(null);
        this.playSpeedText = (TextView) bindings[6];
        this.playSpeedText.setTag(null);

        this.startLayout = (LinearLayout) bindings[8];
        this.startLayout.setTag(null);
        this.timeLayout = (LinearLayout) bindings[10];
        this.timeLayout.setTag(null);

        // Attaches this binding to the root view, then invalidateAll schedules the first
        // executeBindings pass so initial values appear.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside both the 0xd and 0xe masks, so every
                // view is rebound on the next pass whatever bits were set before.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, that is, from a change until the executeBindings pass
            // that clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted and routed to setVm; any other id returns false and
        // leaves the binding untouched.
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((FragmentNoticeDetailPopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(FragmentNoticeDetailPopViewModel Vm) {
        // The model is stored in the inherited field before the flag is set. Bit 0x4 lies in both
        // masks, so a new model refreshes nickname and detail views and re-registers both LiveData
        // observers.
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData read from vm.noticeInfo and slot 1 the one from vm.noticeDetail,
        // as registered in executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoticeInfo((MutableLiveData<CmsNoticeInfo>) object, fieldId);
            case 1 :
                return onChangeVmNoticeDetail((MutableLiveData<CmsNoticeDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNoticeInfo(MutableLiveData<CmsNoticeInfo> MutableLiveData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and returning true reports that the
        // change affects this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoticeDetail(MutableLiveData<CmsNoticeDetail> MutableLiveData, int fieldId) {
        // Sets bit 0x2, which the 0xe mask selects for the detail views but the 0xd mask for the
        // nickname does not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a noticeDetail update sets only 0x2. Since 0x2 & 0xd is 0, the nickname is kept;
     * since 0x2 & 0xe is nonzero, all detail views are recomputed and set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // set adds fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. A skipped branch or a null link leaves these defaults, and
        // the setters below use the same masks, so only values computed in this pass reach the
        // views.
        java.lang.String vmNoticeInfoUserNickname = null;
        java.lang.Integer vmNoticeDetailNoticeConfigBackgroundHeight = null;
        java.lang.String vmNoticeDetailNoticeContent = null;
        java.lang.String vmNoticeDetailNoticeConfigStartDatetime = null;
        int integerSafeUnboxVmNoticeDetailNoticeConfigBackgroundHeight=0;
        int integerSafeUnboxVmNoticeDetailNoticeConfigPlayMode=0;
        java.lang.Integer vmNoticeDetailNoticeConfigPlayMode = null;
        java.lang.String android_text_StringValueOfIntegerSafeUnboxVmNoticeDetailNoticeConfigFontSize = null;
        java.lang.Integer vmNoticeDetailNoticeConfigFontPosition = null;
        java.lang.String vmNoticeDetailNoticeConfigPlaySpeed = null;
        java.lang.String vmSpeedStr = null;
        java.lang.Integer vmNoticeDetailNoticeConfigFontSize = null;
        androidx.lifecycle.LiveData<CmsNoticeInfo> vmNoticeInfo = null;
        int vmNoticeDetailNoticeConfigPlayModeViewVISIBLEViewGON = 0;
        androidx.lifecycle.LiveData<CmsNoticeDetail> vmNoticeDetail = null;
        java.lang.String android_text_StringValueOfIntegerSafeUnboxVmNoticeDetailNoticeConfigBackgroundHeight = null;
        java.lang.String vmNoticeDetailNoticeConfigPlayModeGetResourcesGetStringRStringTime = null;
        CmsNoticeDetail vmNoticeDetail1 = null;
        java.lang.String vmNoticeDetailNoticeConfigFontPositionStr = null;
        java.lang.String vmNoticeDetailNoticeConfigEndDatetime = null;

        // Read once for the whole pass; the inherited field is null until setVm runs.
        FragmentNoticeDetailPopViewModel v = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Bits 0x1, 0x4 or 0x8 re-read noticeInfo and register it in slot 0, so a model that
            // now returns a different LiveData is observed from here on.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.noticeInfo
                    vmNoticeInfo = (v != null) ? v.getNoticeInfo() : null;
                    updateLiveDataRegistration(0, vmNoticeInfo);

                    // read vm.noticeInfo.getValue()
                    CmsNoticeInfo vmNoticeInfo1 = (vmNoticeInfo != null) ? vmNoticeInfo.getValue() : null;

                    // read vm.noticeInfo.getValue().getUserNickname()
                    vmNoticeInfoUserNickname = (vmNoticeInfo1 != null) ? vmNoticeInfo1.getUserNickname() : null;
            }
            // Bits 0x2, 0x4 or 0x8 re-read noticeDetail and observe it through slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read vm.noticeDetail
                    vmNoticeDetail = (v != null) ? v.getNoticeDetail() : null;
                    updateLiveDataRegistration(1, vmNoticeDetail);

                    // read vm.noticeDetail.getValue()
                    vmNoticeDetail1 = (vmNoticeDetail != null) ? vmNoticeDetail.getValue() : null;

                    // read vm.noticeDetail.getValue().getNoticeContent()
                    vmNoticeDetailNoticeContent = (vmNoticeDetail1 != null) ? vmNoticeDetail1.getNoticeContent() : null;

                    // read vm.noticeDetail.getValue().getNoticeConfig()
                    BoeNoticeConfig vmNoticeDetailNoticeConfig = (vmNoticeDetail1 != null) ? vmNoticeDetail1.getNoticeConfig() : null;

                    // Without a config, the seven config values stay null. safeUnbox then turns
                    // null play mode, font size and background height into 0, so the texts show
                    // "0" and the play mode counts as not 1.
                    if (vmNoticeDetailNoticeConfig != null) {
                        // read vm.noticeDetail.getValue().getNoticeConfig().getStartDatetime()
                        vmNoticeDetailNoticeConfigStartDatetime = vmNoticeDetailNoticeConfig.getStartDatetime();
                        // read vm.noticeDetail.getValue().getNoticeConfig().getPlayMode()
                        vmNoticeDetailNoticeConfigPlayMode = vmNoticeDetailNoticeConfig.getPlayMode();
                        // read vm.noticeDetail.getValue().getNoticeConfig().getFontSize()
                        vmNoticeDetailNoticeConfigFontSize = vmNoticeDetailNoticeConfig.getFontSize();
                        // read vm.noticeDetail.getValue().getNoticeConfig().getFontPosition()
                        vmNoticeDetailNoticeConfigFontPosition = vmNoticeDetailNoticeConfig.getFontPosition();
                        // read vm.noticeDetail.getValue().getNoticeConfig().getPlaySpeed()
                        vmNoticeDetailNoticeConfigPlaySpeed = vmNoticeDetailNoticeConfig.getPlaySpeed();
                        // read vm.noticeDetail.getValue().getNoticeConfig().getEndDatetime()
                        vmNoticeDetailNoticeConfigEndDatetime = vmNoticeDetailNoticeConfig.getEndDatetime();
                        // read vm.noticeDetail.getValue().getNoticeConfig().getBackgroundHeight()
                        vmNoticeDetailNoticeConfigBackgroundHeight = vmNoticeDetailNoticeConfig.getBackgroundHeight();
                    }

                    // read ViewDataBinding.safeUnbox(vm.noticeDetail.getValue().getNoticeConfig().getBackgroundHeight())
                    integerSafeUnboxVmNoticeDetailNoticeConfigBackgroundHeight = ViewDataBinding.safeUnbox(vmNoticeDetailNoticeConfigBackgroundHeight);
                    // read ProgramUtils.INSTANCE.getNoticePositionStr(vm.noticeDetail.getValue().getNoticeConfig().getFontPosition())
                    vmNoticeDetailNoticeConfigFontPositionStr = ProgramUtils.INSTANCE.getNoticePositionStr(vmNoticeDetailNoticeConfigFontPosition);
                    // read ProgramUtils.INSTANCE.getNoticeSpeedStr(vm.noticeDetail.getValue().getNoticeConfig().getPlaySpeed())
                    vmSpeedStr = ProgramUtils.INSTANCE.getNoticeSpeedStr(vmNoticeDetailNoticeConfigPlaySpeed);
                    // read ViewDataBinding.safeUnbox(vm.noticeDetail.getValue().getNoticeConfig().getPlayMode())
                    integerSafeUnboxVmNoticeDetailNoticeConfigPlayMode = ViewDataBinding.safeUnbox(vmNoticeDetailNoticeConfigPlayMode);
                    // read String.valueOf(ViewDataBinding.safeUnbox(vm.noticeDetail.getValue().getNoticeConfig().getFontSize()))
                    android_text_StringValueOfIntegerSafeUnboxVmNoticeDetailNoticeConfigFontSize = String.valueOf(ViewDataBinding.safeUnbox(vmNoticeDetailNoticeConfigFontSize));
                    // read String.valueOf(ViewDataBinding.safeUnbox(vm.noticeDetail.getValue().getNoticeConfig().getBackgroundHeight()))
                    android_text_StringValueOfIntegerSafeUnboxVmNoticeDetailNoticeConfigBackgroundHeight = String.valueOf(integerSafeUnboxVmNoticeDetailNoticeConfigBackgroundHeight);

                    // read ViewDataBinding.safeUnbox(vm.noticeDetail.getValue().getNoticeConfig().getPlayMode()) == 1
                    boolean vmNoticeDetailNoticeConfigPlayModeInt1 = (integerSafeUnboxVmNoticeDetailNoticeConfigPlayMode) == (1);

                    // The chosen branch is recorded only in the local dirtyFlags copy;
                    // mDirtyFlags, already cleared, is not touched.
                    if ((dirtyFlags & 0xeL) != 0) {
                        // Play mode 1 takes the first branch. Every other value, including a
                        // missing one unboxed to 0, takes the second.
                        if (vmNoticeDetailNoticeConfigPlayModeInt1) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read vm.noticeDetail.getValue().getNoticeConfig().getPlayMode() == 1 ? View.VISIBLE : View.GONE
                    vmNoticeDetailNoticeConfigPlayModeViewVISIBLEViewGON = ((vmNoticeDetailNoticeConfigPlayModeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // play mode label, one string resource per mode
                    vmNoticeDetailNoticeConfigPlayModeGetResourcesGetStringRStringTime = this.playModeText.getResources().getString(vmNoticeDetailNoticeConfigPlayModeInt1 ? 2131821615 : 2131821616);
            }
        }
        // batch bindings
        if((dirtyFlags & 0xeL) != 0) {
            // Reached for bits 0x2, 0x4 or 0x8. The values come from the detail branch above, so
            // they are null or zero-based defaults when the model, detail or config is absent.
            TextViewBindingAdapter.setText(this.contentText, vmNoticeDetailNoticeContent);
            TextViewBindingAdapter.setText(this.endTimeText, vmNoticeDetailNoticeConfigEndDatetime);
            TextViewBindingAdapter.setText(this.fontPositionText, android_text_StringValueOfIntegerSafeUnboxVmNoticeDetailNoticeConfigBackgroundHeight);
            TextViewBindingAdapter.setText(this.fontSizeText, android_text_StringValueOfIntegerSafeUnboxVmNoticeDetailNoticeConfigFontSize);
            // Both texts are built by ProgramUtils, from the font position and the play speed.
            TextViewBindingAdapter.setText(this.positionText, vmNoticeDetailNoticeConfigFontPositionStr);
            TextViewBindingAdapter.setText(this.playSpeedText, vmSpeedStr);
            // The label is one of the two string resources, picked by whether play mode is 1.
            TextViewBindingAdapter.setText(this.playModeText, vmNoticeDetailNoticeConfigPlayModeGetResourcesGetStringRStringTime);
            TextViewBindingAdapter.setText(this.startTimeText, vmNoticeDetailNoticeConfigStartDatetime);

            // Both layouts share one value: VISIBLE for play mode 1, otherwise GONE. They also
            // collapse when no config is loaded.
            this.startLayout.setVisibility(vmNoticeDetailNoticeConfigPlayModeViewVISIBLEViewGON);
            this.timeLayout.setVisibility(vmNoticeDetailNoticeConfigPlayModeViewVISIBLEViewGON);
        }
        // Only bits 0x1, 0x4 or 0x8 touch the nickname, so a detail-only change leaves it as it
        // was.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.userNicknameText, vmNoticeInfoUserNickname);
        }
    }
}
