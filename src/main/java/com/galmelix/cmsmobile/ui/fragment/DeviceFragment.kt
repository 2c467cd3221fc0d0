/*
 * Hosts the device lists in a ViewPager2 that is tied to a tab layout, and sends each toolbar
 * action to the list page that the view model reports as current. Page changes are written to the
 * view model's mPosition. Selection counts from the view model drive the title and the select-all
 * label. Edit, select-all, scan and search actions each check isFirstList or isSecondList before
 * acting on a page or choosing a search type.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel
import unnamed.FolderPagerAdapter
import unnamed.FragmentDeviceBinding
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import unnamed.clickWithThrottle
import unnamed.doubleClick
import unnamed.getString

class DeviceFragment :
    MyBaseDatabindingFragment<FragmentDeviceBinding, FragmentDeviceViewModel>() {
    private var titles: ArrayList<String>? = null
    private var fragments: ArrayList<Fragment>? = null
    override fun getLayoutId(): Int = R.layout.fragment_device

    override fun initViews(bundle: Bundle?) {}

    override fun initData() {
        // The list is created fresh on each initData, and DeviceListFragment is put at index 0.
        // The toolbar and select-all handlers read their pages from this list by index.
        fragments = arrayListOf()
        titles = arrayListOf()
        fragments?.add(DeviceListFragment())
        mBinding.viewpager.adapter = FolderPagerAdapter(this, fragments)
        // This links the tabs to the pager, so selecting a tab moves the pager and paging moves
        // the tab.
        ViewPager2Delegate.install(mBinding.viewpager, mBinding.tabLayout)
    }

    override fun initListener() {
        // A double tap on the toolbar calls clickTop on the page at index 0, but only when the
        // second list is not current.
        mBinding.toolbar.doubleClick {
            if (!mViewModel.isSecondList()) {
                val mDeviceListFragment = fragments?.get(0) as DeviceListFragment
                mDeviceListFragment.clickTop()
            }
        }

        mBinding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The selected page index is stored on the view model for the list checks and the
                // bound views to read.
                mViewModel.mPosition.value = position
            }
        })

        mViewModel.mFirstSelectCount.observe(this) {
            onFirstSelectCountChanged(it)
        }

        mViewModel.mSecondSelectCount.observe(this) {
            onSecondSelectCountChanged(it)
        }

        // Each pair's second value says whether everything is selected. Its negation is passed to
        // changeSelectAll, so when all items are selected the tap clears the selection. A null
        // pair counts as false, so the tap selects all.
        mBinding.tvOpt.clickWithThrottle {
            if (mViewModel.isSecondList()) {
                val deviceGroupListFragment = fragments?.get(1) as DeviceGroupListFragment
                val b = mViewModel.mSecondSelectCount.value?.second ?: false
                deviceGroupListFragment.changeSelectAll(!b)
            } else {
                val b = mViewModel.mFirstSelectCount.value?.second ?: false
                val mDeviceListFragment = fragments?.get(0) as DeviceListFragment
                mDeviceListFragment.changeSelectAll(!b)
            }
        }

        mBinding.ivEdit.clickWithThrottle {
            if (mViewModel.isSecondList()) {
                // The !! throws if the check-mode LiveData has no value yet. Both flags therefore
                // need an initial value before the user taps.
                mViewModel.isSecondCheckMode.value = !mViewModel.isSecondCheckMode.value!!
            } else {
                mViewModel.isFirstCheckMode.value = !mViewModel.isFirstCheckMode.value!!
            }
        }

        mBinding.ivScan.clickWithThrottle {
            startContainerActivity(ScanFragment::class.java.canonicalName)
        }
        mBinding.tvSearch.clickWithThrottle {
            val bundle = Bundle()
            // The search screen gets DEVICE for the first list. Every other state, not only the
            // second list, sends DEVICE_GROUP.
            if (mViewModel.isFirstList()) {
                bundle.putSerializable(
                    "FRAGMENT_CONTENT",
                    FragmentSearchV2ViewModel.SearchTypeEnum.DEVICE
                )
            } else {
                bundle.putSerializable(
                    "FRAGMENT_CONTENT",
                    FragmentSearchV2ViewModel.SearchTypeEnum.DEVICE_GROUP
                )
            }
            startContainerActivity(SearchV2Fragment::class.java.canonicalName, bundle)
        }
    }

    /**
     * The first value of the pair is the count. For example, Pair(3, false) sets the title to the
     * "selected" text, then 3, then the "items" text, and sets the label to "select all".
     */
    private fun onFirstSelectCountChanged(it: Pair<Int, Boolean>) {
        mViewModel.title.value =
            IBaseApp.getString(R.string.mine_tab_selected) + it.first + IBaseApp.getString(R.string.mine_tab_items)
        // The title changes on any count change, even for a list that is not showing. The label
        // changes only for the current list, so the last count to change decides the title.
        if (mViewModel.isFirstList()) {
            if (it.second) {
                mViewModel.selectText.value = IBaseApp.getString(R.string.common_undo_select_all)
            } else {
                mViewModel.selectText.value = IBaseApp.getString(R.string.common_select_all)
            }
        }
    }

    /**
     * This mirrors onFirstSelectCountChanged for the second list. The select-all label changes
     * only while the second list is current.
     */
    private fun onSecondSelectCountChanged(it: Pair<Int, Boolean>) {
        mViewModel.title.value =
            IBaseApp.getString(R.string.mine_tab_selected) + it.first + IBaseApp.getString(R.string.mine_tab_items)
        if (mViewModel.isSecondList()) {
            if (it.second) {
                mViewModel.selectText.value = IBaseApp.getString(R.string.common_undo_select_all)
            } else {
                mViewModel.selectText.value = IBaseApp.getString(R.string.common_select_all)
            }
        }
    }
}
