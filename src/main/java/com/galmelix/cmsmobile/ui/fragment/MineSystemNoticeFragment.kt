/*
 * Shows a pull-to-refresh list of system notices and marks them read. Each refresh observes the
 * HTTP view model's notice list and wraps every response in an item model that is flagged unread
 * when its read field is 0. Tapping an item's detail view clears that flag on screen, reports the
 * read state to the server for notices still unread, and opens a popup with the notice.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsSystemNoticeResponse
import com.galmelix.cmsmobile.ui.fragment.model.SystemNoticeItemModel
import com.galmelix.cmsmobile.viewmodel.http.HttpSystemNoticeViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineSystemNotiecViewModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import unnamed.CmsPopupHelper
import unnamed.MineSystemNoticeBaseBinding

public class MineSystemNoticeFragment :
    MyBaseDatabindingFragment<MineSystemNoticeBaseBinding, FragmentMineSystemNotiecViewModel>() {
    private val mSystemNoticeViewModel: HttpSystemNoticeViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_mine_system_notice

    override fun initListener() {

    }

    override fun initData() {
        mBinding.rv.linear().setup {
            addType<SystemNoticeItemModel>(R.layout.item_system_notice)
            // The row is redrawn through notifyChange, but requestNetChangeState decides from the
            // response's own read field, not from noRead.
            R.id.tvDetail onClick {
                getModel<SystemNoticeItemModel>().noRead = false
                getModel<SystemNoticeItemModel>().notifyChange()
                requestNetChangeState(getModel<SystemNoticeItemModel>().response)
                CmsPopupHelper.showSystemNoticePopup(thisActivity,
                    getModel<SystemNoticeItemModel>().response, true, { })
            }
        }
        // Only refresh is enabled, so the whole list arrives in one request with no paging.
        mBinding.page.setEnableLoadMore(false)
        mBinding.page.onRefresh {
            requestNetList()
        }
        // autoRefresh runs the onRefresh callback above, which performs the first load.
        mBinding.page.autoRefresh()
    }

    private fun requestNetList() {
        mSystemNoticeViewModel.systemNoticeList.observe(viewLifecycleOwner) {
            if (it.isSuccess) {

                val list = arrayListOf<SystemNoticeItemModel>()
                (it.data as List<CmsSystemNoticeResponse>?)?.forEach { res ->
                    list.add(SystemNoticeItemModel(res.read == 0, res))
                }
                mBinding.page.addData(list)
                mBinding.page.finish(true, false)
            } else {
                // A failed response switches the page to its error state instead of adding items.
                mBinding.page.showError()
            }

        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(mSystemNoticeViewModel)
        mBinding.vm = mViewModel
    }

    /**
     * Only a notice whose response still has read equal to 0 sends a request. It passes "1" as the
     * new state and the sign as a string. The observer is empty, so the result is not shown to the
     * user.
     */
    private fun requestNetChangeState(res: CmsSystemNoticeResponse) {
        if (res.read == 0) {
            mSystemNoticeViewModel.remindSet(
                res.id,
                "1",
                res.sign.toString() + ""
            ).observe(
                viewLifecycleOwner
            ) {

            }
        }
    }

}
