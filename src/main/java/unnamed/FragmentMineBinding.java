/*
 * Binds the "mine" screen layout. It maps the root's 17 views, wires the labelled cells to the
 * view model's item-click command with fixed string keys, shows or hides ivMore from a shared
 * device-permission LiveData, and fills four text views from the view model's user-info LiveData.
 * Changes are recorded as bits in mDirtyFlags: observer callbacks and setVm set bits,
 * requestRebind schedules executeBindings, and executeBindings snapshots and clears the flags
 * before redoing only the work those bits select. The constructor ends with invalidateAll, so the
 * first pass refreshes everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galmelix.baselibrary.binding.command.BindingCommand;
import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.data.response.CmsUserInfo;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineViewModel;
import com.galmelix.cmsmobile.wight.CircleImageView;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class FragmentMineBinding extends MineBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slot in the mapBindings array:
     * toolbar to slot 15 and title to slot 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 means the device permission changed, 2 the user info changed, 4 the vm was replaced,
     * and 8 a full invalidation. The initial -1 sets all bits until the constructor's
     * invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final TextView nicknameText;
    public final TextView orgNameText;
    public final TextView orgIdText;
    public final TextView roleNameText;

    static {
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 15);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.tv_title, 16);
    }

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the view array, with slots 0 to 16 as cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The 2 is the number of observable local fields, ids 0 and 1, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 2, (CmsCustomLabelCell) objArr[11], (CmsCustomLabelCell) objArr[13], (CmsCustomLabelCell) objArr[14], (CmsCustomLabelCell) objArr[10], (CmsCustomLabelCell) objArr[8], (CmsCustomLabelCell) objArr[12], (CmsCustomLabelCell) objArr[9], (CircleImageView) objArr[3], (ImageView) objArr[2], (ImageView) objArr[1], (Toolbar) objArr[15], (TextView) objArr[16]);
        // Clears the tags data binding left on each view once it has been mapped into a field.
        this.aboutCell.setTag(null);
        this.contactCell.setTag(null);
        this.languageCell.setTag(null);
        this.mechanismCell.setTag(null);
        this.memberCell.setTag(null);
        this.noticeCell.setTag(null);
        this.permissionCell.setTag(null);
        this.settingView.setTag(null);
        this.ivMore.setTag(null);
        this.badgeTarget.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) objArr[4];
        this.nicknameText.setTag(null);
        this.orgNameText = (TextView) objArr[5];
        this.orgNameText.setTag(null);
        this.orgIdText = (TextView) objArr[6];
        this.orgIdText.setTag(null);
        this.roleNameText = (TextView) objArr[7];
        this.roleNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which every mask in executeBindings (9, 14, 12) includes, so the
            // next pass rebinds everything.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 0 is the permission LiveData
        // and 1 is the user info.
        if (localFieldId == 0) {
            return onChangePermissionManagerINSTANCEDevicePermissionLiveData((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeVmUserInfo((MutableLiveData) object, fieldId);
    }

    private boolean onChangePermissionManagerINSTANCEDevicePermissionLiveData(MutableLiveData<Boolean> devicePermission, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmUserInfo(MutableLiveData<CmsUserInfo> vmUserInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FragmentMineViewModel viewModel = this.vm;
        // 9 is bits 1 and 8: the permission changed or everything was invalidated.
        long permissionDirtyFlags = 9L & dirtyFlags;
        BindingCommand<String> itemLabelClick = null;
        Boolean devicePermissionValue;
        if (permissionDirtyFlags != 0L) {
            LiveData devicePermission = PermissionChecker2.INSTANCE.getDevicePermissionLiveData();
            // The observer is registered again on each pass so the binding follows whatever
            // LiveData instance the getter currently returns.
            updateLiveDataRegistration(0, devicePermission);
            if (devicePermission != null) {
                devicePermissionValue = (Boolean) devicePermission.getValue();
            } else {
                devicePermissionValue = null;
            }
        } else {
            devicePermissionValue = null;
        }
        // 14 is bits 2, 4 and 8. For example, after setVm alone (flags 4), 4&9 is 0 so the
        // permission work is skipped, while 4&14 and 4&12 are both 4, so the texts and click
        // commands are rebound.
        long userInfoDirtyFlags = 14L & dirtyFlags;
        String userInfoNickname;
        String userInfoOrgName;
        String userInfoRoleName;
        String userInfoOrgId;
        if (userInfoDirtyFlags != 0L) {
            // 12 is bits 4 and 8, so the click command is fetched again only when the vm changed
            // or everything was invalidated, not on a plain user-info update (bit 2).
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                itemLabelClick = viewModel.getItemLabelClick();
            } else {
                itemLabelClick = null;
            }
            LiveData userInfo;
            if (viewModel != null) {
                userInfo = viewModel.getUserInfo();
            } else {
                userInfo = null;
            }
            updateLiveDataRegistration(1, userInfo);
            CmsUserInfo userInfoValue;
            if (userInfo != null) {
                userInfoValue = (CmsUserInfo) userInfo.getValue();
            } else {
                userInfoValue = null;
            }
            // A null view model, LiveData or value leaves all four strings null, and those nulls
            // are still passed to setText.
            if (userInfoValue != null) {
                userInfoNickname = userInfoValue.getNickname();
                userInfoOrgName = userInfoValue.getOrgName();
                userInfoRoleName = userInfoValue.getRoleName();
                userInfoOrgId = userInfoValue.getOrgId();
            } else {
                userInfoNickname = null;
                userInfoOrgName = null;
                userInfoRoleName = null;
                userInfoOrgId = null;
            }
        } else {
            userInfoNickname = null;
            userInfoOrgId = null;
            userInfoOrgName = null;
            userInfoRoleName = null;
        }
        // Every cell sends its own fixed key through the one shared command; the nickname and
        // org-name texts reuse the setting key.
        if ((dirtyFlags & 12) != 0) {
            ViewAdapter.onClickParameterCommand(this.aboutCell, itemLabelClick, "MINE_MY_ABOUT");
            ViewAdapter.onClickParameterCommand(this.contactCell, itemLabelClick, "MINE_MY_CONTACT");
            ViewAdapter.onClickParameterCommand(this.languageCell, itemLabelClick, "MINE_MY_LANGUAGE");
            ViewAdapter.onClickParameterCommand(this.mechanismCell, itemLabelClick, "MINE_MY_MECHANISM");
            ViewAdapter.onClickParameterCommand(this.memberCell, itemLabelClick, "MINE_MY_MEMBER");
            ViewAdapter.onClickParameterCommand(this.noticeCell, itemLabelClick, "MINE_MY_MSG");
            ViewAdapter.onClickParameterCommand(this.permissionCell, itemLabelClick, "MINE_MY_PERMISSION");
            ViewAdapter.onClickParameterCommand(this.settingView, itemLabelClick, "MINE_MY_SETTING");
            ViewAdapter.onClickParameterCommand(this.badgeTarget, itemLabelClick, "MINE_MY_TRANSFER");
            ViewAdapter.onClickParameterCommand(this.nicknameText, itemLabelClick, "MINE_MY_SETTING");
            ViewAdapter.onClickParameterCommand(this.orgNameText, itemLabelClick, "MINE_MY_SETTING");
        }
        if (permissionDirtyFlags != 0) {
            ViewAdapter.isVisible(this.ivMore, devicePermissionValue);
        }
        if (userInfoDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, userInfoNickname);
            TextViewBindingAdapter.setText(this.orgNameText, userInfoOrgName);
            TextViewBindingAdapter.setText(this.orgIdText, userInfoOrgId);
            TextViewBindingAdapter.setText(this.roleNameText, userInfoRoleName);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the vm variable id, the same id setVm passes to notifyPropertyChanged.
        if (10 != variableId) {
            return false;
        }
        setVm((FragmentMineViewModel) variable);
        return true;
    }

    @Override // unnamed.MineBindingBase
    public void setVm(FragmentMineViewModel Vm) {
        this.vm = Vm;
        // Only marks bit 4; the new view model's LiveData is read and registered later, in
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
