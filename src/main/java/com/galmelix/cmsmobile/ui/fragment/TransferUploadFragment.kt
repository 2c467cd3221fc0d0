/*
 * Shows the upload queue as one list grouped into three expandable sections, failed, running and
 * finished, built from the upload database records that BoeUploadManager exposes as LiveData. A
 * pull-to-refresh handler observes those records and sorts each one by its status into three
 * shared lists. The section headers in itemModels hold those lists by reference, and the adapter
 * is then handed a fresh copy of the header list. Taps on headers and rows change record statuses
 * and pass the records to BoeUploadManager to be re-added, suspended or deleted. A check mode,
 * driven by the parent fragment's view model, keeps selected record ids in checkList, shows a
 * bottom operate popup and lets the selection be deleted after a confirm dialog.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.db.bean.UploadInfoDB
import com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup
import com.galmelix.cmsmobile.ui.fragment.model.transfer.UploadState
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.viewmodel.state.FragmentTransferContainerViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentTransferUploadViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import unnamed.CmsPopupHelper
import com.drake.brv.item.ItemExpand
import unnamed.FragmentTransferUploadBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.UploadItem
import unnamed.UploadItemBinding
import unnamed.UploadStateItem

class TransferUploadFragment: MyBaseDatabindingFragment<FragmentTransferUploadBinding, FragmentTransferUploadViewModel>() {

    /**
     * Resolved from the parent fragment's ViewModelStore and factory, so this fragment shares one
     * container view model with its parent. Reading it before the fragment has a parent throws
     * from requireParentFragment.
     */
    private val parentViewModelLazy = createViewModelLazy(
        FragmentTransferContainerViewModel::class,
        { requireParentFragment().viewModelStore },
        {
            requireParentFragment().defaultViewModelProviderFactory
        }
    )
    val mParentViewModel: FragmentTransferContainerViewModel get() = parentViewModelLazy.value

    /**确认弹框*/
    private var confirmPopup: BasePopupView ?= null

    private fun dismissPopup() {
        // Dismisses only a popup that is still showing, but drops the reference in either case so
        // the next confirm dialog starts fresh.
        confirmPopup?.let {
            if (it.isShow) {
                it.dismiss()
            }
            confirmPopup = null
        }
    }

    /**操作弹框*/
    private var operatePopup: MeaterialOperateAttachPopup ?= null

    /**
     * Dropping the reference lets showPop create a new operate popup the next time check mode
     * turns on.
     */
    private fun cancelPop() {
        operatePopup?.dismiss()
        operatePopup = null
    }

    /**失败信息*/
    var failUploadInfos = mutableListOf<UploadItem>()
    /**成功信息*/
    var successUploadInfos = mutableListOf<UploadItem>()
    /**上传中信息*/
    var runningUploadInfos = mutableListOf<UploadItem>()
    /**临时勾选列表*/
    var checkList = mutableListOf<String ?>()


    /**数据集合*/
    val itemModels = mutableListOf<UploadStateItem>().apply {
        // The headers keep references to the three lists declared above, which must exist before
        // this runs. The refresh handler clears and refills those lists in place so the headers
        // see the new contents. The order of these adds matters, because the refresh handler
        // reaches the running header as itemModels[1].
        add(UploadStateItem(UploadState.Fail, failUploadInfos, LocaleHelper.getString(R.string.upload_failure),LocaleHelper.getString(R.string.upload_fail_record)))
        add(UploadStateItem(UploadState.Running, runningUploadInfos, LocaleHelper.getString(R.string.upload_state_running),LocaleHelper.getString(R.string.cms_kt_297)))
        add(UploadStateItem(UploadState.Success, successUploadInfos, LocaleHelper.getString(R.string.upload_finished),LocaleHelper.getString(R.string.cear_upload_finished)))
    }

    override fun getLayoutId(): Int = R.layout.fragment_transfer_upload

    override fun initData() {

    }

    override fun initListener() {
        // Entering check mode shows the operate popup, while leaving it empties the selection and
        // closes the popup. Either way every row is rebound so its checkbox appears, disappears or
        // clears.
        mParentViewModel.isCheckMode.observe(viewLifecycleOwner) {
            if (it) {
                showPop()
            } else {
                checkList.clear()
                cancelPop()
            }
            with(mBinding.rv) {
                bindingAdapter.notifyDataSetChanged()
            }
        }

        // Select-all adds the id of each UploadItem currently in the adapter's models and skips
        // ids already in checkList, so none is added twice. Unselect-all empties the list.
        mParentViewModel.checkOrUnCheckAll.observe(this) { checkBox->
            if (checkBox) {
                with(mBinding.rv) {
                    bindingAdapter.models?.forEach {
                        if (it is UploadItem) {
                            val dataList = it as UploadItem
                            //未处理过
                            val itemData = dataList.data
                            if (!checkList.contains(itemData?.id)) {
                                checkList.add(itemData?.id)
                            }
                        }
                    }
                }
            } else {
                checkList.clear()
            }
            with(mBinding.rv) {
                bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.vm = mViewModel

        // Two row types are registered: section headers backed by UploadStateItem and upload rows
        // backed by UploadItem.
        mBinding.rv.linear().setup {
            addType<UploadStateItem>(R.layout.item_transfer_title)
            addType<UploadItem>(R.layout.item_transfer_upload)
            //设置数据
            onBind {
                // Rows are reused, so in check mode each bind recomputes checked from checkList
                // instead of relying on the flag left on the model.
                if (itemViewType == R.layout.item_transfer_upload) {
                    val uploadItemBinding = getBinding<UploadItemBinding>()
                    uploadItemBinding.checkMode = mParentViewModel.isCheckMode
                    if (mParentViewModel.isCheckMode.value == true) { //在批量操作模式下
                        val data = _data as? UploadItem
                        data?.checked = checkList.contains(data?.data?.id) == true
                    }
                }

            }

            onFastClick(R.id.cl_item) {
                // Outside check mode a row tap does nothing in this handler; inside it the tap
                // toggles the row's id in the selection.
                if (itemViewType == R.layout.item_transfer_upload && mParentViewModel.isCheckMode.value == true) { //在批量操作模式下
                    val data = _data as? UploadItem
                    if (data != null) {
                        if (checkList.contains(data.data?.id)) {
                            data.checked = false
                            checkList.remove(data.data?.id)
                        } else {
                            data.checked = true
                            checkList.add(data.data?.id)
                        }
                    }
                    // Select-all turns true only when the selection size equals the total record
                    // count. For example, 2 failed, 3 running and 1 finished record need 6 checked
                    // ids.
                    mParentViewModel.isCheckAll.value = checkList.size == failUploadInfos.size + successUploadInfos.size + runningUploadInfos.size
                    notifyDataSetChanged()
                }
            }

            // Tapping a header's title toggles that section's expansion.
            onFastClick(com.galmelix.cmsmobile.data.R.id.tv_title) {
                if (itemViewType == R.layout.item_transfer_title) {
                    val model = getModel<ItemExpand>()
                    val title = getString(if (model.itemExpand) R.string.collapse else R.string.expand)
                    expandOrCollapse()
                    getString(R.string.title_do)
                }
            }

            // Tapping the header area does the same as tapping the title above.
            onFastClick(R.id.cl_header) {
                if (itemViewType == R.layout.item_transfer_title) {
                    val model = getModel<ItemExpand>()
                    val title = getString(if (model.itemExpand) R.string.collapse else R.string.expand)
                    expandOrCollapse()
                    getString(R.string.title_do)
                }
            }

            // A long press opens the single-item delete confirmation for that row, whether or not
            // check mode is on.
            onLongClick(R.id.cl_item) {
                if (itemViewType == R.layout.item_transfer_upload) { //删除
                    showDeletePopup(_data as? UploadItem)
                }
            }

            onFastClick(R.id.tv_title_operate) {
                when (itemViewType) {
                    R.layout.item_transfer_title -> {
                        val uploadModel = _data as? UploadStateItem
                        when (uploadModel?.uploadState) {
                            // Every failed record has its status set to 0, and the whole batch
                            // goes back to addUploadFileItems.
                            UploadState.Fail -> {
                                val itemsBody = mutableListOf<UploadInfoDB?>()
                                uploadModel.jsonSublist.forEach {
                                    it.data?.status = 0
                                    itemsBody += it.data
                                }
                                BoeUploadManager.addUploadFileItems(itemsBody)
                            }
                            UploadState.Running -> {
                                // hasRunning comes from the last refresh. When it is set, records
                                // whose status is not 1 are set to 1 and suspended, and then all
                                // uploads are stopped. Otherwise only records at status 1 are set
                                // to 0 and re-added. For example, statuses 0, 2 and 1 with
                                // hasRunning set cause the first two records to be suspended.
                                if (uploadModel.hasRunning) {
                                    val itemsBodyHead = mutableListOf<UploadInfoDB?>()
                                    uploadModel.jsonSublist.forEach {
                                        if (it.data?.status != 1) {
                                            it.data?.status = 1
                                            itemsBodyHead += it.data
                                        }
                                    }
                                    BoeUploadManager.suspendUploadFileItems(itemsBodyHead)
                                    BoeUploadManager.stopAllUpload()
                                } else {
                                    val itemsBody = mutableListOf<UploadInfoDB?>()
                                    uploadModel.jsonSublist.forEach {
                                        if (it.data?.status == 1) {
                                            it.data?.status = 0
                                            itemsBody += it.data
                                        }
                                    }
                                    BoeUploadManager.addUploadFileItems(itemsBody)
                                }
                            }

                            // The finished header removes all completed records through the
                            // manager.
                            UploadState.Success -> {//已完成
                                BoeUploadManager.deleteCompleteAllUpload()
                            }
                            else -> {}
                        }
                    }
                    R.layout.item_transfer_upload -> {
                        val itemModel = _data as? UploadItem
                        // A single row moves between two groups of statuses: 0 or 2 become 1 and
                        // are suspended, while 1, 4 or 5 become 0 and are re-added. Status 3 and
                        // any other value are left alone.
                        when (itemModel?.data?.status) {
                            0, 2 -> {
                                itemModel.data?.let {
                                    it.status = 1
                                    BoeUploadManager.suspendUploadFileItem(it)
                                }
                            }
                            1, 4, 5 -> {
                                itemModel.data?.let {
                                    it.status = 0
                                    BoeUploadManager.addUploadFileItem(it)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // Load more is off, and autoRefresh triggers the first load, which starts observing the
        // database records.
        mBinding.page.onRefresh {
            BoeUploadManager.getAllUploadInfoDB().observe(viewLifecycleOwner) {
                runningUploadInfos.clear()
                successUploadInfos.clear()
                failUploadInfos.clear()
                var hasRunning = false
                // Statuses 0, 1, 2 and 5 go to the running list, 3 to finished and 4 to failed.
                // Any record at status 2 sets hasRunning, which chooses the running header's
                // action text and the branch its action click takes.
                it?.forEach {
                    val itemStatus = it.status
                    if (itemStatus == 0 || itemStatus == 1 || itemStatus == 2 || itemStatus == 5) {
                        val item = UploadItem(it, UploadState.Running)
                        runningUploadInfos.add(item)
                        if (itemStatus == 2) {
                            hasRunning = true
                        }
                    }

                    if (itemStatus == 3) {
                        val item = UploadItem(it, UploadState.Success)
                        successUploadInfos.add(item)
                    }

                    if (itemStatus == 4) {
                        val item = UploadItem(it, UploadState.Fail)
                        failUploadInfos.add(item)
                    }
                }
                itemModels[1].hasRunning = hasRunning
                if (hasRunning) {
                    itemModels[1].titleOperate = getString(R.string.cms_kt_297)
                } else {
                    itemModels[1].titleOperate = getString(R.string.cms_kt_314)
                }

                with(mBinding.rv) {
                    // Each time, the adapter gets a new list holding the same headers, so it is
                    // rebuilt from the refilled shared lists.
                    bindingAdapter.models = mutableListOf<UploadStateItem>().apply { addAll(itemModels) }
                }
                mBinding.page.showContent()
            }
        }.setEnableLoadMore(false).autoRefresh()
    }

    /**
     * Returns early when a popup already exists, so repeated check-mode emissions do not stack
     * popups.
     */
    fun showPop() {
        if (operatePopup != null) {
            return
        }
        operatePopup = CmsPopupHelper.showMeaterialOperatePop(_mActivity, mBinding.viewBottom, 0, delete = true, listener = object : MeaterialOperateAttachPopup.OperateClickListener{
            override fun onClick(data: String) {
                when (data) {
                    "delete" -> {
                        // Pressing delete with an empty selection only shows a hint.
                        if (checkList.size <= 0) {
                            toast(R.string.tips_please_check_content)
                            return
                        }
                        showDeletePopup()
                    }
                }
            }
        }, callback = object : SimpleCallback() {
            // Back turns check mode off through the parent view model, and the isCheckMode
            // observer then clears the selection and closes this popup.
            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                mParentViewModel.isCheckMode.value = false
                return false
            }
        })
    }

    /**
     * Confirm dialogs are built with autoDismiss(false), so the confirm handler closes them itself
     * through dismissPopup after deleting, and any earlier dialog is closed first. This batch
     * version deletes every checked id and then empties the selection.
     */
    private fun showDeletePopup() {
        dismissPopup()
        confirmPopup = XPopup.Builder(activity)
            .autoDismiss(false)
            .asConfirm(getString(R.string.tips), getString(R.string.tips_delete_data)) {
                checkList.forEach {
                    BoeUploadManager.deleteUploadInfoDB(it?:"")
                }
                checkList.clear()
                dismissPopup()
            }.show()
    }

    /**
     * Deletes only the record of the long-pressed row and leaves checkList unchanged.
     */
    fun showDeletePopup(uploadItem: UploadItem?) {
        dismissPopup()
        confirmPopup = XPopup.Builder(activity)
            .autoDismiss(false)
            .asConfirm(getString(R.string.tips), getString(R.string.tips_delete_data)) {
                BoeUploadManager.deleteUploadInfoDB(uploadItem?.data!!)
                dismissPopup()
            }.show()
    }

}
