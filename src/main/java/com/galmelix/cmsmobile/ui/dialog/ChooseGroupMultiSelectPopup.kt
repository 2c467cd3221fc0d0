/*
 * Shows a drop-down list of device groups for an organisation, where one group can be marked as
 * the current choice and whole groups of device ids can be added to or removed from a shared
 * selection. onCreate sets up the list adapter and wires pull-to-refresh to a group request whose
 * result rebuilds the rows: an "all devices" row first, then the groups whose name contains the
 * keyword. The caller shares three LiveData with the popup (chosen group, organisation, selected
 * device ids), and a change to any of them refetches, re-checks a row or recounts the rows. Device
 * ids are edited in place and the LiveData value is then set to itself so that observers,
 * including this popup's recount, run.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.utils.InputMethodManagerUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.CmsGroupInfo
import com.galmelix.cmsmobile.ui.model.ChooseStatus
import com.galmelix.cmsmobile.ui.model.CmsGroupChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsOrgChooseItemModel
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpGroupListViewModel
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.PartShadowPopupView
import java.util.ArrayList
import androidx.databinding.DataBindingUtil
import unnamed.DialogChooseGroupMultiSelectBinding
import unnamed.NonNullStringLiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ServerConfig
import unnamed.getString
import unnamed.showCmsError

/**
 * Any of the three LiveData may be null, and every use below goes through a null-safe call or an
 * explicit null check.
 */
