/*
 * Shows the device groups as a paged list that can switch into a multi-select mode.
 * Pull-to-refresh and load-more call the HTTP view model's getData, and its state observer adds
 * the returned rows or shows the failure. The check-mode flag lives in the parent fragment's view
 * model. A long press turns it on, and while it is on, a click checks a row instead of opening the
 * group's details.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsDeviceGroupListResponse
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceGroupListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceGroupListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceViewModel
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import unnamed.CmsDeviceGroupListBinding
import unnamed.FragmentDeviceGroupListBinding

/**
 * 描述: 设备分组列表
 */
class DeviceGroupListFragment :
    MyBaseDatabindingFragment<FragmentDeviceGroupListBinding, FragmentDeviceGroupListViewModel>() {
    private val mDeviceGroupListHttpViewModel: HttpDeviceGroupListViewModel by viewModels()

    /**
     * Scoped to the parent fragment when there is one, else to this fragment, so the check-mode
     * flag is the same instance the parent sees.
     */
    private val mParentViewModel: FragmentDeviceViewModel by viewModels(ownerProducer = { parentFragment ?: this })

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_group_list
    }

    override fun initViews(bundle: Bundle?) {
        addUIObserve(mDeviceGroupListHttpViewModel)
    }

    override fun lazyInit() {
        mLogger.debug("lazyInit DeviceGroupListFragment")
        mBinding.recyclerView.linear().divider {
            setDivider(20)
            orientation = DividerOrientation.HORIZONTAL
            includeVisible = true
        }.setup {
            addType<CmsDeviceGroupListResponse>(R.layout.item_device_group_list_page)
            onBind {
                val itemBind = getBinding<CmsDeviceGroupListBinding>()
                // Each bound row gets the shared flag so its layout can react to check mode.
                itemBind.checkMode = mParentViewModel.isSecondCheckMode
            }
            // The checked state is kept on the model so it survives rebinding, then the row is
            // redrawn.
            onChecked { position, isChecked, isAllChecked ->
                (getModel<CmsDeviceGroupListResponse>(position)).checked = isChecked
                notifyItemChanged(position)
            }
            // A long press only enters check mode when it is off, and it checks the pressed row.
            onLongClick(R.id.item_device_group_list) {
                if (!mParentViewModel.isSecondCheckMode.value) {
                    mParentViewModel.isSecondCheckMode.value = true
                    checkedSwitch(modelPosition)
                }
            }
            // In check mode a click flips that row's check; otherwise it opens GroupDetailFragment
            // in a container activity.
            onClick(R.id.item_device_group_list) {
                if (mParentViewModel.isSecondCheckMode.value) {
                    checkedSwitch(modelPosition)
                } else {
                    startContainerActivity(GroupDetailFragment::class.java.canonicalName)
                }
            }
            onToggle { position, toggleMode, end ->
                notifyItemChanged(position)
            }
        }

        // true asks for a fresh first page and false for the next page; autoRefresh starts the
        // first load.
        mBinding.refreshLayout.onRefresh {
            mDeviceGroupListHttpViewModel.getData(true)
        }.onLoadMore {
            mDeviceGroupListHttpViewModel.getData(false)
        }.autoRefresh()

        mDeviceGroupListHttpViewModel.mUserLoginDataState.observe(this) { state ->
            //请求成功
            if (state.isSuccess) {
                mLogger.debug("initListener: $state")
                // The hasMore lambda decides whether load-more stays enabled after these rows are
                // added.
                mBinding.refreshLayout.addData(state.listData) { state.hasMore }
            } else {
                mLogger.debug("initListener: $state")
                // A failed refresh shows the error view, while a failed load-more only ends
                // loading and keeps hasMore.
                if (state.isRefresh) {
                    mBinding.refreshLayout.showError()
                } else {
                    mBinding.refreshLayout.finish(false, state.hasMore)
                }
            }
        }

        // Each mode change first clears every check, then switches the adapter's toggle state to
        // match.
        mParentViewModel.isSecondCheckMode.observe(this) {
            val recyclerView = mBinding.recyclerView
            recyclerView.bindingAdapter.checkedAll(false)
            if (it) {
                recyclerView.bindingAdapter.toggle(true)
            } else {
                recyclerView.bindingAdapter.toggle(false)
            }
        }

    }

    override fun initData() {
    }

    override fun initListener() {
    }

    fun changeSelectAll(isSelectAll: Boolean) {

    }

}
