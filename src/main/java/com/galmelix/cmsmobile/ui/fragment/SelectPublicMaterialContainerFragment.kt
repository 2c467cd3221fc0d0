/*
 * Hosts a pager with one tab per material category and returns the picked materials to the calling
 * activity. initData fetches the first-level categories, puts a local public-space entry in front
 * of them, and builds one tab title and one SelectPublicMaterialListFragment for each entry. The
 * titles and pages stay in the same order as mViewModel.oneCmsLevelCategory. Tab events, the
 * filter popup and the search box write filter and keyword state into the shared view model, then
 * act on the visible page through currentItem. The confirm card gathers every checked entry from
 * checkMap into the activity result.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.galmelix.baselibrary.utils.InputMethodManagerUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import com.galmelix.cmsmobile.viewmodel.http.HttpLevelCategoryViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSelectPublicMaterialContainerViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import unnamed.CmsPopupHelper
import unnamed.ErrorCode
import unnamed.FolderPagerAdapter
import unnamed.FragmentSelectPublicMaterialContainerBinding
import unnamed.clickWithThrottle

class SelectPublicMaterialContainerFragment : MyBaseDatabindingFragment<FragmentSelectPublicMaterialContainerBinding, FragmentSelectPublicMaterialContainerViewModel>() {
    override fun getLayoutId() = R.layout.fragment_select_public_material_container

    /**
     * Scoped to this fragment, so its category request lives as long as the fragment does.
     */
    private val httpViewModel by viewModels<HttpLevelCategoryViewModel>()

    /**
     * Filled in the same loop as pageFragments, so index i is the title of page i and of
     * oneCmsLevelCategory[i].
     */
    private var tabTitles: ArrayList<String>? = null
    private var pageFragments: ArrayList<Fragment>? = null

    override fun initData() {
        tabTitles = ArrayList()
        pageFragments = ArrayList()
        // The whole load only runs when the fragment was given arguments; without them no tabs or
        // pages are built.
        arguments?.run {

            mViewModel.hasPermission.value = false
            httpViewModel.requestNetGetMaterialCategoryFirst().observe(viewLifecycleOwner, { resp ->
                if (resp.isSuccess) {
                    var currentFragmentPosition = 0
                    val cmsLevelCategoryList = mViewModel.oneCmsLevelCategory
                    if (resp.data == null) {
                        resp.data = arrayListOf()
                    }
                    // The local public-space entry is added first, so it always becomes tab 0. For
                    // example, a response holding categories A and B gives the list [public space,
                    // A, B] and tab positions 0 to 2.
                    cmsLevelCategoryList.add(CmsLevelCategory(level = 1, name = getString(R.string.public_space)))
                    cmsLevelCategoryList.addAll(resp.data!!)

                    // Each category travels to its page twice: once as the serialized object and
                    // once as its id string.
                    cmsLevelCategoryList.forEachIndexed { index, cmsLevelCategory ->

                        println("cmsLevelCategory.name = ${cmsLevelCategory.name}")

                        tabTitles?.add(cmsLevelCategory.name ?: "")

                        val bundle = Bundle()
                        bundle.putSerializable(
                                "FRAGMENT_CONTENT",
                                cmsLevelCategory
                        )
                        bundle.putString(
                                "FRAGMENT_CONTENT2",
                                cmsLevelCategory.id.toString()
                        )
                        val fragment = SelectPublicMaterialListFragment()
                        fragment.arguments = bundle
                        pageFragments?.add(fragment)
                    }
                    mBinding.viewpager.adapter = FolderPagerAdapter(
                            this@SelectPublicMaterialContainerFragment, pageFragments)
                    // Every tab starts with the unselected style. The selection listener in
                    // initViews restyles whichever tab becomes selected.
                    TabLayoutMediator(mBinding.tabLayout, mBinding.viewpager, true, true
                    ) { tab, position -> // position即pageview对应的position，这里设置tab显示的文字
                        tab.text = tabTitles!![position]
                        tab.setCustomView(R.layout.layout_tablayout_tab_text)
                        tab.customView!!.findViewById<TextView>(android.R.id.text1).setTextAppearance(context, com.galmelix.school_bu.common_work.R.style.TabLayoutTextUnSelectedNewXMLNew)
                        tab.customView!!.findViewById<TextView>(android.R.id.text1).setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_full_tab_indicator_unselect)
                    }.attach()
                    if (pageFragments!!.size > 0) {
                        // Keeps every page alive so each list keeps its state while the user
                        // switches tabs. In the example above the limit is 3.
                        mBinding.viewpager.offscreenPageLimit = pageFragments?.size ?: 1
                    }
                    mBinding.emptyView.visibility = View.GONE
                    if (currentFragmentPosition != 0) {
                        post {
                            mBinding.viewpager.currentItem = currentFragmentPosition
                        }
                    }
                } else {
                    // On failure the empty view replaces the pager. Its title tells a missing
                    // permission apart from any other error.
                    mBinding.emptyView.visibility = View.VISIBLE
                    if (resp.errorCode == ErrorCode.NO_PERMISSION) {
                        (mBinding.emptyView.findViewById<TextView>(R.id.title)).text = getString(R.string.text_bind_no_permission)
                    } else {
                        (mBinding.emptyView.findViewById<TextView>(R.id.title)).text = getString(R.string.please_refresh_data)
                    }
                }
            })
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.layout_tablayout_tab_text)
                }
                tab.customView!!.findViewById<TextView>(android.R.id.text1).setTextAppearance(context, com.galmelix.school_bu.common_work.R.style.TabLayoutTextSelectedNew)
                tab.customView!!.findViewById<TextView>(android.R.id.text1).setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_full_tab_indicator)
                val oneLevel = mViewModel.oneLevel.value
                // Indexing by tab.position depends on oneCmsLevelCategory having the same order as
                // the tabs built in initData.
                val oneCmsLevelCategory = mViewModel.oneCmsLevelCategory[tab.position]
                // Selecting the category that is already the first-level filter changes nothing.
                // Any other tab resets all level filters to that category and asks the visible
                // page to re-check its sub-filters.
                if (oneLevel != null && oneCmsLevelCategory.id == oneLevel.id) {
                } else {
                    mViewModel.clearLevelFilter()
                    mViewModel.oneLevel.value = oneCmsLevelCategory
                    currentItem?.checkSubFilterRefresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.layout_tablayout_tab_text)
                }
                tab.customView!!.findViewById<TextView>(android.R.id.text1).setTextAppearance(context, com.galmelix.school_bu.common_work.R.style.TabLayoutTextUnSelectedNewXMLNew)
                tab.customView!!.findViewById<TextView>(android.R.id.text1).setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_full_tab_indicator_unselect)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tapping the active tab again keeps the first level but clears the deeper levels,
                // then makes the page refresh with true.
                mViewModel.clearSubLevelFilter()
                currentItem?.refresh(true)
            }
        })

        mBinding.tvFilter.clickWithThrottle {
            // The popup gets the current four levels as its starting choice. Its listener passes
            // the new choice back through updateLevelFilter.
            CmsPopupHelper.showMaterialFilterPopup(
                thisActivity,
                mViewModel.oneCmsLevelCategory,
                mViewModel.oneLevel.value,
                mViewModel.twoLevel.value,
                mViewModel.threeLevel.value,
                mViewModel.fourLevel.value,
                listener = { oneLevel, twoLevel, threeLevel, fourLevel ->
                mViewModel.updateLevelFilter(oneLevel, twoLevel, threeLevel, fourLevel)
            })
        }

        // Switches to the tab whose category id matches the requested category. The refresh is
        // posted so that it reaches the page after the pager has applied the new current item.
        mViewModel.requestList.observe(this) { cmsLevelCategory ->
            mViewModel.oneCmsLevelCategory.forEachIndexed { index, levelCategory ->
                if (cmsLevelCategory != null) {
                    if (cmsLevelCategory.id == levelCategory.id) {
                        mBinding.viewpager.currentItem = index
                        post {
                            currentItem?.refresh(false)
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
        mBinding.cardView.clickWithThrottle {
            // Flattens the checked entries of every key in checkMap into one list, which is sent
            // back under FRAGMENT_RESULT.
            var checkList = ArrayList<Any>()
            mViewModel.checkMap.forEach { entries ->
                checkList.addAll(entries.value)
            }
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("FRAGMENT_RESULT", checkList)
            intent.putExtras(bundle)
            activity?.setResult(SelectMaterialFragment.SELECTMATERIAL_RESULT_CODE, intent)
            activity?.finish()
        }

        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keywords = mViewModel.keyWordStr.value
                mBinding.etSearch.clearFocus()
                InputMethodManagerUtils.hideInput(activity, mBinding.etSearch)
                mViewModel.startSearch.value = true
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        mViewModel.startSearch.observe(this) {
            when (it) {
                true -> {
                    // The keyword is read from keyWordStr when the observer fires, not from the
                    // edit text directly.
                    search(mViewModel.keyWordStr.value)
                }
                false -> {

                }
                else -> {}
            }
        }

    }

    private fun search(keywords: String) {
        currentItem?.search(keywords)
    }

    /**
     * Returns null in three cases: pages are not built yet, the pager's index is past the end of
     * the list, or the page does not implement MaterialPageContract. Callers therefore use ?. and
     * skip the call when it is null.
     */
    val currentItem: PublicMaterialContainerFragment.MaterialPageContract?
        get() {
            return (pageFragments?.let {
                if (it.size > mBinding.viewpager.currentItem) {
                    it[mBinding.viewpager.currentItem]
                } else null
            } as? PublicMaterialContainerFragment.MaterialPageContract)
        }
}
