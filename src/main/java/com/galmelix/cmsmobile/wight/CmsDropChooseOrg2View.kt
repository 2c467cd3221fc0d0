/*
 * Loads an organization tree over HTTP, narrows it to nodes matching a search keyword and shows it
 * as a dropdown list where one node can be picked, publishing the pick through a caller-supplied
 * MutableLiveData. The view is its own LifecycleOwner: attaching moves it to CREATED and
 * subscribes to the view model's dataState and to the listener, window visibility drives
 * START/RESUME and PAUSE/STOP, and detaching destroys it and drops both observers. Each successful
 * load rebuilds the model tree with getData, prunes it with filterByKey, assigns depths with
 * ItemDepth and then re-checks and scrolls to the listener's current value. setListener has to run
 * before the view is attached, since the listener is only observed in onAttachedToWindow.
 */
package com.galmelix.cmsmobile.wight

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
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
import unnamed.CmsDropChooseOrg2ViewBinding
import unnamed.HeightAnimator
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import com.drake.brv.item.ItemDepth
import unnamed.clickWithThrottle
import unnamed.dimenPx
import unnamed.getString
import unnamed.isGone
import unnamed.isVisible

class CmsDropChooseOrg2View : FrameLayout, LifecycleOwner {

    private var binding: CmsDropChooseOrg2ViewBinding? = null
    private var adapter: BindingAdapter? = null
    private lateinit var httpViewModel: HttpOrgTreeListViewModel
    /**
     * Starts in INITIALIZED; it only advances through the attach, visibility and detach callbacks
     * further down.
     */
    private val lifecycleRegistry: LifecycleRegistry =
        LifecycleRegistry(this)

    /**
     * Holds the current selection: written by row clicks, read by startScroll and the refresh
     * observer, and null until setListener is called.
     */
    private var listener: MutableLiveData<CmsOrgChooseItemModel>? = null

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * Title text bound into the layout; it starts as the please-choose label and is replaced by
     * the listener observer whenever the selection changes.
     */
    var textString: NonNullStringLiveData = NonNullStringLiveData(getString(R.string.label_please_choose))

    /**
     * Shared by onBind, which highlights it in titles, and filterByKey, which prunes the tree by
     * it.
     */
    var keyWordStr: NonNullStringLiveData = NonNullStringLiveData("")

    /**
     * Mirrors whether the dropdown is open; it is set on each title click.
     */
    var isSelect = ObservableBoolean2(false)


    /**
     * Copies each response node into a model and recurses into non-empty children, so the model
     * tree has the same shape as the response tree; a null list gives an empty list.
     */
    private fun getData(
        list: List<CmsOrgTreeListResponse>?,
        string: String?
    ): ArrayList<CmsOrgChooseItemModel> {
        val itemList = ArrayList<CmsOrgChooseItemModel>()
        list?.forEach {
            val itemModel = CmsOrgChooseItemModel(info = it)
            if (!it.children.isNullOrEmpty()) {
                itemModel.itemSublist = getData(it.children, string)
            }
            itemList.add(itemModel)
        }

        return itemList
    }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // One view model per view instance; it becomes a lifecycle observer only once the view is
        // attached.
        httpViewModel = HttpOrgTreeListViewModel()

