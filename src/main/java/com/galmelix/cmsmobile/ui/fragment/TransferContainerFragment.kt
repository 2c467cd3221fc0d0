/*
 * Hosts a tab bar over a ViewPager2 whose single page is the upload list, and drives a selection
 * mode through flags in its state view model. The edit icon turns check mode on. The option label
 * toggles check-all and copies the new value into checkOrUnCheckAll. The back key leaves check
 * mode before falling back to default handling, and the setting icon opens the transfer settings
 * screen by class name.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.viewmodel.state.FragmentTransferContainerViewModel
import unnamed.FolderPagerAdapter
import unnamed.FragmentTransferContainerBinding
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import unnamed.clickWithThrottle
import unnamed.getString

class TransferContainerFragment : MyBaseDatabindingFragment<FragmentTransferContainerBinding, FragmentTransferContainerViewModel>() {

    lateinit var fragments: ArrayList<Fragment>

    override fun getLayoutId(): Int = R.layout.fragment_transfer_container

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {

        // The list is lateinit and only built here, so reading fragments before initViews runs
        // throws.
        fragments = arrayListOf<Fragment>()
        fragments.add(TransferUploadFragment())


        mBinding.viewpager.adapter = FolderPagerAdapter(this, fragments)
        ViewPager2Delegate.install(
            mBinding.viewpager,
            mBinding.tabLayout
        )

        mBinding.ivEdit.clickWithThrottle {
            mViewModel.isCheckMode.value = true
        }

        mBinding.ivSetting.clickWithThrottle {
            startFragment(TransferSettingFragment::class.java.canonicalName)
        }

        mBinding.tvOpt.clickWithThrottle {
            // A null flag counts as false, so the first tap sets it to true; checkOrUnCheckAll
            // then receives the same value.
            mViewModel.isCheckAll.value = !(mViewModel.isCheckAll.value ?: false)
            mViewModel.checkOrUnCheckAll.value = mViewModel.isCheckAll.value
        }
    }

    override fun initListener() {
        mViewModel.isCheckAll.observe(this) {
            // The label offers what a tap does: cancel the selection when all rows are checked.
            if (it) {
                mBinding.tvOpt.text = getString(IBaseApp.instance, R.string.base_cancel)
            } else {
                mBinding.tvOpt.text = getString(IBaseApp.instance, R.string.base_check_all)
            }
        }
    }

    override fun onBackPressedSupport(): Boolean {
        mLogger.debug("onBackPressedSupport")
        // While check mode is on, back is consumed by returning true, so one press only exits
        // selection and a second press gets default handling.
        if (mViewModel.isCheckMode.value ?: false) {
            mViewModel.isCheckMode.value = false
            return true
        }
        return super.onBackPressedSupport()
    }

}