class ChooseGroupMultiSelectPopup(
    context: Context,
    var mChooseData: MutableLiveData<CmsGroupChooseItemModel>?,
    var orgId: MutableLiveData<CmsOrgChooseItemModel>?,
    var mChooseDeviceList: MutableLiveData<ArrayList<String>>?
) : PartShadowPopupView(context) {

    /**
     * Cached after setup so that changeChecks can refresh every row.
     */
    var bindingAdapter: BindingAdapter? = null
    var binding: DialogChooseGroupMultiSelectBinding? = null
    /**
     * Created in onCreate, so touching it before the popup is created throws.
     */
    lateinit var httpViewModel: HttpGroupListViewModel
    /**
     * Group names must contain this text to be listed, and it is highlighted in the names of
     * unchecked rows; the empty start value matches every name.
     */
    var keyWordStr: NonNullStringLiveData = NonNullStringLiveData("")

    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_multi_select_group
    }

    /**
     * Adds only ids not already selected, so no duplicates appear; for example, a selection of
     * [a,b] plus [b,c] gives [a,b,c].
     */
    fun addChooseDevice(list: ArrayList<String>?) {
        if (mChooseDeviceList != null && mChooseDeviceList!!.value != null && list != null) {
            val ids = list
            for ((index, id) in ids.withIndex()) {
                if (!mChooseDeviceList!!.value!!.contains(id)) {
                    mChooseDeviceList!!.value!!.add(id)
                }
            }
        }
        // Runs even when nothing was added, and re-setting the same list object still notifies
        // observers, which triggers changeChecks through the observer at the end of onCreate.
        mChooseDeviceList?.value = mChooseDeviceList?.value
    }

    //根据已选设备更新各分组的选中状态和数量
    private fun changeChecks(list: ArrayList<String>?) {
        (binding?.rv?.getBindingAdapter()?.models as MutableList<CmsGroupChooseItemModel>).forEachIndexed { index, item ->
            var chooseCount = 0
            // Counts how many of the group's device ids appear in the selection; the cost is group
            // size times selection size.
            item.info?.deviceList?.forEachIndexed { index, id ->
                list?.forEachIndexed { index, s ->
                    if (id == s) {
                        chooseCount++
                    }
                }
            }
            // For example, a group of 5 with 2 selected becomes PART with count 2, 5 selected
            // becomes ALL, and 0 selected (or a null device list) becomes NONE.
            if (chooseCount > 0) {
                if (item.info?.deviceList != null && chooseCount == item.info?.deviceList!!.size) {
                    //全选
                    item.chooseStatus = ChooseStatus.ALL.ordinal
                } else {
                    item.chooseStatus = ChooseStatus.PART.ordinal
                }
            } else {
                item.chooseStatus = ChooseStatus.NONE.ordinal
            }
            item.chooseCount = chooseCount
        }
        // Rebinds every row so that icons and counts show the new values.
        bindingAdapter?.notifyItemRangeChanged(0, bindingAdapter?.itemCount ?: 0)
    }

    /**
     * Removes each listed id that is present and ignores ids that are not.
     */
    fun removeChooseDevice(list: ArrayList<String>?) {
        if (mChooseDeviceList != null && mChooseDeviceList!!.value != null && list != null) {
            val ids = list
            for ((index, id) in ids.withIndex()) {
                if (mChooseDeviceList!!.value!!.contains(id)) {
                    mChooseDeviceList!!.value!!.remove(id)
                }
            }
        }
        mChooseDeviceList?.value = mChooseDeviceList?.value
    }

    /**
     * Finds the first row with the same groupId, scrolls to it and checks it; in single mode this
     * unchecks any other row, and if no row matches nothing changes.
     */
    private fun startScroll(model: CmsGroupChooseItemModel?) {
        if (model == null) {
            return
        }
        // Depends on models having been set to a list during setup in onCreate.
        val models = binding?.rv?.getBindingAdapter()?.models as MutableList<CmsGroupChooseItemModel>
        if (models.isEmpty()) {
            return
        }
        models.forEachIndexed { index, item ->
            if (item.info?.groupId == model.info?.groupId) {
                binding?.rv?.smoothScrollToPosition(index)
                binding?.rv?.getBindingAdapter()?.setChecked(index, true)
                return
            }
        }
    }

    /**
     * Order matters here: the view model is attached to the lifecycle before it is observed, and
     * the adapter gets an empty model list before the first refresh so the casts in startScroll
     * and changeChecks find a list.
     */
    override fun onCreate() {
        super.onCreate()
        httpViewModel = HttpGroupListViewModel()
        lifecycle.addObserver(httpViewModel)
        binding = DataBindingUtil.bind(popupImplView)
        binding?.rv?.layoutManager = LinearLayoutManager(context)
        binding?.popup = this
        binding?.rv?.linear()?.divider {
            orientation = DividerOrientation.HORIZONTAL
            includeVisible = false
        }?.setup {
            addType<CmsGroupChooseItemModel>(R.layout.item_pop_group_multi_select_list)
            // At most one row is checked at a time, and onChecked copies that state into the row's
            // model.
            singleMode = true
            onChecked { index, isChecked, _ -> //切换单选
                getModel<CmsGroupChooseItemModel>(index).apply {
                    checked = isChecked
                    this.notifyChange()
                }
            }
            onBind {
                val model = getModel<CmsGroupChooseItemModel>()
                //已选设备数/设备总数
                val countTxt = findView<TextView>(R.id.number)
                // Produces text such as "（2/5）"; a nonzero count is highlighted by matching it
                // against itself, while zero gets an empty keyword and so no highlight.
                if (model.chooseCount > 0) {
                    countTxt.text =
                        SpannableStringBuilder().append("（")
                            .append(
                                MaterialUtils.matcherSearchTitle(
                                    model.chooseCount.toString(),
                                    model.chooseCount.toString()
                                )
                            )
                            .append("/${model.info?.deviceList?.size ?: 0}）")
                } else {
                    countTxt.text =
                        SpannableStringBuilder().append("（")
                            .append(
                                MaterialUtils.matcherSearchTitle(
                                    model.chooseCount.toString(),
                                    ""
                                )
                            )
                            .append("/${model.info?.deviceList?.size ?: 0}）")
                }
                val name = findView<TextView>(com.galmelix.cmsmobile.data.R.id.tv_title)
                // Only unchecked rows have their name text set here with keyword highlighting.
                if (!model.checked) {
                    name.text = MaterialUtils.matcherSearchTitle(
                        model.info?.name ?: "",
                        keyWordStr.value ?: ""
                    )
                }
                val imageIcon = findView<ImageView>(com.galmelix.cmsmobile.data.R.id.iv_image)
                // Picks one of three icons by status; a status outside the three leaves the image
                // unchanged.
                if (model.chooseStatus == ChooseStatus.NONE.ordinal) {
                    imageIcon.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_choose_none)
                } else if (model.chooseStatus == ChooseStatus.PART.ordinal) {
                    imageIcon.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_choose_part)
                } else if (model.chooseStatus == ChooseStatus.ALL.ordinal) {
                    imageIcon.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_checked)
                }
            }
            //点击条目后确认分组选择
            onClick(R.id.sure) {
                // Toggles this row; if a row is now checked, the first checked row becomes the
                // chosen group, otherwise a placeholder holding only the "all" name is chosen, and
                // the popup then closes.
                checkedSwitch(modelPosition)
                val list = binding?.rv?.getBindingAdapter()?.getCheckedModels<CmsGroupChooseItemModel>()
                if (!list.isNullOrEmpty()) {
                    mChooseData?.value = list[0]
                } else {
                    mChooseData?.value = CmsGroupChooseItemModel(
                        info = CmsGroupInfo(name = getString(IBaseApp.instance, R.string.all))
                    )
                }
                dismiss()
            }
            //选择状态图标点击
            onClick(com.galmelix.cmsmobile.data.R.id.iv_image) {
                // NONE or PART becomes ALL and adds all the group's ids (for example 2/5 becomes
                // 5/5), while ALL becomes NONE and removes them; the list change then recounts
                // every row.
                val model = getModel<CmsGroupChooseItemModel>(modelPosition)
                if (model.chooseStatus == ChooseStatus.NONE.ordinal) {
                    //全部选中
                    model.chooseStatus = ChooseStatus.ALL.ordinal
                    addChooseDevice(model.info?.deviceList)
                } else if (model.chooseStatus == ChooseStatus.PART.ordinal) {
                    //全部选中
                    model.chooseStatus = ChooseStatus.ALL.ordinal
                    addChooseDevice(model.info?.deviceList)
                } else if (model.chooseStatus == ChooseStatus.ALL.ordinal) {
                    //全部未选中
                    model.chooseStatus = ChooseStatus.NONE.ordinal
                    removeChooseDevice(model.info?.deviceList)
                }
                notifyItemChanged(modelPosition)
            }
        }?.models = java.util.ArrayList()
        bindingAdapter = binding?.rv?.getBindingAdapter()
        //下拉刷新及请求数据
        binding?.page?.onRefresh {
            // Uses the passed organisation's info value when the LiveData, its value and that info
            // value are all present, then the signed-in user's org id, and "" as a last resort.
            httpViewModel.getData(if (orgId == null || orgId?.value == null || orgId?.value?.info?.value == null) ServerConfig.userInfo?.orgId ?: "" else orgId?.value?.info?.value!!)
        }
        //请求数据回调
        httpViewModel.dataState.observe(this) {
            binding?.apply {
                // On success, builds the rows, restores the earlier choice or checks the first
                // row, and recounts the selection; on failure, shows the error. The refresh is
                // ended in both cases.
                if (it.isSuccess) {
                    //所有设备
                    val listModel =
                        java.util.ArrayList<CmsGroupChooseItemModel>().apply {
                            // The "all devices" row is always first; it is checked through the
                            // adapter below when no earlier choice exists.
                            add(
                                CmsGroupChooseItemModel(
                                    checked = false,
                                    info = CmsGroupInfo(name = getString(this, R.string.all_devices))
                                )
                            )
                        }
                    (it.data as List<CmsGroupInfo>?)?.forEachIndexed { index, info ->
                        if (info.name.contains(keyWordStr.value)) {
                            listModel.add(
                                CmsGroupChooseItemModel(
                                    checked = false,
                                    info = info
                                )
                            )
                        }
                    }
                    page.addData(listModel)
                    //检测选中状态
                    if (mChooseData?.value != null) {
                        startScroll(mChooseData?.value)
                    } else {
                        // With no earlier choice, the "all devices" row at index 0 becomes
                        // checked.
                        rv.getBindingAdapter().setChecked(0, true)
                    }
                    changeChecks(mChooseDeviceList?.value)
                } else {
                    page.showCmsError(it.errorCode, it.errorMsg)
                }
                page.finish(it.isSuccess, false)
            }
        }
        // Starts the first fetch through the refresh callback above.
        binding?.page?.autoRefresh()
        //输入框回调
        binding?.edit?.setOnEditorActionListener { view, actionId, _ -> // 当按了搜索之后关闭软键盘
            return@setOnEditorActionListener when (actionId) {
                // On the search key, drops focus, hides the keyboard and refetches so the keyword
                // filter applies, then returns true so the action counts as handled.
                EditorInfo.IME_ACTION_SEARCH -> {
                    binding?.edit?.clearFocus()
                    InputMethodManagerUtils.hideInput(context, binding?.edit)
                    binding?.page?.autoRefresh()
                    true
                }
                else -> {
                    false
                }
            }
        }
        //orgId变化监听
        orgId?.observe(this) {
            // A different organisation means a different group list, so the groups are fetched
            // again.
            binding?.page?.autoRefresh()
        }
        //选定数据变化监听
        mChooseData?.observe(this) {
            // Keeps the checked row in step with the chosen group when it changes from outside or
            // from the confirm click.
            startScroll(it)
        }
        mChooseDeviceList?.observe(this) {
            // Any change to the selected ids, including the self-assignments in add and remove,
            // recounts every row.
            changeChecks(it)
        }
    }
}
