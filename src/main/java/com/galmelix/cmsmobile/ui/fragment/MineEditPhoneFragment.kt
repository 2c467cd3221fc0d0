/*
 * Lets the user enter a new phone number and pass it on to a confirm screen. The current phone
 * from the shared user info is copied into the view model, and Save checks the typed number before
 * opening MineEditPhoneConfirmFragment with request code 1000.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditPhoneViewModel
import unnamed.FragmentMineEditPhoneBinding
import unnamed.clickWithThrottle

class MineEditPhoneFragment : MyBaseDatabindingFragment<FragmentMineEditPhoneBinding, FragmentMineEditPhoneViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_edit_phone
    }

    private fun watchUserInfo() {
        // Removing this fragment's earlier observers first means calling this again does not stack
        // a second observer.
        appViewModel.userInfo.removeObservers(this)
        appViewModel.userInfo.observe(this) {
            mViewModel.phone.value = it.phone
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.vm = mViewModel
        watchUserInfo()
    }

    override fun initData() {

    }

    override fun initListener() {
        mBinding.tvSave.clickWithThrottle {
            // Only the first character is checked: "13800" passes and "23800" shows the error
            // toast; length and other characters are not checked.
            if (!mViewModel.newPhone.value!!.startsWith("1")) {
                toast(R.string.set_edit_phone_error_type)
                return@clickWithThrottle
            }
            val bundle = Bundle()
            // The number goes under the key "FRAGMENT_CONTENT", which the confirm screen reads.
            bundle.putSerializable("FRAGMENT_CONTENT", mViewModel.newPhone.value ?: "")
            startFragmentForResult(MineEditPhoneConfirmFragment::class.java.canonicalName, bundle, 1000)
        }
    }
}
