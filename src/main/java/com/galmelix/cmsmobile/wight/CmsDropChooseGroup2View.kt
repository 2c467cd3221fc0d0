/*
 * Drop-down panel that lets the user pick one group from a server-loaded list and publishes the
 * choice through a LiveData handed in by the caller. The view is its own LifecycleOwner: attaching
 * to the window moves it to CREATED, and window visibility moves it through STARTED and RESUMED,
 * so the group-list request's LiveData only delivers while the view is shown. Calling setListener
 * triggers a refresh that loads groups for the chosen org, and the result is filtered by the
 * search keyword and bound to the list. Tapping a row checks it and pushes it to the group
 * LiveData, whose observer updates the title text.
 */
package com.galmelix.cmsmobile.wight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.galmelix.baselibrary.utils.InputMethodManagerUtils
import com.galmelix.cmsmobile.data.R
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
import unnamed.CmsDropChooseGroup2ViewBinding
import androidx.databinding.DataBindingUtil
import unnamed.HeightAnimator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import unnamed.NonNullBooleanLiveData
import unnamed.NonNullStringLiveData
import unnamed.ServerConfig
import unnamed.clickWithThrottle
import unnamed.dimenPx
import unnamed.getString
import unnamed.isGone
import unnamed.isVisible
import unnamed.showCmsError

class CmsDropChooseGroup2View : FrameLayout, LifecycleOwner {
    /**
     * Supplies the org id for each load; read only when a refresh runs.
     */
    private var orgListener: MutableLiveData<CmsOrgChooseItemModel>? = null
    /**
     * Receives the picked group; its observer is registered in onAttachedToWindow, so setListener
     * must run before attach for the title to follow it.
     */
    private var groupListener: MutableLiveData<CmsGroupChooseItemModel>? = null
    private var adapter: BindingAdapter? = null
    private val lifecycleRegistry = LifecycleRegistry(this)
    private var binding: CmsDropChooseGroup2ViewBinding? = null
    private lateinit var httpViewModel: HttpGroupListViewModel
    /**
     * Title text shown in the layout, reset to the default label when the picked group has no
     * name.
     */
    var textString = NonNullStringLiveData(getString(R.string.tv_choose_group))
    /**
     * Filter for loaded groups and for title highlighting; the empty default matches every name,
     * since contains("") is true.
     */
    var keyWordStr = NonNullStringLiveData("")
    /**
     * Set to true when the panel is being opened and false when closed, based on the content
     * visibility before the animation runs.
     */
    var isSelect = NonNullBooleanLiveData(false)

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        httpViewModel = HttpGroupListViewModel()
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(layoutInflater, 2131558472, this, true)
        binding?.parent = this
        val heightAnimator = HeightAnimator()