        binding = CmsDropChooseOrg2ViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )


        /*绑定数据*/
        binding?.textString = textString
        binding?.keyWordStr = keyWordStr
        binding?.isSelect = isSelect

        //高度动画
        val animator = HeightAnimator()
        binding?.llTitle?.clickWithThrottle {
            // Stores the state after the toggle: a currently visible list means it is closing, so
            // false.
            isSelect.value = !binding!!.view.isVisible

            // the list is about to open: scroll to the current selection
            if (binding?.view?.isGone != false) {
                // The scroll is posted 400 ms later rather than run at once, so it lands after the
                // list has started opening.
                postDelayed({
                    startScroll(listener?.value ?: CmsOrgChooseItemModel())
                }, 400L)
            }

            // Animates the list container toward the dp_257 height.
            animator.animHeight(binding?.view, dimenPx(R.dimen.dp_257))
        }

        initRecyclerView()

    }

    private fun initRecyclerView(){
        binding?.rv?.apply {
            layoutManager = LinearLayoutManager(context)
        }?.linear()
            ?.divider {
                orientation = DividerOrientation.HORIZONTAL
                includeVisible = false
            }?.setup {
                addType<CmsOrgChooseItemModel>(R.layout.item_pop_org2_list)
                // With single mode, checking a row unchecks the previous one, so getCheckedModels
                // returns at most one model.
                singleMode = true
                onBind {
                    val model = getModel<CmsOrgChooseItemModel>()
                    val textView = findView<TextView>(R.id.tv_title)
                    // Unchecked rows get the keyword highlighted; checked rows keep their current
                    // text.
                    if (!model.checked){
                        textView.text = MaterialUtils.matcherSearchTitle(model.info?.title?:"",keyWordStr.value?:"")
                    }

                    // Indents 50 px per depth level, e.g. depth 2 gives 100 px of left padding.
                    findView<View>(R.id.cl).setPadding(model.itemDepth * 50, 0, 0, 0)
                }
                // Keeps the model's checked flag in step with the adapter and notifies so the
                // bound row redraws.
                onChecked { position, isCheck, allChecked ->
                    getModel<CmsOrgChooseItemModel>(position).checked = isCheck
                    getModel<CmsOrgChooseItemModel>(position).notifyChange()

                }

                onClick(R.id.cl) {
                    // Toggles the tapped row, so tapping the selected row again clears the
                    // selection.
                    checkedSwitch(modelPosition)

                    val checkedModels: List<CmsOrgChooseItemModel>? = binding?.rv?.bindingAdapter?.getCheckedModels()
                    // After the toggle, the single checked model becomes the selection; if nothing
                    // is checked, a placeholder carrying the please-choose title and an empty
                    // sublist is published instead.
                    if (checkedModels?.isNotEmpty() == true){
                        listener?.value = checkedModels[0]
                    }else{
                        listener?.value = CmsOrgChooseItemModel(
                            info = CmsOrgTreeListResponse(title = getString(R.string.label_please_choose)),
                            itemSublist = ArrayList()
                        )
                    }

                }

                // The arrow icon expands or collapses the row's sublist.
                onClick(R.id.iv_image) {

                    expandOrCollapse()
                }

            }?.models = ArrayList()

        adapter = binding?.rv?.bindingAdapter

        binding?.refreshLayout?.apply {

            onRefresh {
                // Each pull or autoRefresh reloads the tree; the result arrives through dataState,
                // observed in onAttachedToWindow.
                httpViewModel.getData()
            }

        }?.autoRefresh()



        binding?.etSearch?.setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    v: TextView?,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    // On the search key, the keyboard is hidden and a refresh is started so the
                    // new keyword filters freshly loaded data; other actions return false and keep
                    // their default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        binding?.etSearch?.clearFocus()
                        InputMethodManagerUtils.hideInput(context, binding?.etSearch)
                        binding?.refreshLayout?.autoRefresh()

                        return true
                    }

                    return false
                }
            })


    }


    override fun onAttachedToWindow() {
        // LiveData delivers to this owner only once it is at least STARTED, which happens when the
        // window becomes visible.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycle.addObserver(httpViewModel)
        httpViewModel.dataState.observe(this) {
            LogUtils.d("onAttachedToWindow-observe")
            if (it.isSuccess) {
                val data: ArrayList<CmsOrgChooseItemModel> = getData(it.data, keyWordStr.value)
                // Prunes the freshly built tree in place before it is shown.
                filterByKey(data,keyWordStr.value)
                if (data?.isEmpty() == true) {
                    binding?.refreshLayout?.showEmpty(false)
                } else {
                    // Depths are assigned here, and onBind uses them for indentation.
                    binding?.rv?.bindingAdapter?.models = ItemDepth.refreshItemDepth(data)
                    binding?.refreshLayout?.showContent(false)
                }
                // A selection with a value is found and re-checked in the new list; otherwise all
                // checks are cleared and an empty model is scrolled to.
                if(listener?.value != null && listener?.value?.info?.value != null){
                    postDelayed({
                        startScroll(listener?.value)
                    },300L)

                }else{
                    binding?.rv?.bindingAdapter?.checkedAll(false)
                    postDelayed({
                        startScroll(CmsOrgChooseItemModel())
                    },300L)

                }


            } else {
                binding?.refreshLayout?.showError()
            }
            // Ends the refresh indicator with the load's success flag.
            binding?.refreshLayout?.finish(it.isSuccess, false)
        }

        listener?.observe(this) {
            // fallback title when the selected organization has none
            textString.value = it.info?.title ?: getString(2131821008)
            binding?.textString = textString

        }
        super.onAttachedToWindow()


    }

    override fun onDetachedFromWindow() {
        // Paired with the removals below, so a detached view keeps no subscriptions to the view
        // model or the listener.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycle.removeObserver(httpViewModel)
        httpViewModel.dataState.removeObservers(this)
        listener?.removeObservers(this)
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        when (visibility) {
            View.VISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            View.INVISIBLE, View.GONE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
        super.onWindowVisibilityChanged(visibility)
    }

    /**
     * Returns this so the call can be chained while the view is configured.
     */
    fun setListener(listener: MutableLiveData<CmsOrgChooseItemModel>?):CmsDropChooseOrg2View{
        this.listener = listener
        return this
    }



    /**
     * Scans the adapter's top-level models in order and compares info?.value; the first match is
     * scrolled to and checked, and without a match nothing changes.
     */
    private fun startScroll(itemModel: CmsOrgChooseItemModel?){
        if (itemModel == null) {
            return
        }
        var index = 0;
        var list: MutableList<CmsOrgChooseItemModel> = binding?.rv?.bindingAdapter?.models as MutableList<CmsOrgChooseItemModel>
        if(list?.isNotEmpty() == true){
            list?.forEach {
                if(it.info?.value == itemModel?.info?.value){
                    binding?.rv?.smoothScrollToPosition(index)
                    binding?.rv?.bindingAdapter?.setChecked(index, true)
                    return
                }
                index ++
            }
        }
    }

    /**
     * If no node at any depth contains the keyword, the whole list is cleared. Otherwise it
     * removes each item whose own title lacks the keyword and which has no matching descendant,
     * keeps matching items with their full subtree, and recurses into kept parents that do not
     * match. Example: keyword B, root A with children B and C: A stays, the recursion drops C and
     * keeps B.
     */
    fun filterByKey(list:ArrayList<CmsOrgChooseItemModel>,keyword:String){
        val isContainsKey = isContainsKey(list, keyword)
        if (!isContainsKey) {
            list.clear()
            return
        }
        val iterator = list.iterator()
        while (iterator.hasNext()){
            val next = iterator.next()
            // A null title makes this false, so such an item is never removed at this level; only
            // its sublist is filtered.
            val outerLoopEndFlag = next.info?.title?.contains(keyword) == false
            if (outerLoopEndFlag && !isContainsKey(next.itemSublist as List<CmsOrgChooseItemModel>?, keyword)) {

                iterator.remove()
                continue
            }
            if(next.info?.title?.contains(keyword)== true){
                continue
            }
            if(next.itemSublist?.isNullOrEmpty() == false){
                filterByKey(next.itemSublist as ArrayList<CmsOrgChooseItemModel>,keyword)
            }
        }
    }

    /**
     * Depth-first search that returns true at the first title containing the keyword; a null list
     * gives false.
     */
    fun isContainsKey(list:List<CmsOrgChooseItemModel>?,keyword:String):Boolean{
        if (list != null) {
            list.forEach {
                val containsKey = it.info?.title?.contains(keyword)
                if(containsKey ==true){
                    return true
                }
                if(isContainsKey(it.itemSublist as List<CmsOrgChooseItemModel>?,keyword)){
                    return true
                }

            }
        }
        return false
    }

}
