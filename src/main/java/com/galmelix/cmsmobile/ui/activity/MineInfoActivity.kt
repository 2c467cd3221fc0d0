/*
 * Shows the view model's MineInfoItemBean list in a vertical recycler view, with one common row
 * layout per entry. Tapping a row's conl_parent view opens MineEditActivity and passes the row's
 * type under "KEY_TYPE", which is the extra that MineEditActivity reads.
 */
package com.galmelix.cmsmobile.ui.activity

import android.os.Bundle
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingActivity
import com.galmelix.cmsmobile.data.other.MineInfoItemBean
import com.galmelix.cmsmobile.viewmodel.state.ActivityMineInfoViewModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import unnamed.ActivityMineInfoBinding

class MineInfoActivity : MyBaseDatabindingActivity<ActivityMineInfoBinding, ActivityMineInfoViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_mine_info

    override fun initListener() {
    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.recyclerView.linear().setup {
            addType<MineInfoItemBean>(R.layout.mine_info_item_common)
            // The list is added once at setup, so later changes to mViewModel.list are not pushed
            // here.
            addModels(mViewModel.list)
            onClick(R.id.conl_parent) {
                val item = getModel<MineInfoItemBean>()
                val type = item.type
                val bundle = Bundle()
                bundle.putSerializable("KEY_TYPE", type)
                // Rows with showRight false ignore taps, and their bundle is simply dropped.
                if (item.showRight) {
                    gotoActivity(MineEditActivity::class.java, false, bundle)
                }
            }
        }
    }

}
