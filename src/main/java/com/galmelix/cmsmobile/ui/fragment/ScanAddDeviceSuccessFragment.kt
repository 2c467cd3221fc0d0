/*
 * Shows the screen after a device is added from a scan and offers two exits, each of which
 * finishes the current activity: confirming opens MainActivity, and continuing opens ScanFragment
 * in a container activity for another scan.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import com.galmelix.cmsmobile.MainActivity
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.viewmodel.state.FragmentScanAddDeviceSuccessViewModel
import unnamed.ScanAddDeviceSuccessBindingBase
import unnamed.clickWithThrottle

class ScanAddDeviceSuccessFragment : MyBaseDatabindingFragment<ScanAddDeviceSuccessBindingBase, FragmentScanAddDeviceSuccessViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_add_device_success
    }

    override fun initData() {
    }

    override fun initListener() {
        mBinding.tvSure.clickWithThrottle {
            gotoActivity(MainActivity::class.java)
            activity?.finish()
        }
        mBinding.tvContinue.clickWithThrottle {
            startContainerActivity(ScanFragment::class.java.canonicalName)
            // The container is started before this activity finishes, so the success page does not
            // stay behind the new scan screen.
            _mActivity?.finish()
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.vm = mViewModel
    }


}
