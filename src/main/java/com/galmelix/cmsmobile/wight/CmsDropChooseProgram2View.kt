/*
 * A drop-down picker view that lists programs fetched page by page through HttpPlanListViewModel
 * and writes the picked one into a MutableLiveData supplied by the caller. The view is its own
 * LifecycleOwner: attaching to the window creates the lifecycle and registers the observers,
 * window visibility moves it between started and stopped, and detaching destroys it. A throttled
 * click on the header animates the panel height and flips isSelect. Each loaded page puts the
 * caller's current choice first and leaves it out of the server rows, then scrolls to it and
 * checks it. The search key restarts paging with the typed keyword.
 */
package com.galmelix.cmsmobile.wight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.utils.InputMethodManagerUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.CmsPlanInfo
import com.galmelix.cmsmobile.ui.model.CmsProgramChooseItemModel
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpPlanListViewModel
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import unnamed.CmsDropChooseProgram2Binding
import unnamed.HeightAnimator
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.clickWithThrottle
import unnamed.dimenPx
import unnamed.getString
import unnamed.isVisible

/**
 * 节目选择
 */
class CmsDropChooseProgram2View : FrameLayout, LifecycleOwner {

    /**
     * Shared with the caller through setListener. It is read on every page load to pin the current
     * choice at the top, and written when a row is tapped.
     */
    var mChooseData: MutableLiveData<CmsProgramChooseItemModel>? = null
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    private lateinit var httpViewModel: HttpPlanListViewModel

    private var binding: CmsDropChooseProgram2Binding? = null

    private var adapter: BindingAdapter? = null

    /**
     * Shows the chosen program's name, or R.string.none when nothing has a name. The mChooseData
     * observer keeps it up to date.
     */
    var textString = NonNullStringLiveData(getString(R.string.none))

    /**
     * Sent with every page request and matched against each unchecked row's title in onBind.
     */
    var keyWordStr = NonNullStringLiveData("")

