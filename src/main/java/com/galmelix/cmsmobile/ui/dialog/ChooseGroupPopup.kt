/*
 * A drop-down popup lets the user pick one group from a server-loaded list, narrowed by a search
 * keyword, and writes the choice into the shared mChooseData live data. onCreate binds the layout,
 * sets up a single-choice list and connects the paging view's refresh to
 * HttpGroupListViewModel.getData. Its dataState observer rebuilds the rows and restores the
 * current choice through startScroll. A refresh runs on creation, on the keyboard search action
 * and on every orgId change, and changes to mChooseData from outside re-select the matching row.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.utils.InputMethodManagerUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.R as CmsMobileR
import com.galmelix.cmsmobile.data.response.CmsGroupInfo
import com.galmelix.cmsmobile.ui.model.CmsGroupChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsOrgChooseItemModel
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpGroupListViewModel
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.PartShadowPopupView
import androidx.databinding.DataBindingUtil
import unnamed.ChooseGroupBinding
import unnamed.NonNullStringLiveData
import unnamed.ServerConfig
import androidx.lifecycle.MutableLiveData
import unnamed.getString
import unnamed.showCmsError

class ChooseGroupPopup(
    context: Context,
    var mChooseData: MutableLiveData<CmsGroupChooseItemModel>?, // 现在的数据
    var orgId: MutableLiveData<CmsOrgChooseItemModel>?
) : PartShadowPopupView(context) {
    /**
     * Search keyword, read on each refresh to filter server groups and in onBind to highlight
     * matches in unchecked titles.
     */
    var keyWordStr: NonNullStringLiveData = NonNullStringLiveData("")
    private var binding: ChooseGroupBinding? = null
    private var bindingAdapter: BindingAdapter? = null
    private lateinit var httpViewModel: HttpGroupListViewModel

    override fun onCreate() {
        super.onCreate()
        httpViewModel = HttpGroupListViewModel()
        // Registering the view model as a lifecycle observer ties its work to this popup's
        // lifecycle.
        lifecycle.addObserver(httpViewModel)
        binding = DataBindingUtil.bind(popupImplView) as ChooseGroupBinding?
        binding?.rv?.layoutManager = LinearLayoutManager(context)
        // Gives the layout's data binding access to this popup, including keyWordStr.
        binding?.popup = this
        binding?.rv?.linear()?.divider {
            orientation = DividerOrientation.HORIZONTAL
            includeVisible = false
        }?.setup {
            addType<CmsGroupChooseItemModel>(R.layout.item_pop_group_list)
            // Checking one row unchecks the previous one, so getCheckedModels yields at most one
            // model and the click handler can take index 0.
            singleMode = true
            onChecked { p1, checked, _ ->
                val mode = getModel<CmsGroupChooseItemModel>(p1)
                mode.checked = checked
                // notifyChange redraws only this row's bound fields, so the check mark updates
                // without rebinding the list.
                mode.notifyChange()

            }
            onBind {
                val mode = getModel<CmsGroupChooseItemModel>()
                val title = findView<TextView>(CmsMobileR.id.tv_title)
                // Only unchecked rows get the highlighted title; a checked row keeps whatever its
                // layout binding shows.
                if (!mode.checked) {
                    title.text = MaterialUtils.matcherSearchTitle(mode.info?.name ?: "", keyWordStr.value ?: "")
                }
            }
            onClick(R.id.ll_click) {
                // Clicking the row that is already checked unchecks it, which leaves no checked
                // model and leads to the fallback branch below.
                checkedSwitch(modelPosition)
                val checkedModels = binding?.rv?.bindingAdapter?.getCheckedModels<CmsGroupChooseItemModel>()
                if (checkedModels.isNullOrEmpty()) {
                    // The fallback model carries only a name, taken from a string resource by id.
                    val name =
                        CmsGroupInfo(
                            name = IBaseApp.instance.getString(2131821045)
                        )
                    mChooseData?.value = CmsGroupChooseItemModel(info = name)
                } else {
                    mChooseData?.value = checkedModels[0]
                }
                // The popup closes after every row click, whichever branch ran.
                dismiss()
            }
        }?.models = mutableListOf()
        bindingAdapter = binding?.rv?.bindingAdapter
        binding?.page?.onRefresh {
            // The org comes from the chosen org model; otherwise it is the signed-in user's orgId,
            // and an empty string if that is null too.
            httpViewModel.getData(orgId?.value?.info?.value ?: (ServerConfig.userInfo?.orgId ?: ""))
        }
        httpViewModel.dataState.observe(this) {
            binding?.let { mBinding ->
                if (it.isSuccess) {
                    // Row 0 is always a synthetic "all groups" entry, checked below through the adapter;
                    // server groups follow it only if their name contains the current keyword, so
                    // filtering happens here on each refresh.
                    mBinding.page.addData(mutableListOf<CmsGroupChooseItemModel>().apply {
                        this.add(
                            CmsGroupChooseItemModel(
                                false,
                                CmsGroupInfo(name = getString(R.string.cms_main_all_group_str))
                            )
                        )
                        it.data?.forEach { item ->
                            if (item.name.contains(keyWordStr.value)) {
                                this.add(CmsGroupChooseItemModel(false, item))
                            }
                        }
                    })
                    // startScroll runs after addData, so it searches the rows that were just
                    // added. With no current choice, row 0 is checked instead.
                    mChooseData?.value?.let { item ->
                        startScroll(item)
                    } ?: kotlin.run {
                        mBinding.rv.bindingAdapter.setChecked(0, true)
                    }
                } else {
                    mBinding.page.showCmsError(it.errorCode, it.errorMsg)
                }
                // Ends the refresh or loading state in both cases; the false argument means no
                // further page is loaded.
                mBinding.page.finish(it.isSuccess, false)
            }
        }
        binding?.page?.autoRefresh()
        binding?.search?.setOnEditorActionListener { v, actionId, event ->
            // 如果actionId是搜索的id，则进行下一步的操作
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding?.search?.clearFocus()
                InputMethodManagerUtils.hideInput(context, binding?.search)
                binding?.page?.autoRefresh()
                return@setOnEditorActionListener true
            }
            // Other IME actions are not consumed, so they keep their default handling.
            return@setOnEditorActionListener false
        }
        orgId?.observe(this) {
            binding?.page?.autoRefresh()
        }

        // Keeps the highlighted row in step when the chosen group is changed from outside the
        // popup.
        mChooseData?.observe(this) {
            startScroll(it)
        }
    }

    /**
     * Stops at the first row whose groupId equals the given model's, scrolls to it and checks it.
     * For rows [all groups, A, B] and a model with B's groupId, index 2 is checked. The click
     * handler's fallback model is built from a name alone, so it shares the default groupId of the
     * all-groups row and matches row 0.
     */
    private fun startScroll(it: CmsGroupChooseItemModel?) {
        it ?: return
        val mutableList = binding?.rv?.bindingAdapter?.models as MutableList<CmsGroupChooseItemModel>
        // Before the first successful load the list is empty, so nothing is checked yet.
        if (mutableList.isNullOrEmpty()) {
            return
        }
        mutableList.forEachIndexed { index, cmsGroupChooseItemModel ->
            if (cmsGroupChooseItemModel.info?.groupId == it.info?.groupId) {
                binding?.rv?.smoothScrollToPosition(index)
                binding?.rv?.bindingAdapter?.setChecked(index, true)
                return
            }
        }
    }

    /**
     * Layout the popup inflates; onCreate binds it as ChooseGroupBinding.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_group
    }


}
