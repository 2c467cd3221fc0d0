/*
 * Binds a user-info screen: seven label cells show fields of the CmsUserInfo held in the view
 * model's LiveData. Pending work is kept as bits in mDirtyFlags: 0x1 when the LiveData value
 * changes, 0x2 when a view model is set and 0x4 for a full refresh. Each of these calls
 * requestRebind, and a later executeBindings takes and clears the bits. If any of the three bits
 * is set, it reads vm.userInfo, re-registers that LiveData for change callbacks and writes every
 * subtitle. A null view model, LiveData or value gives null subtitles.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.data.response.CmsUserInfo;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineUserInfoViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;
import androidx.databinding.DataBindingComponent;
import com.galmelix.cmsmobile.R;
import androidx.lifecycle.MutableLiveData;

public class FragmentMineUserInfoBinding extends MineUserInfoBaseBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps layout view ids to their slot in the array built by mapBindings; slot 0 is the root, 1
     * to 7 are the bound cells and 8 to 12 the views listed here, 13 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.cv_category, 10);
        sViewsWithIds.put(R.id.cv_organization, 11);
        sViewsWithIds.put(R.id.btn_logout, 12);
    }

    public final LinearLayout rootLayout;


    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentMineUserInfoBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentMineUserInfoBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // The 1 is the number of observed local fields, the userInfo LiveData. Array slots must
        // line up with the base constructor's parameter order.
        super(bindings, root, 1
                , (Button) bindingComponent[12]
                , (CmsCustomLabelCell) bindingComponent[7]
                , (CmsCustomLabelCell) bindingComponent[2]
                , (CmsCustomLabelCell) bindingComponent[3]
                , (CmsCustomLabelCell) bindingComponent[4]
                , (CmsCustomLabelCell) bindingComponent[10]
                , (CmsCustomLabelCell) bindingComponent[6]
                , (CmsCustomLabelCell) bindingComponent[5]
                , (CmsCustomLabelCell) bindingComponent[11]
                , (CmsCustomLabelCell) bindingComponent[1]
                , (ImageView) bindingComponent[9]
                , (Toolbar) bindingComponent[8]
        );
        // Clears the tags the layout used to mark bound views, now that they are resolved into
        // fields.
        this.cellEmail.setTag(null);
        this.cellOrgName.setTag(null);
        this.cellOrgId.setTag(null);
        this.cellRoleName.setTag(null);
        this.cellPhoneNumber.setTag(null);
        this.cellUsername.setTag(null);
        this.cellRealname.setTag(null);
        this.rootLayout = (LinearLayout) bindingComponent[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the refresh-all bit; executeBindings tests the mask 0x7, so this alone forces
            // a full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any flagged change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userInfo LiveData registered in executeBindings; other ids report
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmUserInfo((MutableLiveData<CmsUserInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmUserInfo(MutableLiveData<CmsUserInfo> VmUserInfo, int fieldId) {
        // LiveData value changes arrive with fieldId 0. Returning true after setting 0x1 makes the
        // caller schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10, the view model, is accepted; false tells the caller the variable
        // was not set here.
        if (10 == variableId) {
            setVm((FragmentMineUserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(FragmentMineUserInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 makes the next pass re-read vm.userInfo from the new view model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserInfoOrgName = null;
        androidx.lifecycle.LiveData<CmsUserInfo> VmUserInfoJavaLangObjectNullableAndroidxLifecycleLiveDataComBoeCmsmobileDataResponseCmsUserInfoNullable = null;
        java.lang.String vmUserInfoRoleName = null;
        java.lang.String vmUserInfoEmail = null;
        java.lang.String vmUserInfoNickname = null;
        com.galmelix.cmsmobile.viewmodel.state.FragmentMineUserInfoViewModel vm = mVm;
        java.lang.String vmUserInfoOrgId = null;
        com.galmelix.cmsmobile.data.response.CmsUserInfo vmUserInfoValue = null;
        java.lang.String vmUserInfoPhone = null;
        java.lang.String vmUserInfoUsername = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.userInfo
                VmUserInfoJavaLangObjectNullableAndroidxLifecycleLiveDataComBoeCmsmobileDataResponseCmsUserInfoNullable = vm.getUserInfo();
            }
            // Moves the field-0 observer to the current LiveData, or drops it when null, so only
            // the live one calls back into onFieldChange.
            updateLiveDataRegistration(0, VmUserInfoJavaLangObjectNullableAndroidxLifecycleLiveDataComBoeCmsmobileDataResponseCmsUserInfoNullable);


            if (VmUserInfoJavaLangObjectNullableAndroidxLifecycleLiveDataComBoeCmsmobileDataResponseCmsUserInfoNullable != null) {
                // read vm.userInfo.getValue()
                vmUserInfoValue = VmUserInfoJavaLangObjectNullableAndroidxLifecycleLiveDataComBoeCmsmobileDataResponseCmsUserInfoNullable.getValue();
            }


            // When the value is null every string stays null, so all subtitles below are cleared
            // rather than left stale.
            if (vmUserInfoValue != null) {
                // read vm.userInfo.getValue().getOrgName()
                vmUserInfoOrgName = vmUserInfoValue.getOrgName();
                // read vm.userInfo.getValue().getRoleName()
                vmUserInfoRoleName = vmUserInfoValue.getRoleName();
                // read vm.userInfo.getValue().getEmail()
                vmUserInfoEmail = vmUserInfoValue.getEmail();
                // read vm.userInfo.getValue().getNickname()
                vmUserInfoNickname = vmUserInfoValue.getNickname();
                // read vm.userInfo.getValue().getOrgId()
                vmUserInfoOrgId = vmUserInfoValue.getOrgId();
                // read vm.userInfo.getValue().getPhone()
                vmUserInfoPhone = vmUserInfoValue.getPhone();
                // read vm.userInfo.getValue().getUsername()
                vmUserInfoUsername = vmUserInfoValue.getUsername();
            }
        }
        // Same mask as the read step, so values read above are always written in the same pass.
        if ((dirtyFlags & 0x7L) != 0) {

            CellTextKt.setCellSubTitle(this.cellEmail, vmUserInfoEmail);
            CellTextKt.setCellSubTitle(this.cellOrgName, vmUserInfoOrgName);
            CellTextKt.setCellSubTitle(this.cellOrgId, vmUserInfoOrgId);
            CellTextKt.setCellSubTitle(this.cellRoleName, vmUserInfoRoleName);
            CellTextKt.setCellSubTitle(this.cellPhoneNumber, vmUserInfoPhone);
            // cellUsername opens the nickname editor and cellRealname the user-name editor, so each
            // shows the value it edits.
            CellTextKt.setCellSubTitle(this.cellUsername, vmUserInfoNickname);
            CellTextKt.setCellSubTitle(this.cellRealname, vmUserInfoUsername);
        }
    }
}
