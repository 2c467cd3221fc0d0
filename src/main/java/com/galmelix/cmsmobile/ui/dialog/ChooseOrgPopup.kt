/*
 * Shows an organisation tree as a flat, indented, single-choice list inside a part-shadow popup,
 * filtered by the keyword in keyWordStr. Each refresh calls httpViewModel.getData(). The dataState
 * observer then builds a level-0 "all" entry plus the flattened tree from setData, hands it to the
 * refresh layout and checks row 0. A row click publishes the checked model to mChooseData and
 * dismisses the popup. Observing mChooseData scrolls to and checks the row whose info.value
 * matches the published model.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.utils.InputMethodManagerUtils
import com.galmelix.cmsmobile.data.R
import com.galmelix.cmsmobile.data.response.CmsOrgTreeListResponse
import com.galmelix.cmsmobile.ui.model.CmsOrgChooseItemModel
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpOrgTreeListViewModel
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.PartShadowPopupView
import androidx.databinding.DataBindingUtil
import unnamed.ChooseOrgBinding
import unnamed.NonNullStringLiveData
import unnamed.ServerConfig
import androidx.lifecycle.MutableLiveData
import unnamed.getString

class ChooseOrgPopup(context: Context, var mChooseData: MutableLiveData<CmsOrgChooseItemModel>?) : PartShadowPopupView(context
) {

    private var binding: ChooseOrgBinding? = null

    /**
     * Read both when filtering in setData and when highlighting titles in onBind; with the empty
     * default, String.contains("") is true for every title, so the whole tree is kept.
     */
    var keyWordStr = NonNullStringLiveData("")

    private var adapter: BindingAdapter? = null

    private lateinit var httpViewModel: HttpOrgTreeListViewModel

    override fun onCreate() {
        super.onCreate()
        httpViewModel = HttpOrgTreeListViewModel()
        // Registering the view model as a lifecycle observer ties it to this popup's lifecycle.
        lifecycle.addObserver(httpViewModel)
        binding = DataBindingUtil.bind(popupImplView)

        binding?.rv?.layoutManager = LinearLayoutManager(context)
        binding?.setPopup(this@ChooseOrgPopup)


        binding?.rv?.linear()?.divider {
            orientation = DividerOrientation.HORIZONTAL
            includeVisible = false
        }?.setup {
            addType<CmsOrgChooseItemModel>(R.layout.item_pop_org_list)
            R.layout.item_pop_org_list.let {
                // Single mode makes checkedSwitch keep at most one checked row, so
                // getCheckedModels below yields zero or one model.
                singleMode = true
                onBind {
                    val itemModel: CmsOrgChooseItemModel = getModel()
                    val tvTitle: TextView = findView(R.id.tv_title)
                    // Indents by level, e.g. currentLevel 2 gives 100 px left padding.
                    tvTitle.setPadding((itemModel.currentLevel * 50), 0, 0, 0)

                    // Only unchecked rows get the keyword-highlighted title; checked rows keep the
                    // text they already had.
                    if (!itemModel.checked) {
                        tvTitle.text = MaterialUtils.matcherSearchTitle("${itemModel.info?.title ?: ""}", keyWordStr.value ?: "")
                    }
                }

                // Copies the check state into the model, and notifyChange rebinds the row so
                // onBind sees the new flag.
                onChecked { position, checked, _ ->
                    getModel<CmsOrgChooseItemModel>(position).run {
                        this.checked = checked
                        notifyChange()
                    }
                }
                onClick(R.id.ll_item) {
                    checkedSwitch(modelPosition)
                    val checks = binding?.rv?.bindingAdapter?.getCheckedModels<CmsOrgChooseItemModel>()
                    // If the toggle left the row unchecked, a fallback model carrying the user's
                    // orgId is published instead.
                    if (checks != null && checks.isNotEmpty()) {
                        mChooseData?.value = checks[0]
                    } else {
                        mChooseData?.value = CmsOrgChooseItemModel(info = CmsOrgTreeListResponse(title = IBaseApp.instance.getString(2131821046), value = ServerConfig.userInfo?.orgId ?: ""))
                    }
                    dismiss()

                }
            }
        }?.models =
            arrayListOf()


        adapter = binding?.rv?.bindingAdapter

        binding?.refreshLayout?.onRefresh {
            httpViewModel.getData()
        }

        httpViewModel.dataState.observe(this) {
            if (it.isSuccess) {
                val tempData = ArrayList<CmsOrgChooseItemModel>()

                // The synthetic "all" entry is always first and created checked, which is why
                // index 0 is checked after the data is added.
                tempData.add(
                        CmsOrgChooseItemModel(true, 0, CmsOrgTreeListResponse(title = getString(R.string.org_all_title), value = ServerConfig.userInfo?.orgId ?: ""))
                )
                // Worked example with key "C" on tree A{B{C}, D}: A and B are kept because a
                // descendant matches, C is kept at level 2, and D is dropped, giving A(0), B(1),
                // C(2).
                setData(false, tempData, it.data, 0, keyWordStr.value)
                binding?.refreshLayout?.addData(tempData)
                binding?.rv?.bindingAdapter?.setChecked(0, true)
            } else {
                binding?.refreshLayout?.showError()
            }
            // Passing false as the second argument reports that no further pages exist.
            binding?.refreshLayout?.finish(it.isSuccess, false)
        }



        // Triggers the first load through the onRefresh handler.
        binding?.refreshLayout?.autoRefresh()

        binding?.etSearch?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    binding?.etSearch?.clearFocus()
                    InputMethodManagerUtils.hideInput(context, binding?.etSearch)
                    // A search re-fetches the whole tree and re-filters it with the current
                    // keyword; nothing is filtered locally.
                    binding?.refreshLayout?.autoRefresh()
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }

        // Fires on every published selection, including the ones from row clicks.
        this.mChooseData?.observe(this) {
            startScroll(it)
        }

    }

    // Flattens the org tree into list items, keeping matching nodes, their ancestors and descendants
    private fun setData(
        parentIsContainsKey: Boolean,
        data: ArrayList<CmsOrgChooseItemModel>,
        response: List<CmsOrgTreeListResponse>?,
        currentNum: Int,
        key: String
    ) {
        response?.let {
            response.forEachIndexed { _, item ->
                if (item.title.contains(key) || parentIsContainsKey ||
                        isContainsKey(item.children, key)
                ) {
                    data.add(
                        CmsOrgChooseItemModel(false, currentNum, item)
                    )
                }
                // Once a node matches, its subtree is walked with parentIsContainsKey true, so
                // every descendant is kept regardless of its title.
                if (item.title.contains(key) || parentIsContainsKey) {
                    if (item.children?.isNotEmpty() == true) {
                        setData(true, data, item.children, currentNum + 1, keyWordStr.value)
                    }
                } else {
                    if (item.children?.isNotEmpty() == true) {
                        setData(false, data, item.children, currentNum + 1, keyWordStr.value)
                    }
                }
            }
        }
    }

    private fun startScroll(data: CmsOrgChooseItemModel) {
        val allDataList = (binding?.rv?.bindingAdapter?.models) as MutableList<CmsOrgChooseItemModel>
        // Nothing to scroll to before the first successful load.
        if (allDataList == null || allDataList.isEmpty()) {
            return
        }
        allDataList.forEachIndexed { index, it ->
            if (it.info?.value == data.info?.value) {
                binding?.rv?.smoothScrollToPosition(index)
                binding?.rv?.bindingAdapter?.setChecked(index, true)
                return
            }
        }
    }

    /**
     * Depth-first search that stops at the first title containing keyword; null or empty lists
     * give false.
     */
    fun isContainsKey(data: List<CmsOrgTreeListResponse>?, keyword: String): Boolean {
        var flagBoolean = false
        data?.let {
            for (it in data) {
                if (it.title.contains(keyword)) {
                    flagBoolean = true
                    break
                } else {
                    if (isContainsKey(it.children, keyword)) {
                        flagBoolean = true
                        break
                    }
                }
            }
        }
        return flagBoolean
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Supplies the content layout that PartShadowPopupView inflates into popupImplView, which
     * onCreate binds.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_choose_org
}