        binding?.titleLayout?.clickWithThrottle {
            //收起 变为展开
            isSelect.value = !binding!!.contentLayout.isVisible
            binding?.parent = this@CmsDropChooseGroup2View
            // A hidden content area (or missing binding) means the panel is opening, so after 400
            // ms the list scrolls to and checks the current group.
            if (binding?.contentLayout?.isGone != false) {
                postDelayed({
                    startScroll(groupListener?.value ?: CmsGroupChooseItemModel())
                }, 400)
            }
            heightAnimator.animHeight(binding?.contentLayout, dimenPx(R.dimen.dp_257))
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding?.rv?.layoutManager = LinearLayoutManager(context)
        binding?.rv?.linear()?.divider {
            orientation = DividerOrientation.HORIZONTAL
            includeVisible = false
        }?.setup {
            addType<CmsGroupChooseItemModel>(R.layout.item_pop_group_list)
            // Single mode allows at most one checked row, so getCheckedModels below yields zero or
            // one item.
            this.singleMode = true
            onBind {
                val itemData = getModel<CmsGroupChooseItemModel>()
                val text = findView<TextView>(R.id.tv_title)
                // Only unchecked rows get keyword-highlighted titles; checked rows keep whatever
                // their own binding shows.
                if (!itemData.checked) {
                    text.text = MaterialUtils.matcherSearchTitle(itemData.info?.name ?: "", keyWordStr.value ?: "")
                }
            }
            onChecked { position, checked, allChecked ->
                val model = getModel<CmsGroupChooseItemModel>(position)
                model.checked = checked
                model.notifyChange()
            }
            onClick(R.id.tv_title) {
                // Toggles the tapped row; with single mode this also clears any other checked row.
                checkedSwitch(modelPosition)
                val checkedModels = binding?.rv?.bindingAdapter?.getCheckedModels<CmsGroupChooseItemModel>()
                if (!checkedModels.isNullOrEmpty()) {
                    groupListener?.value = checkedModels[0]
                } else {
                    // Nothing is checked after the toggle, so a placeholder with the default label
                    // and no groupId is published instead.
                    val defaultOrg = CmsGroupChooseItemModel(
                            info = CmsGroupInfo(
                                    name = getString(R.string.tv_choose_group)
                            )
                    )
                    groupListener?.value = defaultOrg
                }
            }
            onClick(R.id.iv_image) {
                expandOrCollapse()
            }

        }?.models = mutableListOf()
        adapter = binding?.rv?.bindingAdapter
        //监听刷新
        binding?.page?.onRefresh {
            // Org id falls back from the chosen org to the signed-in user's org, then to an empty
            // string.
            httpViewModel.getData(orgListener?.value?.info?.value
                    ?: ServerConfig.userInfo?.orgId ?: "")
        }
        binding?.searchEdit?.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding?.searchEdit?.clearFocus()
                InputMethodManagerUtils.hideInput(context, binding?.searchEdit)
                binding?.page?.autoRefresh()
                true
            } else {
                false
            }
        }
    }

    /**
     * Finds the first row whose groupId equals the item's, then scrolls to it and marks it
     * checked; an empty list or no match leaves the list untouched.
     */
    private fun startScroll(item: CmsGroupChooseItemModel?) {
        if (item == null) {
            return
        }
        val list = binding?.rv?.bindingAdapter?.models as MutableList<CmsGroupChooseItemModel>
        if (list.isNullOrEmpty()) {
            return
        }
        for (index in 0 until list.size) {
            val model = list[index]
            if (model.info?.groupId == item.info?.groupId) {
                binding?.rv?.smoothScrollToPosition(index)
                binding?.rv?.bindingAdapter?.setChecked(index, true)
                break
            }
        }
    }

    override fun onAttachedToWindow() {
        // CREATED is reached here, before observing, so the observer can be registered; data
        // arrives once visibility moves the registry to STARTED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycle.addObserver(httpViewModel)
        httpViewModel.dataState.observe(this, {
            LogUtils.d("onAttachedToWindow-observe")
            binding?.run {
                if (it.isSuccess) {
                    val data = it.data
                    val arrayList = ArrayList<CmsGroupChooseItemModel>()
                    data?.forEach { info ->
                        if (info.name.contains(keyWordStr.value)) {
                            arrayList.add(CmsGroupChooseItemModel(false, info))
                        }
                    }
                    if (arrayList.isEmpty()) {
                        // With no matches only the empty state is shown, and the adapter's models
                        // are not replaced.
                        page?.showEmpty(false)
                    } else {
                        rv?.bindingAdapter?.models = arrayList
                        page?.showContent(false)
                    }

                    //设置选中的项目
                    groupListener?.value?.info?.groupId?.let { _ ->
                        postDelayed({
                            startScroll(groupListener?.value)
                        }, 300)
                    } ?: kotlin.run {
                        //若没找到，则取消全部选中
                        rv.bindingAdapter.checkedAll(false)
                        postDelayed({
                            startScroll(CmsGroupChooseItemModel())
                        }, 300)
                    }
                } else {
                    page.showCmsError(it.errorCode, it.errorMsg)
                }
                // Ends the refresh on both paths, passing the request's success flag.
                page.finish(it.isSuccess, false)
            }
        })
        //监听分组选择的更新
        groupListener?.observe(this) { groupInfo ->
            textString.value = groupInfo.info?.name ?: getString(R.string.tv_choose_group)
            binding?.parent = this
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // DESTROYED removes lifecycle-bound observers; the explicit removals below also clear
        // them.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycle.removeObserver(httpViewModel)
        groupListener?.removeObservers(this)
        httpViewModel.dataState.removeObservers(this)
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        when (visibility) {
            // Hidden windows step down through PAUSE then STOP, which is the order the registry
            // expects.
            View.INVISIBLE, View.GONE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
            // Visible windows step up through START then RESUME, which lets the data observer
            // receive results.
            View.VISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
        }
        super.onWindowVisibilityChanged(visibility)
    }

    /**
     * Stores both LiveData holders and starts an immediate load; returns this for chaining.
     */
    fun setListener(organ: MutableLiveData<CmsOrgChooseItemModel>?, group: MutableLiveData<CmsGroupChooseItemModel>?): CmsDropChooseGroup2View {
        this.orgListener = organ
        this.groupListener = group
        binding?.page?.autoRefresh()
        return this
    }


}
