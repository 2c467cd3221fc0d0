/*
 * Confirms a new phone number, received in the arguments under "FRAGMENT_CONTENT", by sending an
 * SMS code to it and then submitting the code and number to the server. The send button is gated
 * by isSendEnable, which turns false after a successful send and true again when a 60-second
 * countdown ends. The timer is kept in a field so that a new send, or onDestroy, cancels the
 * running one. Save needs a non-empty code. Errors from either request are shown through errMsg.
 * On success the phone is stored in the shared user info and in ServerConfig, and navigation
 * returns to MineUserInfoFragment.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.CmsSendSmsSimpleRequest
import com.galmelix.cmsmobile.data.request.CmsUpdateUserSimpleRequest
import com.galmelix.cmsmobile.viewmodel.http.HttpEditUserInfoViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpSendSmsSimpleViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditPhoneConfirmViewModel
import unnamed.FragmentMineEditPhoneConfirmBinding
import unnamed.ServerConfig
import unnamed.SmsCountDownTimer
import unnamed.clickWithThrottle

class MineEditPhoneConfirmFragment : MyBaseDatabindingFragment<FragmentMineEditPhoneConfirmBinding, FragmentMineEditPhoneConfirmViewModel>() {

    private val sendSmsViewModel: HttpSendSmsSimpleViewModel by viewModels()
    private val editUserViewModel: HttpEditUserInfoViewModel by viewModels()
    /**
     * Null before the first successful send and after stopTimer.
     */
    private var countDownTimer: SmsCountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.fragment_mine_edit_phone_confirm

    override fun initData() {
    }

    override fun initListener() {
        mBinding.tvSend.clickWithThrottle {
            // Taps during a running countdown are ignored, so no extra codes are requested.
            if (mViewModel.isSendEnable.value) {
                sendSms()
            }
        }
        mBinding.tvSave.clickWithThrottle {
            // isNullOrEmpty does not trim, so a code made only of spaces passes on to the server.
            if (mViewModel.smsCode.value.isNullOrEmpty()) {
                mViewModel.errMsg.value = getString(R.string.tip_sms_code_empty)
            } else {
                doSavePhone()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.vm = mViewModel
        addUIObserve(getMSendSmsSimpleViewModel())
        addUIObserve(getMEditUserViewModel())
        // If the argument is missing, phone stays empty and that empty value is what send and save
        // use.
        mViewModel.phone.value = arguments?.getString("FRAGMENT_CONTENT") ?: ""
    }

    private fun doSavePhone() {
        val userInfo = appViewModel.userInfo.value
        val loginInfo = appViewModel.loginInfo.value
        val smsCode = mViewModel.smsCode.value
        val userId = loginInfo?.userId ?: ""
        val phone = mViewModel.phone.value
        // Only userId, smsCode and phone are filled; the other fields go out empty.
        val editReq =
            CmsUpdateUserSimpleRequest(
                userId,
                "",
                "",
                "",
                smsCode,
                phone
            )
        getMEditUserViewModel().getData(editReq).observe(this) {
            if (it.isSuccess) {
                toast(getString(R.string.tip_opt_success))
                userInfo?.phone = mViewModel.phone.value
                ServerConfig.userInfo = userInfo
                // Goes back to MineUserInfoFragment rather than just the previous screen, skipping
                // any screens in between.
                popTo(MineUserInfoFragment::class.java, false)
            } else {
                mViewModel.errMsg.value = it.errorMsg
            }
        }
    }

    private fun getMEditUserViewModel(): HttpEditUserInfoViewModel = editUserViewModel

    private fun getMSendSmsSimpleViewModel(): HttpSendSmsSimpleViewModel = sendSmsViewModel

    private fun sendSms() {
        val sendReq = CmsSendSmsSimpleRequest(mViewModel.phone.value)
        getMSendSmsSimpleViewModel().getData(sendReq).observe(this) {
            if (it.isSuccess) {
                startTimer()
                mViewModel.isSendEnable.value = false
            } else {
                mViewModel.errMsg.value = it.errorMsg
            }
        }
    }

    private fun startTimer() {
        // Cancelling first keeps two countdowns from writing to tvSend at the same time.
        countDownTimer?.cancel()
        countDownTimer = SmsCountDownTimer(
            getString(R.string.resend_in_x_second),
            60000L,
            1000L,
            mBinding.tvSend
        ) {
            // The finish callback enables sending again and restores the button's original label.
            countDownTimer?.cancel()
            mViewModel.isSendEnable.value = true
            mBinding.tvSend.text = getString(R.string.send_code)
        }.apply { start() }
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroy() {
        // Cancelling here keeps the finish callback from running after the fragment is destroyed.
        stopTimer()
        super.onDestroy()
    }
}
