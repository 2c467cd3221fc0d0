/*
 * Edits one personal-info item whose type arrives as the serializable "KEY_TYPE" extra. initViews
 * stores that type in the view model and starts watching login info. Each text tap flips the view
 * model's step flag, and every new flag value is passed to changeByStep.
 */
package com.galmelix.cmsmobile.ui.activity

import android.os.Bundle
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingActivity
import com.galmelix.cmsmobile.enums.MineInfoItemTypeEnum
import com.galmelix.cmsmobile.viewmodel.state.ActivityMineEditViewModel
import unnamed.ActivityMineEditBinding

class MineEditActivity : MyBaseDatabindingActivity<ActivityMineEditBinding, ActivityMineEditViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_mine_edit

    override fun initListener() {
        mBinding.textView.setOnClickListener {
            // The !! requires isStep2 to already hold a value, or the tap throws.
            mViewModel.isStep2.value = !mViewModel.isStep2.value!!
        }
        mViewModel.isStep2.observe(this) {
            mViewModel.changeByStep(it)
        }
    }


    private fun watchUserInfo() {
        // Removing earlier observers first means repeated calls keep a single observer, so
        // changeByUserInfo runs once per change.
        appViewModel.loginInfo.removeObservers(this)
        appViewModel.loginInfo.observe(this) {
            mViewModel.changeByUserInfo(it)
        }
    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel.mType = intent.getSerializableExtra("KEY_TYPE") as MineInfoItemTypeEnum
        watchUserInfo()
    }
}
