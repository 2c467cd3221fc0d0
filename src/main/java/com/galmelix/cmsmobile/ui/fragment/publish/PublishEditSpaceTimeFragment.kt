/*
 * Screen for editing a single time value. The value arrives as an Int argument and is shown as a
 * string. Confirming returns it under FRAGMENT_RESULT with request code 1001 and pops the screen;
 * an empty value shows an error instead.
 */
package com.galmelix.cmsmobile.ui.fragment.publish

import android.os.Bundle
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublishEditSpaceTimeViewModel
import unnamed.FragmentPublishEditSpaceTimeBinding
import unnamed.clickWithThrottle

class PublishEditSpaceTimeFragment :
    MyBaseDatabindingFragment<FragmentPublishEditSpaceTimeBinding, FragmentPublishEditSpaceTimeViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_publish_edit_space_time
    }

    override fun initData() {
    }

    override fun initViews(bundle: Bundle?) {
        // getInt gives 0 for a missing key, so the field is empty only when the arguments are
        // null.
        mViewModel.time.value = (arguments?.getInt("FRAGMENT_CONTENT") ?: "").toString()

        mBinding.tvOpt.clickWithThrottle {
            if (mViewModel.time.value.isEmpty()) {
                toast(getString(R.string.publish_time_error))
            } else {
                Bundle().apply {
                    putString("FRAGMENT_RESULT", mViewModel.time.value)
                }.run {
                    setFragmentResult(PUBLISH_EDITTIME_RESULTCODE, this)
                    pop()
                }
            }
        }

    }

    override fun initListener() {

    }

    companion object{
        var PUBLISH_EDITTIME_RESULTCODE = 1001

    }


}
