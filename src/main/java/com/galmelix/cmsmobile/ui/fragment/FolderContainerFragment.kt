/*
 * Builds a tabbed pager with one FolderListFragment page for each Folder passed in the arguments,
 * and forwards material or voice selections back to the host activity. initData fills titles and
 * folderFragments in parallel, index by index, and attaches the adapter and tab mediator. Tab
 * selection restyles the tab and records the selected index in mViewModel.currentPosition. A
 * keyboard search sets mViewModel.startSearch, and the observer then calls doSearch on the page at
 * currentPosition, so initData must have filled folderFragments before any search runs.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galmelix.baselibrary.utils.InputMethodManagerUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.viewmodel.state.FragmentFolderContainerViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable
import unnamed.DataBindingBase3
import unnamed.FolderPagerAdapter

/**
 * 文件夹 Fragment
 */
class FolderContainerFragment : MyBaseDatabindingFragment<DataBindingBase3, FragmentFolderContainerViewModel>() {

    /**
     * 文件夹实体
     */
    class Folder(var title: String = "", var materialType: Int = 0):Serializable

    /**
     * tab标题
     */
    var titles: ArrayList<String>? = null
    /**
     * 文件夹 Fragment 列表
     */
    private var folderFragments: ArrayList<FolderListFragment>? = null
    /**
     * These are read from FRAGMENT_CONTENT3 and FRAGMENT_CONTENT4 and passed to every page under
     * FRAGMENT_CONTENT2 and FRAGMENT_CONTENT3.
     */
    var contentType = 0
    var contentSubType = 0

    /**
     * Both selection codes are handled alike: the bundle becomes the activity result under the
     * same code and the activity finishes. Other codes, or null data, do nothing beyond the super
     * call.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        val resultCodes = SelectMaterialFragment

        if (resultCode == resultCodes.SELECTMATERIAL_RESULT_CODE) {
            data?.let { datas ->
                val result = datas.getSerializable("FRAGMENT_RESULT") as ArrayList<CmsMaterialInfo>
                // The list is read only for this log. The whole bundle, not just the list, is what
                // gets forwarded.
                mLogger.debug("result = $result")
                val intent = Intent()
                intent.putExtras(data)
                activity?.setResult(resultCode, intent)
                activity?.finish()
            }
        } else if (resultCode == resultCodes.SELECTVOICE_RESULT_CODE) {
            data?.let { datas ->
                val result = datas.getSerializable("FRAGMENT_RESULT") as ArrayList<CmsMaterialInfo>
                mLogger.debug("result = $result")

                val intent = Intent()
                intent.putExtras(data)
                activity?.setResult(resultCode, intent)
                activity?.finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_folder_container
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // tab点击选中状态
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The custom view is created on demand, in case the tab has none yet, so the text1
            // lookup finds a view. The stored position is the index that search later uses.
            override fun onTabSelected(it: TabLayout.Tab) {
                if (it.customView==null){
                    it.setCustomView(R.layout.layout_tab_item_new)
                }
                val textView = it.customView!!.findViewById<TextView>(android.R.id.text1)
                textView.setTextAppearance(context, com.galmelix.school_bu.common_work.R.style.TabLayoutTextSelectedNew)
                textView.setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_full_tab_indicator)
                val position = it.position
                mViewModel.currentPosition = position
            }

            // Mirrors onTabSelected and restores the unselected text style and background.
            override fun onTabUnselected(it: TabLayout.Tab) {
                if (it.customView == null) {
                    it.setCustomView(R.layout.layout_tab_item_new)
                }
                val textView = it.customView!!.findViewById<TextView>(android.R.id.text1)
                textView.setTextAppearance(context, com.galmelix.school_bu.common_work.R.style.TabLayoutTextUnSelectedNewXMLNew)
                textView.setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_full_tab_indicator_unselect)
            }

            override fun onTabReselected(it: TabLayout.Tab) {
            }
        })
    }

    override fun initListener() {
        // Only IME_ACTION_SEARCH is consumed (true); returning false leaves other editor actions
        // to their default handling.
        mBinding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val items = mViewModel.keyWordStr.value
                mBinding.searchEdit.clearFocus()

                InputMethodManagerUtils.hideInput(activity, mBinding.searchEdit)

                // Setting true triggers the startSearch observer. LiveData dispatches even when
                // the value is already true, so every search action reruns the search.
                mViewModel.startSearch.value = true
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // 观察搜索动作，调用对应 fragment 的搜索方法
        mViewModel.startSearch.observe(this, Observer {
            if (it) {
                // Runs doSearch on the page at currentPosition. If folderFragments is null nothing
                // happens; otherwise currentPosition must be a valid index into it.
                search(mViewModel.keyWordStr.value)
            }
        })
    }

    /**
     * 搜索
     */
    private fun search(str: String) {
        // 判断当前列表项，调用当前项的搜索方法
        folderFragments?.get(mViewModel.currentPosition)?.doSearch(str)
    }

    override fun initData() {
        titles = arrayListOf()
        folderFragments = arrayListOf()
        // With no arguments, no tabs or pages are created and both lists stay empty.
        arguments?.run {
            val tabs = getSerializable("FRAGMENT_CONTENT") as ArrayList<Folder>
            val title = getString("FRAGMENT_CONTENT2","")
            contentType = getInt("FRAGMENT_CONTENT3", 0)
            contentSubType = getInt("FRAGMENT_CONTENT4", 0)
            val hideToolbar = getBoolean("FRAGMENT_CONTENT5", false)
            mViewModel.hideToolbar.value = hideToolbar
            mViewModel.title.value = title
            tabs.forEach {
                titles?.add(it.title)

                // Keys are remapped for the page: materialType goes under FRAGMENT_CONTENT,
                // contentType under FRAGMENT_CONTENT2 and contentSubType under FRAGMENT_CONTENT3.
                val args = Bundle().apply {
                    putInt("FRAGMENT_CONTENT", it.materialType)
                    putInt("FRAGMENT_CONTENT2", contentType)
                    putInt("FRAGMENT_CONTENT3", contentSubType)
                }
                val fragment = FolderListFragment().apply {
                    arguments = args
                }
                folderFragments?.add(fragment)

                // A new adapter and mediator are set on every pass, so with three folders the
                // third pass is the one that binds all three pages.
                mBinding.viewPager.adapter = FolderPagerAdapter(this@FolderContainerFragment,folderFragments)

                // The two flags are TabLayoutMediator's autoRefresh and smoothScroll. The
                // configure block titles each tab from titles by position and gives it the
                // unselected style, and onTabSelected later applies the selected look.
                TabLayoutMediator(
                        mBinding.tabLayout,
                        mBinding.viewPager,
                        true,
                        true
                ) { tab, position ->
                    tab.text = titles!![position]
                    tab.setCustomView(R.layout.layout_tab_item_new)
                    val view = tab.customView!!
                    val textView = view.findViewById<TextView>(android.R.id.text1)
                    textView.setTextAppearance(context, com.galmelix.school_bu.common_work.R.style.TabLayoutTextUnSelectedNewXMLNew)
                    textView.setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_full_tab_indicator_unselect)
                }.attach()
            }
            // A single folder hides the tab bar, but its one page still shows in the pager.
            if (tabs.size == 1) {
                mBinding.tabBar.visibility = View.GONE
            }
        }
    }
}
