/*
 * Lists saved search history entries as wrapping chips and feeds a tapped entry back to the parent
 * search screen. The view model loads entries in initData, and the observer in initListener
 * replaces the adapter models on each update. A tap writes the entry text into the parent's shared
 * FragmentSearchV2ViewModel and sets startSearch to true. The delete icon opens a confirmation
 * popup that clears the history, and popupView holds the one open popup.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.db.bean.SearchHistoryDB
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchHistoryViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import unnamed.SearchHistoryBaseBinding
import unnamed.clickWithThrottle
import unnamed.dimenPx

class SearchHistoryFragment  :
    MyBaseDatabindingFragment<SearchHistoryBaseBinding, FragmentSearchHistoryViewModel>() {

    var popupView: BasePopupView? = null

    /**
     * Dismisses the popup only if it is showing, but always clears the reference, so a repeated
     * call does nothing.
     */
    private fun dismissPopup() {
        if (popupView != null) {
            if (popupView!!.isShow) {
                popupView!!.dismiss()
            }
            popupView = null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_history
    }

    override fun initData() {
        mViewModel.getData()
    }

    override fun initListener() {
        mViewModel.historyData.observe(this) {
            mBinding.recyclerView.bindingAdapter.models = it
        }
        mBinding.ivDelete.clickWithThrottle {
            showDeletePopup()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.vm = mViewModel
        arguments?.run {
            // The arguments must hold a SearchTypeEnum under FRAGMENT_CONTENT, because a missing
            // or different value makes the cast throw. Without arguments, all the list setup in
            // this block is skipped.
            mViewModel.searchType =
                getSerializable("FRAGMENT_CONTENT") as FragmentSearchV2ViewModel.SearchTypeEnum
            mBinding.recyclerView.setLayoutManager(FlexboxLayoutManager(activity))
            // Flexbox lays the chips out in wrapping rows, and the two dividers set the spacing:
            // 8dp for the vertical orientation and 16dp for the horizontal.
            mBinding.recyclerView.divider {
                setDivider(this@SearchHistoryFragment.dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_8))
                orientation = DividerOrientation.VERTICAL
            }.divider {
                setDivider(this@SearchHistoryFragment.dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_16))
                orientation = DividerOrientation.HORIZONTAL
            }.setup {
                addType<SearchHistoryDB>(R.layout.item_search_history)
                onClick(R.id.text) {
                    // The keyword is written before startSearch, so it is already set when the
                    // start flag changes.
                    mParentViewModel.keyWordStr.value =
                        (this@setup.getModel<SearchHistoryDB>(modelPosition)).text
                    mParentViewModel.startSearch.value = true
                }
            }

        }


    }


    // 与父Fragment共享的搜索ViewModel
    private val mParentViewModel: FragmentSearchV2ViewModel by viewModels({ requireParentFragment() })

    fun showDeletePopup() {
        // Closes any earlier popup first, so only one is referenced at a time.
        dismissPopup()
        // With autoDismiss(false), closing is left to the two callbacks, and each of them calls
        // dismissPopup.
        popupView = XPopup.Builder(activity)
            .autoDismiss(false)
            .asConfirm(
                getString(R.string.title_tip),
                getString(R.string.search_history_delete_tip),
                getString(R.string.cancel),
                "确定",
                {
                    // History is deleted before the popup closes and its reference is cleared.
                    mViewModel.deleteHistory()
                    dismissPopup()
                },
                {
                    dismissPopup()
                },
                false
            ).show()
    }

}
