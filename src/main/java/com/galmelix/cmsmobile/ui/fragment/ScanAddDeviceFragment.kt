/*
 * Lets the user name a scanned device, choose or create a group for it, and bind it on the server.
 * The scanned code arrives in the fragment arguments and is sent with the bind request. The group
 * field opens a picker fed by the group-list view model; each successful load refills the state
 * view model's groupData and result lists and then shows the picker. Creating a group reloads that
 * list, which reopens the picker. A successful bind opens the success screen and finishes the host
 * activity.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.databinding.FragmentScanAddDeviceBinding
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceBindViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpGroupCreateViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpGroupListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentScanAddDeviceViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.popup.CommonPickerPopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CmsPopupHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.UserSession
import unnamed.clickWithThrottle

class ScanAddDeviceFragment : MyBaseDatabindingFragment<FragmentScanAddDeviceBinding, FragmentScanAddDeviceViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_add_device
    }

    private val groupListViewModel: HttpGroupListViewModel by viewModels()

    private val deviceBindViewModel: HttpDeviceBindViewModel by viewModels()
    private val groupCreateViewModel: HttpGroupCreateViewModel by viewModels()
    /**
     * Each popup field holds the popup that is currently tracked, so showing a new one first
     * closes the old one; it is null when no popup is tracked.
     */
    private var createFolderPopup: BasePopupView? = null
    private var chooseGroupPopup: CommonPickerPopup? = null
    override fun initData() {}

    override fun initViews(arg: Bundle?) {
        addUIObserve(groupListViewModel)
        addUIObserve(deviceBindViewModel)
        addUIObserve(groupCreateViewModel)

        mBinding.vm = mViewModel
        // The scanned code is read from the FRAGMENT_CONTENT argument; when it is missing, an
        // empty string is stored instead.
        mViewModel.code = arguments?.getString("FRAGMENT_CONTENT") ?: ""
    }

    private fun dismissCreateFolderPopup() {
        createFolderPopup?.apply {
            if (isShow) {
                dismiss()
            }
            // The field is cleared even when the popup is already hidden, so the next show always
            // builds a fresh popup.
            createFolderPopup = null
        }
    }

    private fun dismissPop() {
        chooseGroupPopup?.apply {
            if (isShow) {
                dismiss()
            }
            chooseGroupPopup = null
        }
    }

    // Reuse the already loaded group list, otherwise request it first
    private fun getData() {
        if (groupListViewModel.dataState.value != null && groupListViewModel.dataState.value!!.isSuccess) {
            showPop()
        } else {
            // Nothing is shown here; the dataState observer opens the picker once the response
            // succeeds.
            getGroupList()
        }
    }

    private fun getGroupList() {
        // When no user info is present, an empty orgId is sent.
        val orgId = UserSession.userInfo?.orgId ?: ""
        groupListViewModel.getData(orgId)
    }

    private fun showCreateFolderPopup() {
        dismissCreateFolderPopup()
        // autoDismiss(false) keeps the dialog open after confirm, so empty input can be rejected
        // with a toast instead of closing the dialog.
        createFolderPopup = XPopup.Builder(activity)
            .autoDismiss(false)
            .asInputConfirm(
                getString(R.string.pop_group_new_tip),
                null,
                null,
                getString(R.string.pop_group_new_hint)
            )
            { context ->
                if (context.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.pop_group_new_hint))
                    return@asInputConfirm
                }
                dismissCreateFolderPopup()
                mViewModel.viewModelScope.launch {
                    delay(300L)
                    // This fallback is "0", which differs from the empty string used when loading
                    // the list.
                    val orgId = UserSession.userInfo?.orgId ?: "0"
                    groupCreateViewModel.getData(orgId, context)
                }
            }
            .show()
    }

    private fun showPop() {
        dismissPop()
        // The picker preselects mChoosePosition. The callbacks keep isSelect matching whether the
        // picker is visible, and tvGroup uses that flag to toggle it.
        chooseGroupPopup = CmsPopupHelper.showChooseGroupPop(_mActivity, mViewModel.result, mViewModel.mChoosePosition, object : SimpleCallback() {
            override fun onDismiss(basePopupView: BasePopupView) {
                super.onDismiss(basePopupView)
                mViewModel.isSelect.value = false
            }

            override fun onShow(basePopupView: BasePopupView) {
                super.onShow(basePopupView)
                mViewModel.isSelect.value = true
            }
        }, { position, data ->
            mViewModel.mChoosePosition = position
            // For example, picking "Office" sets the label to the choose_title text followed by
            // "-Office".
            mViewModel.mChooseGroupName.value = getString(R.string.choose_title) + "-" + data
        }, { showCreateFolderPopup() })
    }

    override fun initListener() {
        mBinding.cardView.clickWithThrottle {
            // A device name is required before any bind request is sent.
            if (mViewModel.nameText.value.isNullOrEmpty()) {
                toast(getString(R.string.device_name_please_input_text))
                return@clickWithThrottle
            }

            deviceBindViewModel.getData(
                mViewModel.nameText.value,
                mViewModel.groupId,
                mViewModel.code
            )
        }
        mBinding.tvGroup.clickWithThrottle {
            // 处理点击事件
            if (mViewModel.isSelect.value == true) {
                dismissPop()
            } else {
                getData()
            }
        }

        groupListViewModel.dataState.observe(this) {
            if (it.isSuccess) {
                // Both lists are rebuilt from the same response in the same order, so picker
                // position i names groupData[i].
                mViewModel.groupData.clear()
                mViewModel.result.clear()
                it.data?.let { list -> mViewModel.groupData.addAll(list) }
                it.data?.let { list ->
                    for (data in list) {
                        mViewModel.result.add(data.name)
                    }
                }
                // The picker reopens after every successful load, including the reload that
                // follows a group creation.
                showPop()
            }
        }

        groupCreateViewModel.dataState.observe(this) {
            if (it.isSuccess) {
                // The list is reloaded so the new group appears in the reopened picker.
                getGroupList()
            } else {
                toast(it.errorMsg)
            }
        }

        deviceBindViewModel.mHttpUiChangeState.observe(this) {
            if (it.isSuccess) {
                startContainerActivity(ScanAddDeviceSuccessFragment::class.java.canonicalName)
                // Finishing the host activity leaves only the success screen started on the line
                // above.
                _mActivity?.finish()
            } else {
                toast(it.errorMsg)
            }
        }
    }
}
