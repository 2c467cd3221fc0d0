/*
 * Hosts a two-page pager of program and notice lists, with a tab layout that follows the pager,
 * and routes toolbar actions to whichever page is showing. initData builds the page list with the
 * program list at index 0 and the notice list at index 1, and initListener's casts rely on that
 * order. Each page keeps its own selection count and check mode in the view model, and observers
 * turn these into the shared title and button text. The pager's page-change callback writes the
 * selected position into the view model.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.FolderPagerAdapter
import unnamed.TabBindingBase
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import unnamed.clickWithThrottle
import unnamed.doubleClick
import unnamed.getString

/**
 * 节目和通知主页fragment
 */

class ProgramFragment : MyBaseDatabindingFragment<TabBindingBase, FragmentProgramViewModel>() {
    override fun getLayoutId(): Int =  R.layout.fragment_program
    private var fragments: ArrayList<Fragment>? = null
    private var titles : ArrayList<String>? = null
    override fun initViews(savedInstanceState: Bundle?) {

    }
    /**
     * Must run before initListener's click handlers fire, because those handlers read fragments by
     * index.
     */
    override fun initData() {
        fragments = ArrayList()
        titles = arrayListOf()
        fragments?.add(ProgramListFragment())
        fragments?.add(NoticeListFragment())
        mBinding.viewpager.adapter = FolderPagerAdapter(this, fragments)
        // Links the tab layout to the pager, so a swipe or a tab tap moves the other one too.
        ViewPager2Delegate.install(
            mBinding.viewpager,
            mBinding.tabLayout,
        )
    }

    override fun initListener() {
        // A true value switches both the pager and the tab layout to the notice page (1) after a
        // 100 ms delay on the view model's scope. False does nothing.
        appViewModel.refreshNotice.observe(this) {
            if (it) {
                mViewModel.viewModelScope.launch {
                    delay(100)
                    (mBinding.viewpager.setCurrentItem(1))
                    mBinding.tabLayout.setCurrentItem(1)
                }
            }
        }
        appViewModel.refreshProgram.observe(this) {
            if (it) {
                mViewModel.viewModelScope.launch {
                    delay(100)
                    (mBinding.viewpager.setCurrentItem(0))
                    mBinding.tabLayout.setCurrentItem(0)
                }
            }
        }
        // A double tap sends clickTop to the list on the page that is showing.
        mBinding.toolbar.doubleClick {
            if (mViewModel.isSecondList()) {
                (fragments?.get(1) as NoticeListFragment).clickTop()
            } else {
                (fragments?.get(0) as ProgramListFragment).clickTop()
            }
        }
        mBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Records the page the pager shows as the view model's mPosition.
                mViewModel.mPosition.value = position
            }

        })
        mViewModel.mSecondSelectCount.observe(this) {
            // The pair's first value is the count. For 3, the title is the head string, then "3",
            // then the tail string. The button reads cancel when the second value is true and edit
            // when it is false, and only while this list is current.
            mViewModel.title.value = IBaseApp.getString(R.string.t_common_title_head) + "${it.first}" + IBaseApp.getString(R.string.t_common_title_tail)
            if (mViewModel.isSecondList()) {
                mViewModel.selectText.value = IBaseApp.getString(
                    if (it.second) R.string.t_cancle else R.string.t_edit
                )
            }
        }
        mViewModel.mFirstSelectCount.observe(this) {
            mViewModel.title.value = IBaseApp.getString(R.string.t_common_title_head) + "${it.first}" + IBaseApp.getString(R.string.t_common_title_tail)
            if (mViewModel.isFirstList()) {
                mViewModel.selectText.value = IBaseApp.getString(
                    if (it.second) R.string.t_cancle else R.string.t_edit
                )
            }
        }
        // Asks the current list to select or clear all by negating its all-selected flag. A null
        // flag counts as false, so the first tap selects all.
        mBinding.tvOpt.clickWithThrottle {

            if (mViewModel.isSecondList()) {
                (fragments?.get(1) as NoticeListFragment).changeSelectAll(
                    !(mViewModel.mSecondSelectCount.value?.second ?: false)
                )
            } else {
                (fragments?.get(0) as ProgramListFragment).changeSelectAll(
                    !(mViewModel.mFirstSelectCount.value?.second ?: false)
                )
            }
        }
        mBinding.ivEdit.clickWithThrottle {
            if (mViewModel.isSecondList()) {
                // The double bang requires the check-mode value to be set beforehand.
                mViewModel.isSecondCheckMode.value = !mViewModel.isSecondCheckMode.value!!
            } else {
                mViewModel.isFirstCheckMode.value = !mViewModel.isFirstCheckMode.value!!
            }
        }

        mBinding.tvSearch.clickWithThrottle {
            val bundle = Bundle()
            // Passes the search page PROGRAM under "FRAGMENT_CONTENT" when the first list is
            // current, and NOTICE otherwise.
            if (mViewModel.isFirstList()) {
                bundle.putSerializable(
                    "FRAGMENT_CONTENT",
                    FragmentSearchV2ViewModel.SearchTypeEnum.PROGRAM
                )
            } else {
                bundle.putSerializable(
                    "FRAGMENT_CONTENT",
                    FragmentSearchV2ViewModel.SearchTypeEnum.NOTICE
                )
            }
            startContainerActivity(SearchV2Fragment::class.java.canonicalName, bundle)
        }
    }


}
