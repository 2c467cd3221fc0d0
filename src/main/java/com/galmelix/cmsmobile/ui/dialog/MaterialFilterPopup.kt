/*
 * A bottom popup lets the user pick a category path of up to four levels and reports the pick
 * through listener. Four lists are set up in onCreate, and the list set up first is filled locally
 * from firstCmsLevelCategoryList. Checking an item in one list fetches that item's children
 * through viewModel into the next list, and each child list starts with an "all" entry. Unchecking
 * an item runs checkObservableBoolean, which uses the three level flags to clear the deeper lists
 * and the stored levels. The select label reads the checked model of each list, passes their
 * categories to listener and dismisses the popup.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingConsumer
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import com.galmelix.cmsmobile.ui.dialog.model.MaterialFilterItemModel
import com.galmelix.cmsmobile.viewmodel.http.HttpLevelCategoryViewModel
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import org.greenrobot.eventbus.EventBus
import unnamed.FilterPopupBindingBase
import com.blankj.utilcode.util.ScreenUtils
import unnamed.bind
import unnamed.clickWithThrottle
import unnamed.dimenPx
import unnamed.getString

open class MaterialFilterPopup(
    context: Context,
    var firstCmsLevelCategoryList: List<CmsLevelCategory>? = null,
    var firstLevel: CmsLevelCategory? = null,
    var twoLevel: CmsLevelCategory? = null,
    var threeLevel: CmsLevelCategory? = null,
    var fourLevel: CmsLevelCategory? = null,
    var listener: (CmsLevelCategory?,CmsLevelCategory?,CmsLevelCategory?,CmsLevelCategory?) -> Unit,
) : BottomPopupView(context) {

    /**
     * Starts true and is not changed anywhere in this class.
     */
    var offonBtnEnable: ObservableBoolean = ObservableBoolean(true) //默认可点击

    /**
     * Each flag is set true only when a specific item, not an "all" entry, is checked at that
     * level. checkObservableBoolean reads these flags to decide which deeper lists to clear.
     */
    var checkOneLevel = ObservableBoolean(false)
    var checkTwoLevel = ObservableBoolean(false)
    var checkThreeLevel = ObservableBoolean(false)

    private val viewModel = HttpLevelCategoryViewModel()

    /**
     * Each access calls bind on popupImplView again and casts the result, so it is null-safe and
     * holds no cached binding.
     */
    val mBinding: FilterPopupBindingBase?
        get() = bind(popupImplView) as FilterPopupBindingBase?


    fun requestNetMaterialFilterData(
        view: RecyclerView?,
        currentLevel: Int,
        data: MaterialFilterItemModel?
    ) {
        // 选中“不限”时不再请求下一级
        if(data?.all == true){
            // An "all" pick returns here before any request, so the next list keeps whatever
            // models it already had.
            return
        }

        // 如果是第一级，返回第一级数据
        if (currentLevel == 0) {
            // Level 0 needs no network call. An item is pre-checked when its id matches
            // firstLevel, and an id of 0 marks it as "all". For example, ids [0,5,7] with
            // firstLevel id 5 give checked [false,true,false] and all [true,false,false].
            view?.bindingAdapter?.apply {
                val list = ArrayList<MaterialFilterItemModel>()
                firstCmsLevelCategoryList?.forEach {
                    val checked = firstLevel?.id == it.id
                    list.add(MaterialFilterItemModel(checked, it.id == 0, it.name?:"", it.id,it))
                }
                models = list
            }
            return
        }
        // 请求后续分级
        val pid = data?.classifyId
        viewModel.requestNetGetMaterialCategorySub(pid.toString())
            .observeForever {
                // Only a successful, non-empty reply replaces the next list. Otherwise the flag of
                // the level just picked is set false, and no list is touched.
                if (it.isSuccess && (it.data?.isNotEmpty() == true)) {
                    view?.bindingAdapter?.apply {
                        val list = ArrayList<MaterialFilterItemModel>()
                        // The synthetic "all" entry is shown checked when the stored pick for the
                        // level being loaded has id 0. currentLevel 1 loads the second level, so
                        // it compares against twoLevel.
                        val checked = when (currentLevel) {
                            1 -> twoLevel?.id == 0
                            2 -> threeLevel?.id == 0
                            3 -> fourLevel?.id == 0
                            else -> false
                        }
                        // The "all" entry always goes first, with classifyId 0 and all set true.
                        // It also gets a new category one level below currentLevel, so choosing it
                        // still reports a level; for example, currentLevel 2 gives level 3.
                        list.add(
                            MaterialFilterItemModel(
                                checked,
                                true,
                                list.getString(2131820728),
                                0,
                                CmsLevelCategory(
                                    level = currentLevel + 1,
                                    name = list.getString(2131820728)
                                )
                            )
                        )
                        // Each real child is pre-checked when its id equals the stored pick for
                        // the level being loaded.
                        it.data?.forEach { category ->
                            val catChecked = when (currentLevel) {
                                1 -> twoLevel?.id == category.id
                                2 -> threeLevel?.id == category.id
                                3 -> fourLevel?.id == category.id
                                else -> false
                            }
                            list.add(MaterialFilterItemModel(catChecked, false, category.name?:"", category.id,category))
                        }
                        // Assigning models replaces the list, and onBind then turns each model's
                        // checked field into the adapter's checked state.
                        models = list
                    }
                } else {
                    // 该级别无数据
                    when (currentLevel) {
                        1 -> checkOneLevel.set(false)
                        2 -> checkTwoLevel.set(false)
                        3 -> checkThreeLevel.set(false)
                    }
                }
            }
    }

    // 上级未选中时清空下级列表及已选分类
    fun checkObservableBoolean() {
        // The blocks run from the top level down. Because the first block sets the lower flags
        // false, both later blocks also run, and each clears only its own deeper lists and stored
        // levels. The list set up first is never cleared here.
        if (!checkOneLevel.get()) {
            checkTwoLevel.set(false)
            checkThreeLevel.set(false)
            mBinding?.rv1?.models = arrayListOf()
            mBinding?.rv2?.models = arrayListOf()
            mBinding?.rv3?.models = arrayListOf()
            firstLevel = null
            twoLevel = null
            threeLevel = null
            fourLevel = null
        }
        if (!checkTwoLevel.get()) {
            checkThreeLevel.set(false)
            mBinding?.rv2?.models = arrayListOf()
            mBinding?.rv3?.models = arrayListOf()
            twoLevel = null
            threeLevel = null
            fourLevel = null
        }
        if (!checkThreeLevel.get()) {
            mBinding?.rv3?.models = arrayListOf()
            threeLevel = null
            fourLevel = null
        }
    }


    override fun onCreate() {
        super.onCreate()
        //改变弹窗高度为屏幕高度的65%
        mBinding?.run {
            root.layoutParams?.apply {
                // The popup height is set to 65% of the screen height; a 2000 px screen gives
                // 1300.
                height = (ScreenUtils.getScreenHeight() * 0.65f).toInt()
                root.layoutParams = this
            }
            // Hands this popup to the layout binding, so the layout can reach its flags and
            // itemLabelClick.
            setVariable(6, this@MaterialFilterPopup)
            ivClose.clickWithThrottle {
                dismiss()
            }
            // FlexboxLayoutManager wraps items onto new rows by default, so each level shows as
            // wrapping chips.
            rv.layoutManager = FlexboxLayoutManager(context)
            rv1.layoutManager = FlexboxLayoutManager(context)
            rv2.layoutManager = FlexboxLayoutManager(context)
            rv3.layoutManager = FlexboxLayoutManager(context)
            rv.divider {
                setDivider(this@MaterialFilterPopup.dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_16))
                orientation = DividerOrientation.HORIZONTAL
                includeVisible = false
            }.setup {
                addType<MaterialFilterItemModel>(2131558606)
                // Single mode keeps at most one checked item per list, which the select label
                // relies on when it reads index 0 of checkedModels.
                singleMode = true
                onBind {
                    getModel<MaterialFilterItemModel>().run {
                        // Rebinding copies the model's checked field into the adapter, so picks
                        // restored from firstLevel and the other stored levels show as checked.
                        if (checked) {
                            setChecked(layoutPosition, true)
                        }
                    }
                }
                onChecked { position, checked, _ ->
                    getModel<MaterialFilterItemModel>(position).apply {
                        this.checked = checked
                        notifyChange()
                        // Checking the "all" entry leaves this flag false, so no deeper level
                        // counts as active.
                        checkOneLevel.set(checked && !all)
                        if (checked) {
                            // Checking a first-level item loads its children into rv1 as level 1.
                            requestNetMaterialFilterData(mBinding?.rv1, 1, this)
                        } else {
                            // Unchecking starts the cascade that empties the deeper lists.
                            checkObservableBoolean()
                        }
                    }
                }
                onClick(R.id.tvName) {
                    // A tap on the name toggles the item through the adapter, which then calls
                    // onChecked above.
                    checkedSwitch(modelPosition)
                }
            }


            rv1.divider {
                setDivider(this@MaterialFilterPopup.dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_16))
                orientation = DividerOrientation.HORIZONTAL
                includeVisible = false
            }.setup {
                addType<MaterialFilterItemModel>(2131558606)
                singleMode = true
                onBind {
                    getModel<MaterialFilterItemModel>().run {
                        if (checked) {
                            setChecked(layoutPosition, true)
                        }
                    }

                }
                onChecked { position, checked, _ ->
                    getModel<MaterialFilterItemModel>(position).apply {
                        this.checked = checked
                        notifyChange()
                        // Same pattern one level down: a real pick here fills rv2, and unchecking
                        // clears from this level down.
                        checkTwoLevel.set(checked && !all)
                        if (checked) {
                            requestNetMaterialFilterData(mBinding?.rv2, 2, this)
                        } else {
                            checkObservableBoolean()
                        }

                    }
                }
                onClick(R.id.tvName) {
                    checkedSwitch(modelPosition)
                }
            }


            rv2.divider {
                setDivider(this@MaterialFilterPopup.dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_16))
                orientation = DividerOrientation.HORIZONTAL
                includeVisible = false
            }.setup {
                addType<MaterialFilterItemModel>(2131558606)
                singleMode = true
                onBind {
                    getModel<MaterialFilterItemModel>().run {
                        if (checked) {
                            setChecked(layoutPosition, true)
                        }
                    }

                }
                onChecked { position, checked, _ ->
                    getModel<MaterialFilterItemModel>(position).apply {
                        this.checked = checked
                        notifyChange()
                        // A real pick here fills rv3, the last list.
                        checkThreeLevel.set(checked && !all)
                        if (checked) {
                            requestNetMaterialFilterData(mBinding?.rv3, 3, this)
                        } else {
                            checkObservableBoolean()
                        }

                    }
                }
                onClick(R.id.tvName) {
                    checkedSwitch(modelPosition)
                }
            }


            rv3.divider {
                setDivider(this@MaterialFilterPopup.dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_16))
                orientation = DividerOrientation.HORIZONTAL
                includeVisible = false
            }.setup {
                addType<MaterialFilterItemModel>(2131558606)
                singleMode = true
                onBind {
                    getModel<MaterialFilterItemModel>().run {
                        if (checked) {
                            setChecked(layoutPosition, true)
                        }
                    }

                }
                onChecked { position, checked, _ ->
                    getModel<MaterialFilterItemModel>(position).apply {
                        this.checked = checked
                        notifyChange()
                        // The last list has nothing deeper to load, so every change runs only the
                        // cascade. rv3 is emptied only while checkThreeLevel is false.
                        checkObservableBoolean()
                    }
                }
                onClick(R.id.tvName) {
                    checkedSwitch(modelPosition)
                }
            }

            // This must run after the setup calls above, because it fills the list through the
            // bindingAdapter that setup creates.
            requestNetMaterialFilterData(rv,0,null)
        }

    }


    override fun getImplLayoutId(): Int {
        return 2131558750
    }

    // 重置/确定/关闭 的ItemClick
    var itemLabelClick = BindingCommand<String>(BindingConsumer {
        // The keys are the label strings sent by the layout's reset, select and close actions.
        when (it) {
            "FILTER_LABEL_RESET" -> {
                // Reset clears only firstLevel and then toggles the entry at position 0. Any
                // resulting onChecked calls drive the cascade for the deeper levels.
                firstLevel = null
                mBinding?.rv?.bindingAdapter?.checkedSwitch(0)
            }
            "FILTER_LABEL_SELECT" -> {
                // Each list gives its first checked model, or null when nothing is checked. Single
                // mode keeps that to at most one model.
                val firstAdapter = mBinding?.rv?.bindingAdapter?.checkedModels?.run {
                    if(size>0){
                        get(0) as MaterialFilterItemModel
                    }else{
                        null
                    }
                }
                val twoAdapter = mBinding?.rv1?.bindingAdapter?.checkedModels?.run {
                    if(size>0){
                        get(0) as MaterialFilterItemModel
                    }else{
                        null
                    }
                }
                val threeAdapter = mBinding?.rv2?.bindingAdapter?.checkedModels?.run {
                    if(size>0){
                        get(0) as MaterialFilterItemModel
                    }else{
                        null
                    }
                }
                val fourAdapter = mBinding?.rv3?.bindingAdapter?.checkedModels?.run {
                    if(size>0){
                        get(0) as MaterialFilterItemModel
                    }else{
                        null
                    }
                }

                // The listener receives categories read from the lists, not the stored level
                // fields. Choosing "all" in the second list passes the synthetic category made at
                // level 2.
                listener.invoke(
                    firstAdapter?.category,
                    twoAdapter?.category,
                    threeAdapter?.category,
                    fourAdapter?.category
                )


                dismiss()
            }
            "FILTER_LABEL_CLOSE" -> {
                dismiss()
            }
        }
    })


    override fun onDismiss() {
        super.onDismiss()
        // Unregistering from the default EventBus on dismiss stops further events reaching
        // this popup.
        EventBus.getDefault().unregister(this)
    }

}