    /**
     * True when the panel was hidden at the moment the header was clicked.
     */
    var isSelect = ObservableBoolean2(false)

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    /**
     * All three constructors end here. The layout is inflated and attached to this FrameLayout
     * before any listener is wired, because the click handler and initRecyclerView both reach into
     * the binding.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        httpViewModel = HttpPlanListViewModel()
        binding =
            DataBindingUtil.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.cms_drop_choose_program_view,
                this,
                true
            )
        binding?.parent = this
        val cmsViewHeightAnim = HeightAnimator()
        binding?.container?.clickWithThrottle {
            // Computed from the panel's visibility before the height animation starts, so it
            // reflects the state the click is moving toward.
            isSelect.value = !binding!!.view.isVisible
            // Reassigned so the layout reads this view's fields again.
            binding?.parent = this
            cmsViewHeightAnim.animHeight(
                binding?.view,
                dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_257)
            )
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding?.rv?.layoutManager = LinearLayoutManager(context)

        adapter = binding?.rv?.linear()?.divider {
            orientation = DividerOrientation.HORIZONTAL
            includeVisible = false
        }?.setup {
            addType<CmsProgramChooseItemModel>(R.layout.item_pop_program_list)
            // With singleMode, checking one row unchecks the others. Each row whose state changes
            // passes through onChecked.
            singleMode = true
            onBind {
                val model = getModel<CmsProgramChooseItemModel>()
                findView<TextView>(com.galmelix.cmsmobile.data.R.id.tv_title).apply {
                    // Checked rows keep the text the layout binds. Unchecked rows get their name
                    // run through MaterialUtils.matcherSearchTitle with the current keyword, using
                    // an empty string when the name is null.
                    if (!model.checked) {
                        text = MaterialUtils.matcherSearchTitle(model.info?.name ?: "", keyWordStr.value?:"")
                    }
                }
            }
            onChecked { position, checked, _ ->
                getModel<CmsProgramChooseItemModel>(position).apply {
                    this.checked = checked
                    // Makes the row rebind so its checked state shows.
                    notifyChange()
                }
            }
            onClick(R.id.tv_coordinates) {
                // Toggles the tapped row. The first checked model then becomes the choice; if no
                // row is left checked, a placeholder model with only a name is written instead.
                checkedSwitch(modelPosition)
                binding?.rv?.bindingAdapter?.getCheckedModels<CmsProgramChooseItemModel>().let {
                    if (!it.isNullOrEmpty()) {
                        mChooseData?.value = it[0]
                    } else {
                        mChooseData?.value =
                            CmsProgramChooseItemModel(
                                info = CmsPlanInfo(
                                    name = IBaseApp.getString(2131821040)
                                )
                            )
                    }
                }
            }

            onClick(com.galmelix.cmsmobile.data.R.id.iv_image) {
                // Toggles expansion of this row in the adapter.
                this.expandOrCollapse()
            }
        }
        // Starts the adapter with an empty list, so that startScroll and onAttachedToWindow always
        // find a list to cast and walk.
        adapter?.models = arrayListOf()
        binding?.rv?.apply {
            this@CmsDropChooseProgram2View.adapter = this.bindingAdapter
        }

        // 设置 PageRefreshLayout
        binding?.page?.onRefresh {
            // Each page sends the current keyword; with no onLoadMore, a load-more also lands here,
            // asking for the next page. The search action below reaches this through autoRefresh.
            httpViewModel.requestNetGetPlanPageList(isRefresh = index == 1, keyword = keyWordStr.value)
        }

        binding?.searchInput?.setOnEditorActionListener { _, actionID, _ ->
            when (actionID) {
                // Only the search action is consumed. Returning false for any other action leaves
                // it to the default handling.
                EditorInfo.IME_ACTION_SEARCH -> {
                    binding?.searchInput?.clearFocus()
                    InputMethodManagerUtils.hideInput(context, binding?.searchInput)
                    // Starts a refresh at page index 1, so the request goes out with isRefresh
                    // true.
                    binding?.page?.autoRefresh()
                }

                else -> return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }

    }

    /**
     * Finds the first row whose info id equals the model's, scrolls to it and checks it. The
     * return inside forEachIndexed leaves startScroll itself, so later rows are never checked.
     * Because the ids are compared with safe calls, a model with no info matches a row whose info
     * or id is null.
     */
    private fun startScroll(model: CmsProgramChooseItemModel?) {
        if (model == null) {
            return
        }
        val list =
            binding?.rv?.bindingAdapter?.models as MutableList<CmsProgramChooseItemModel>
        if (list.isNullOrEmpty()) {
            return
        }
        kotlin.run {
            list?.forEachIndexed { index, cmsProgramChooseItemModel ->
                if (cmsProgramChooseItemModel.info?.id == model.info?.id) {
                    binding?.rv?.smoothScrollToPosition(index)
                    binding?.rv?.bindingAdapter?.setChecked(index, true)
                    return
                }
            }
        }
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry


    override fun onAttachedToWindow() {
        // Observers added with this owner deliver nothing until onWindowVisibilityChanged moves
        // the lifecycle to STARTED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycle.addObserver(httpViewModel)

        httpViewModel.mPlanInfonDataState.observe(this) {
            binding?.run {
                if (it.isSuccess) {
                    val list = arrayListOf<CmsProgramChooseItemModel>()
                    // Only a refresh pins the current choice at the top, so later pages add just
                    // server rows.
                    if (it.isRefresh) {
                        mChooseData?.value?.apply {
                            list.add(this)
                        }
                    }
                    it.listData.forEachIndexed { _, cmsPlanInfo ->
                        if (mChooseData?.value != null && mChooseData?.value?.info?.id == cmsPlanInfo.id) {
                            return@forEachIndexed
                        }
                        list.add(
                            CmsProgramChooseItemModel(
                                false,
                                cmsPlanInfo
                            )
                        )
                    }
                    page.addData(list)
                    if (mChooseData?.value != null && mChooseData?.value?.info?.id != null) {
                        //这里触发滚动到指定位置
                        postDelayed({
                            startScroll(mChooseData?.value!!)
                        }, 300)
                    } else {
                        // With no chosen id, every row is unchecked first. The empty model then
                        // only matches rows that have no id.
                        this.rv.bindingAdapter.checkedAll(false)
                        postDelayed({
                            startScroll(CmsProgramChooseItemModel())
                        }, 300)
                    }
                } else {
                    page.showError()
                }
                page.finish(it.isSuccess, it.hasMore)

                // On a refreshed page the whole model list is replaced by the pinned choice plus
                // the server rows, minus the duplicate. The empty state is shown when nothing is
                // left.
                if (it.isSuccess && it.isRefresh) {
                    val list = arrayListOf<CmsProgramChooseItemModel>()
                    if (mChooseData?.value != null) {
                        list.add(mChooseData?.value!!)
                    }
                    it.listData.forEach { planInfo ->
                        if (mChooseData?.value != null && mChooseData?.value?.info?.id == planInfo.id) {
                            return@forEach
                        }
                        list.add(
                            CmsProgramChooseItemModel(
                                false,
                                planInfo
                            )
                        )
                    }
                    if (list.isEmpty()) {
                        page?.showEmpty(false)
                    } else {
                        rv?.bindingAdapter?.models = list
                        page?.showContent(false)
                    }
                    if (mChooseData?.value != null && mChooseData?.value?.info?.id != null) {
                        //这里触发滚动到指定位置
                        postDelayed({
                            startScroll(mChooseData?.value)
                        }, 300)
                    } else {
                        this.rv.bindingAdapter.checkedAll(false)
                        postDelayed({
                            startScroll(CmsProgramChooseItemModel())
                        }, 300)
                    }
                } else if (!it.isSuccess) {
                    page.showError()
                }
                page.finish(it.isSuccess, it.hasMore)
            }

        }

        // Each new choice updates the header text. The binding is reassigned so the layout picks
        // up textString.
        mChooseData?.observe(this) {
            textString.value = (it.info?.name ?: getString(R.string.none))
            binding?.parent = this
        }

        (binding?.rv?.bindingAdapter?.models as MutableList<CmsProgramChooseItemModel>).let {
            // On the first attach the models list is still the empty one set in initRecyclerView,
            // so this stays false and the empty state shows until data arrives.
            var hasItemContextChooose = false
            if (mChooseData?.value != null && !it.isNullOrEmpty()) {
                it.forEachIndexed { _, cmsProgramChooseItemModel ->
                    if (cmsProgramChooseItemModel.info?.id == mChooseData?.value?.info?.id) {
                        hasItemContextChooose = true
                    }
                }
            }
            if (!hasItemContextChooose) {
                binding?.page?.showEmpty()
            }
        }

        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycle.removeObserver(httpViewModel)
        // Removes the observers tied to this owner, so that a later attach registers a single
        // fresh set.
        httpViewModel.mPlanInfonDataState.removeObservers(this)
        mChooseData?.removeObservers(this)
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        when (visibility) {
            View.VISIBLE -> {
                // Moving to STARTED lets the LiveData observers receive values.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            View.INVISIBLE, View.GONE -> {
                // Stopping the lifecycle pauses delivery while the window is hidden.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
        super.onWindowVisibilityChanged(visibility)
    }


    /**
     * Needs to be called before the view is attached, because onAttachedToWindow reads mChooseData
     * when it registers the observers. It returns this so the call can be chained.
     */
    public fun setListener(chooseData: MutableLiveData<CmsProgramChooseItemModel>?): CmsDropChooseProgram2View {
        mChooseData = chooseData
        return this
    }

}
