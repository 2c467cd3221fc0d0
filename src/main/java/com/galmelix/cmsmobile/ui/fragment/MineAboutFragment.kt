/*
 * Builds the about screen: initViews shows the installed version, opens the server address screen,
 * starts a manual update check and binds the personalization switch to the MMKV key
 * personalizedFlag, while initListener opens the privacy and user agreement pages in a web view.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.AppUtils
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.ui.activity.ServerAddressActivity
import com.galmelix.cmsmobile.ui.fragment.webview.webview
import com.galmelix.cmsmobile.utils.AppUpdateManager
import com.galmelix.cmsmobile.viewmodel.http.HttpIndexViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineAboutViewModel
import unnamed.FragmentMineAboutBinding
import unnamed.clickWithThrottle

class MineAboutFragment : MyBaseDatabindingFragment<FragmentMineAboutBinding, FragmentMineAboutViewModel>() {

    private val mIndexViewModel by viewModels<HttpIndexViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_mine_about

    /**
     * Both links go through context?, so a tap while the fragment has no context opens nothing.
     */
    override fun initListener() {
        mBinding.run {
            tvPrivacy.clickWithThrottle {
                context?.webview(getString(R.string.title_privacy), "https://cms.example/share/#/schprivacy")
            }

            tvUserCoordination.clickWithThrottle {
                context?.webview(getString(R.string.title_user_coordination), "https://cms.example/share/#/schservagreemt")

            }
        }
    }

    override fun initData() {


    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The version name gets a V prefix, so 1.2.0 shows as V1.2.0 in both the header text and
        // the update cell subtitle.
        var curVersion = AppUtils.getAppVersionName()
        mBinding.tvVersion.setText("V$curVersion")

        mBinding.cellUpdate.setSubTitle("V$curVersion")

        mBinding.cellServerAddress.clickWithThrottle {
            gotoActivity(ServerAddressActivity::class.java)
        }

        mBinding.cellUpdate.clickWithThrottle {
            AppUpdateManager.checkUpdate(_mActivity, true)
        }

        // An unset key reads as true, so the switch starts on; the ?: false only applies when the
        // read gives null.
        mBinding.switchPersonalized.setSwitchChecked(
            MMKVUtils.getInstance().getBoolean("personalizedFlag", true) ?: false
        )

        // Each toggle saves the new state before sending the statistics request, so the flag is
        // already stored when the request is made.
        mBinding.switchPersonalized.setSwitchListener {
            MMKVUtils.getInstance().put("personalizedFlag", it)
            mIndexViewModel.requestNetIndexStatistCount()
        }

    }

}
