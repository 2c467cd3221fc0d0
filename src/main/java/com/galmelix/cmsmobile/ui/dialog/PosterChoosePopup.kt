/*
 * Shows a bottom popup for picking one material: tabs for the sub-categories of
 * cmsLevelCategoryId, and a three-column staggered grid of materials for the selected tab.
 * onCreate wires the tab, list and refresh listeners first and only then calls initDate, so adding
 * tabs can select one and fire autoRefresh into a ready list. The categories list is shared state:
 * tab positions index into it, and refresh and load-more turn the selected position into a folder
 * id for requestNetList. Choosing an item passes its CmsMaterialInfo to listener and then
 * dismisses the popup.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import unnamed.DimenUtils
import unnamed.ScreenMetrics
import com.blankj.utilcode.util.ScreenUtils
import com.galmelix.baselibrary.utils.clickWithThrottle
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.databinding.PosterChoosePopupBinding
import unnamed.MaterialItemModel
import com.galmelix.cmsmobile.utils.MaterialUtils
import unnamed.getString
import unnamed.showCmsError
import com.galmelix.cmsmobile.viewmodel.http.HttpLevelCategoryViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.core.BottomPopupView
import org.greenrobot.eventbus.EventBus

class PosterChoosePopup(context: Context, var cmsLevelCategoryId: Int, var listener: (CmsMaterialInfo) -> Unit) : BottomPopupView(context) {

    /**
     * Kept in the same order as the tabs, so a tab position is used directly as an index here.
     */
    private var categories = mutableListOf<CmsLevelCategory?>()
    private val levelCategoryViewModel = HttpLevelCategoryViewModel()
    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_poster_bottom
    }

    /**
     * Looked up from popupImplView on each access and nullable, so every use goes through a
     * null-safe call.
     */
    private val mBinding: PosterChoosePopupBinding?
        get() = DataBindingUtil.bind(popupImplView)

    /**
     * 初始化data数据
     */
    private fun initDate() {
        levelCategoryViewModel.requestNetGetMaterialCategorySub(cmsLevelCategoryId.toString())
            .observeForever {
                if (it.isSuccess && null != it.data) {
                    // A local "recommended" entry goes in first, before the fetched
                    // sub-categories, so it becomes tab 0 and indices still match tabs.
                    categories.add(CmsLevelCategory(0,
                        null,
                        null,
                        0, cmsLevelCategoryId, 0, getString(R.string.recommended)))
                    categories.addAll(it.data!!)
                    for (category in categories) {
                        println("cmsMaterialInfo.folderType = ${category?.name}")
                        mBinding?.run {
                            val tab = tabLayout.newTab()
                            tab.text = category?.name
                            tab.setCustomView(R.layout.tab_layout_normal_new)
                            tab.customView!!.let {
                                val vp_text = it.findViewById<TextView>(android.R.id.text1)
                                vp_text.setTextAppearance(context,
                                    com.galmelix.school_bu.common_work.R.style.TabLayoutTextUnSelectedNewXMLNew)
                                vp_text.setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_full_tab_indicator_unselect)
                            }
                            // Each tab is added with the unselected style; TabLayout selects the
                            // first tab added to an empty layout, and onTabSelected then restyles
                            // it and starts the first refresh.
                            tabLayout.addTab(tab)
                        }
                    }
                }
            }
    }

    /**
     * 拖动调整弹窗高度，松手时高度过低则关闭弹窗
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initTouchHeight() {
        // Dragging resizes the root view but caps it at peekHeight (0.65 of screen height); on
        // release it snaps to peekHeight above 0.35 of screen height, otherwise it dismisses. With
        // a 2000 px screen, peek is 1300 and the threshold is 700.
        mBinding?.root?.run {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            var downY = 0f
            val peekHeight = (ScreenUtils.getScreenHeight() * 0.65F).toInt()
            setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> downY = event.rawY
                    MotionEvent.ACTION_MOVE -> {
                        // Positive when the finger moves up, so dragging up grows the popup; downY
                        // is reset after each move so each event adds only its own delta.
                        val move = downY - event.rawY
                        val newHeight = peekHeight.coerceAtMost((height + move).toInt())
                        params.height = newHeight
                        layoutParams = params
                        downY = event.rawY
                    }
                    MotionEvent.ACTION_UP -> {
                        if ((layoutParams as ViewGroup.MarginLayoutParams).height > (ScreenUtils.getScreenHeight() * 0.35F).toInt()) {
                            params.height = peekHeight
                            layoutParams = params
                        } else {
                            dismiss()
                        }
                    }
                }
                // Returning true consumes the whole gesture, so DOWN, MOVE and UP all reach this
                // listener.
                true
            }
        }
    }

    private fun requestNetList(
        folderId: Int,
        isRefresh: Boolean,
    ) {
        // A refresh and a load-more differ only in where the items go and whether an error is
        // shown; both stamp every item with the requested folderId as a string and wrap it
        // unselected.
        levelCategoryViewModel.requestNetGetArtProductsPageList(isRefresh, categoryId = folderId.toString())
            .observeForever {
                if (it.isSuccess) {

                    if (isRefresh) {
                        mBinding?.run {
                            refreshLayout.run {
                                val list: MutableList<MaterialItemModel> = mutableListOf()
                                for (cmsMaterialInfo in it.listData) {
                                    cmsMaterialInfo.folderId = folderId.toString()
                                    list.add(MaterialItemModel(false, cmsMaterialInfo))
                                }
                                // A refresh hands the new page to the refresh layout.
                                addData(list)
                            }
                        }
                    } else {
                        mBinding?.run {
                            recyclerView.run {
                                bindingAdapter.run {
                                    val list: MutableList<MaterialItemModel> = mutableListOf()
                                    for (cmsMaterialInfo in it.listData) {
                                        cmsMaterialInfo.folderId = folderId.toString()
                                        list.add(MaterialItemModel(false, cmsMaterialInfo))
                                    }
                                    // A load-more appends the page to the models already in the
                                    // grid.
                                    addModels(list)
                                }
                            }
                        }
                    }
                } else {
                    // A failed load-more shows no error view; finish below still reports the
                    // failure.
                    if (isRefresh) {
                        mBinding?.run {
                            refreshLayout.showCmsError(it.errCode, it.errMessage)
                        }
                    }
                }
                // Runs on success and failure alike, so the refresh or load-more indicator always
                // stops, with hasMore deciding whether more pages can load.
                mBinding?.refreshLayout?.finish(it.isSuccess, it.hasMore)
            }
    }

    override fun onCreate() {
        super.onCreate()
        // Column width for the three-column grid: screen width minus one divider and two margins,
        // split in three. For example, (1080 − 16 − 2·24) / 3 = 338.
        val i = (ScreenMetrics.SCREEN_WIDTH - ScreenMetrics.SCREEN_DIVIDER_WIDTH - 2 * ScreenMetrics.SCREEN_MARGIN_WIDTH) / 3
        mBinding?.run {
            val layoutParams = root.layoutParams
            if(layoutParams != null) {
                // Opening height is 0.45 of screen height, above the 0.35 dismiss threshold in
                // initTouchHeight.
                layoutParams.height = (ScreenUtils.getScreenHeight() * 0.45F).toInt()
                root.layoutParams = layoutParams
            }

            setVariable(6, this@PosterChoosePopup)
            ivClose.clickWithThrottle {
                dismiss()
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.customView == null) {
                        tab.setCustomView(R.layout.tab_layout_normal_new)
                    }
                    tab.customView!!.let {
                        val vp_text = it.findViewById<TextView>(android.R.id.text1)
                        vp_text.setTextAppearance(context, com.galmelix.school_bu.common_work.R.style.TabLayoutTextSelectedNew)
                        vp_text.setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_full_tab_indicator)
                    }
                    // Every newly selected tab, including the first one added by initDate, reloads
                    // the list through onRefresh.
                    mBinding?.refreshLayout?.autoRefresh()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    if (tab.customView == null) {
                        tab.setCustomView(R.layout.tab_layout_normal_new)
                    }
                    tab.customView!!.let {
                        val vp_text = it.findViewById<TextView>(android.R.id.text1)
                        vp_text.setTextAppearance(context,
                            com.galmelix.school_bu.common_work.R.style.TabLayoutTextUnSelectedNewXMLNew)
                        vp_text.setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_full_tab_indicator_unselect)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            recyclerView.run {
                staggered(3).divider {
                    setDivider(DimenUtils.dimenPx(this@PosterChoosePopup, com.galmelix.cmsmobile.data.R.dimen.dp_8))
                    startVisible = true
                    endVisible = true
                }.setup {
                    addType<MaterialItemModel>(R.layout.item_material_staggered)
                    onBind {
                        val ivImage = itemView.findViewById<ImageView>(com.galmelix.cmsmobile.data.R.id.iv_image)
                        val layoutParams = ivImage.layoutParams
                        val materialInfo = getModel<MaterialItemModel>().materialInfo
                        // 按素材宽高比计算图片高度，文档默认 16:9，其余为正方形
                        if (materialInfo.width != 0 && materialInfo.height != 0) {
                            // Keeps the material's aspect ratio at column width: with i = 338 and
                            // an 800×600 image, 338 / 800 · 600 = 253.5, stored as 253.
                            layoutParams.height = (i * 1.0F / materialInfo.width * materialInfo.height).toInt()
                        } else if (materialInfo.type == "DOCUMENT") {
                            // With no size, a DOCUMENT is 16:9, so 338 gives 190; any other type
                            // is square at 338.
                            layoutParams.height = (i * 1.0F * 9 / 16).toInt()
                        } else {
                            layoutParams.height = i
                        }
                        ivImage.layoutParams = layoutParams
                        MaterialUtils.run {
                            val typeByExt = getTypeByExt(materialInfo.ext)
                            // For ext type 2, previewUrl is used first, then thumbStoreId, each
                            // without cropping.
                            if (typeByExt == 2 && !materialInfo.previewUrl.isNullOrEmpty()) {
                                materialInfo.showUrl = materialInfo.previewUrl
                                return@onBind
                            }
                            if (typeByExt == 2 && !materialInfo.thumbStoreId.isNullOrEmpty()) {
                                materialInfo.showUrl = materialInfo.thumbStoreId
                                return@onBind
                            }
                            if (!materialInfo.storeId.isNullOrEmpty()) {
                                // Otherwise a storeId is cropped to the column width; a document
                                // with no storeId crops its existing showUrl.
                                materialInfo.showUrl = cropImage(materialInfo.storeId, typeByExt, i)
                            } else if (isDocument(materialInfo.type)) {
                                materialInfo.showUrl = cropImage(materialInfo.showUrl, typeByExt, i)
                            }
                        }
                    }
                    onClick(R.id.item_material) {
                        // The listener gets the tapped material before the popup closes.
                        listener.invoke(getModel<MaterialItemModel>().materialInfo)
                        dismiss()
                    }
                }
            }
            refreshLayout.onRefresh {
                val position = tabLayout.selectedTabPosition
                // selectedTabPosition is -1 before any tab exists, so the request is skipped and
                // the refresh is ended as failed.
                if (position !in categories.indices) {
                    mBinding?.refreshLayout?.finish(false, true)
                    return@onRefresh
                }
                val category = categories[position]
                // A null category entry falls back to folder id 0.
                requestNetList(category?.id ?: 0, true)
            }.onLoadMore {
                val position = tabLayout.selectedTabPosition
                if (position !in categories.indices) {
                    mBinding?.refreshLayout?.finish(false, true)
                    return@onLoadMore
                }
                val category = categories[position]
                requestNetList(category?.id ?: 0, false)
            }
        }

        // Runs after the listeners are set so the first tab's selection triggers a load, and touch
        // resizing starts from the height set above.
        initDate()
        initTouchHeight()
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
    }

}
