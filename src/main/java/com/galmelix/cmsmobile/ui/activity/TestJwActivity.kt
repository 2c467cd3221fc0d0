/*
 * A test screen listing device groups page by page: the refresh layout asks the HTTP view model
 * for a page, and the observed result is either appended to the list or turned into an error or
 * failed load-more. Loading starts at once through autoRefresh, so initData has nothing to do.
 */
package com.galmelix.cmsmobile.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingActivity
import com.galmelix.cmsmobile.data.response.CmsDeviceGroupListResponse
import unnamed.ActivityTestJwBinding
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceGroupListViewModel
import com.galmelix.cmsmobile.viewmodel.state.ActivityTestJwViewModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

class TestJwActivity: MyBaseDatabindingActivity<ActivityTestJwBinding, ActivityTestJwViewModel>() {
    private val mTestDeviceGroupListHttpViewModel: HttpDeviceGroupListViewModel by viewModels()
    override fun initListener() {
        mTestDeviceGroupListHttpViewModel.mUserLoginDataState.observe(this) {
            if (it.isSuccess) {
                Log.d(TAG, "initListener: $it")
                // Inside the lambda, `it` is still the observed result, so its hasMore tells the
                // page whether further load-more stays enabled.
                mBinding.page.addData(it.listData) { it.hasMore }

            } else {
                Log.d(TAG, "initListener: $it")
                // A failed first page shows the error view; a failed later page keeps the loaded
                // items and ends loading with failure.
                if (it.isRefresh)
                    mBinding.page.showError()
                else mBinding.page.finish(false, it.hasMore)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_test_jw

    override fun initViews(savedInstanceState: Bundle?) {
        addLoadingObserve(mTestDeviceGroupListHttpViewModel)
        mBinding.rv.linear().setup {
            addType<CmsDeviceGroupListResponse>(R.layout.item_test_jw)
        }
        // The flag passed to getData distinguishes a first-page refresh (true) from appending the
        // next page (false).
        mBinding.page.onRefresh{
            mTestDeviceGroupListHttpViewModel.getData(true)
        }.onLoadMore {
            mTestDeviceGroupListHttpViewModel.getData(false)
        }.autoRefresh()

    }

    override fun initData() {

    }

    companion object{
        const val TAG: String = "TestJwActivity"
    }
}
