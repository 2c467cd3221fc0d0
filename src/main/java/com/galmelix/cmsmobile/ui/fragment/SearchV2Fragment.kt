/*
 * Runs a search screen with a search box above two panes, a history pane (fl_content2) and a
 * results pane (fl_content). initData reads the arguments to pick a search type, then loads
 * SearchHistoryFragment and, for most types, a type-specific list fragment that becomes
 * mContentFragment. This fragment is itself a SearchableFragment and passes search, select-all and
 * emptiness calls on to that child. Focus on the search box shows history, and a keyboard search
 * action sets startSearch, whose observer calls search to switch back to results and forward the
 * keyword. Select counts from the view model drive the title and the select-all label.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.utils.InputMethodManagerUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel
import unnamed.FragmentSearchV2Binding
import unnamed.SearchableFragment
import unnamed.clickWithThrottle
import unnamed.getString

class SearchV2Fragment : MyBaseDatabindingFragment<FragmentSearchV2Binding, FragmentSearchV2ViewModel>(),
    SearchableFragment {
    override fun getLayoutId(): Int = R.layout.fragment_search_v2

    /**
     * Only the PROGRAM, NOTICE, DEVICE, MATERIAL and PUBLIC_MATERIAL branches of initData assign
     * this, so every use below checks isInitialized first.
     */
    lateinit var mContentFragment: SearchableFragment
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.vm = mViewModel
    }

    override fun initData() {
        arguments?.let {
            // The arguments must hold a SearchTypeEnum under this key, because a missing value
            // makes the cast to a non-null type throw.
            mViewModel.searchType = it.getSerializable("FRAGMENT_CONTENT") as FragmentSearchV2ViewModel.SearchTypeEnum
            mViewModel.folderId = it.getString("FRAGMENT_CONTENT2", "")
            mViewModel.materialType = it.getInt("FRAGMENT_CONTENT3", 0)
            mViewModel.searchArt = it.getBoolean("FRAGMENT_CONTENT4", false)

            val historyBundle = Bundle().apply {
                putSerializable("FRAGMENT_CONTENT", mViewModel.searchType)
            }

            // The history pane is loaded for every search type and receives only the search type,
            // not the folder or material settings.
            var searchHistoryFragment = SearchHistoryFragment().apply {
                arguments = historyBundle
            }
            loadRootFragment(
                R.id.fl_content2,
                searchHistoryFragment
            )

            when (mViewModel.searchType) {
                FragmentSearchV2ViewModel.SearchTypeEnum.PROGRAM -> {
                    mViewModel.hintText.value = getString(R.string.program_manager_v2)
                    mContentFragment = ProgramListFragment()
                    loadRootFragment(
                        R.id.fl_content,
                        mContentFragment
                    )
                }
                FragmentSearchV2ViewModel.SearchTypeEnum.NOTICE -> {
                    mViewModel.hintText.value = getString(R.string.notice_manager_v2)
                    mContentFragment = NoticeListFragment()
                    // NOTICE is the only branch that sets mPosition.
                    mViewModel.mPosition.value = 1
                    loadRootFragment(
                        R.id.fl_content,
                        mContentFragment
                    )
                }
                FragmentSearchV2ViewModel.SearchTypeEnum.DEVICE -> {
                    mViewModel.hintText.value = getString(R.string.device_manager_v2)
                    mContentFragment = DeviceListFragment()
                    loadRootFragment(
                        R.id.fl_content,
                        mContentFragment
                    )
                }

                // No content fragment is loaded here, so search, changeSelectAll and isEmpty find
                // mContentFragment uninitialized and only the panes change.
                FragmentSearchV2ViewModel.SearchTypeEnum.DEVICE_GROUP -> {
                    mViewModel.hintText.value = getString(R.string.group_manager_v2)
                }

                FragmentSearchV2ViewModel.SearchTypeEnum.MATERIAL -> {
                    mViewModel.hintText.value = getString(R.string.material_manager_v2)
                    mContentFragment = MaterialListSearchFragment()

                    loadRootFragment(
                        R.id.fl_content,
                        mContentFragment
                    )
                }
                // This uses the same hint as MATERIAL but loads the public-material fragment.
                FragmentSearchV2ViewModel.SearchTypeEnum.PUBLIC_MATERIAL -> {
                    mViewModel.hintText.value = getString(R.string.material_manager_v2)
                    mContentFragment = MaterialListPublicSearchFragment()

                    loadRootFragment(
                        R.id.fl_content,
                        mContentFragment
                    )
                }
                else -> {

                }
            }
        }
    }

    private fun showContentFragment(show: Boolean) {
        mBinding.flContent.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showHistoryFragment(show: Boolean) {
        mBinding.flContent2.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        // Returning true consumes the search action, and returning false leaves other editor
        // actions to default handling.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyWordStr = mViewModel.keyWordStr.value
                //搜索功能
                mBinding.etSearch.clearFocus()

                InputMethodManagerUtils.hideInput(activity, mBinding.etSearch)
                // An empty or null keyword is not saved to history, but the search is still
                // triggered.
                if (!keyWordStr.isNullOrEmpty())
                    mViewModel.saveHistory(keyWordStr)
                mViewModel.startSearch.value = true
                true
            } else {
                false
            }
        }

        // While the search box has focus the history list is shown instead of the results
        mBinding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            mBinding.etSearch.onFocusChange(v, hasFocus)
            if (hasFocus) {
                showContentFragment(false)
                showHistoryFragment(true)
            } else {
                showContentFragment(true)
                showHistoryFragment(false)
            }
        }

        val j = IBaseApp

        // pair.first is put into the title text and pair.second marks whether everything is
        // selected. For example, a count of 3 gives the sucai_manager text, then 3, then the arrow
        // symbol. The title changes whichever list is active, but the select label only changes
        // when the first list is active.
        mViewModel.mFirstSelectCount.observe(this) { pair ->
            mViewModel.title.value =
                j.getString(R.string.sucai_manager) + pair.first + j.getString(
                    R.string.sucai_right_arrow_symbol
                )
            if (mViewModel.isFirstList()) {
                if (pair.second) {
                    mViewModel.selectText.value = j.getString(R.string.cancelselect)
                } else {
                    mViewModel.selectText.value = j.getString(R.string.selectallstring)
                }
            }
        }

        // This mirrors the first-list observer, but for the second list.
        mViewModel.mSecondSelectCount.observe(this) { pair ->
            mViewModel.title.value =
                j.getString(R.string.sucai_manager) + pair.first + j.getString(
                    R.string.sucai_right_arrow_symbol
                )
            if (mViewModel.isSecondList()) {
                if (pair.second) {
                    mViewModel.selectText.value = j.getString(R.string.cancelselect)
                } else {
                    mViewModel.selectText.value = j.getString(R.string.selectallstring)
                }
            }
        }

        //全选按钮
        mBinding.tvOpt.clickWithThrottle {
            if (mViewModel.isFirstList()) {
                // This toggles the current state: if all items are selected it passes false. A
                // null pair counts as not all selected, so it passes true.
                changeSelectAll(!(mViewModel.mFirstSelectCount.value?.second ?: false))
            } else {
                changeSelectAll(!(mViewModel.mSecondSelectCount.value?.second ?: false))
            }
        }

        //管理按钮
        mBinding.ivEdit.clickWithThrottle {
            // Manage mode cannot be entered when there is no content fragment or its list is
            // empty.
            if (isEmpty()) {
                return@clickWithThrottle
            }
            // Both check-mode flags are flipped together on each press.
            mViewModel.isFirstCheckMode.value = !mViewModel.isFirstCheckMode.value
            mViewModel.isSecondCheckMode.value = !mViewModel.isSecondCheckMode.value

        }
        mViewModel.startSearch.observe(this) {
            if (it) {
                // The keyword must be non-null whenever startSearch turns true, or the !! throws.
                search(mViewModel.keyWordStr.value!!)
            }
        }
    }

    override fun changeSelectAll(selectAll: Boolean) {
        // Without a content fragment, select-all is silently ignored.
        if (::mContentFragment.isInitialized) mContentFragment.changeSelectAll(selectAll)
    }

    override fun isEmpty(): Boolean {
        // A missing content fragment counts as empty.
        return !::mContentFragment.isInitialized || mContentFragment.isEmpty()
    }

    /**
     * A tap on the top does nothing on this screen.
     */
    override fun clickTop() {

    }

    /**
     * The results pane is shown before the keyword is stored and forwarded, so a call from outside
     * also leaves the history pane hidden.
     */
    override fun search(keyWordStr: String) {
        showContentFragment(true)
        showHistoryFragment(false)

        mViewModel.keyWordStr.value = keyWordStr
        if (::mContentFragment.isInitialized) mContentFragment.search(keyWordStr)
    }


}
