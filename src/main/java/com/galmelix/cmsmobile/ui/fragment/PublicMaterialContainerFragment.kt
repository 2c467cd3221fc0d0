/*
 * Hosts the public material screen. It reads a target category, a folder and a title from its
 * arguments, then fetches the first-level categories. It builds one PublicMaterialListFragment
 * page per category, after a leading "all" entry, and links them to the tab strip. Actions that
 * belong to a page, such as toggling check mode, refresh, select all, edit, move, delete, rename
 * and inserting uploads, go to the visible page through the MaterialPageContract that currentItem
 * returns. Filter levels, check mode, checkMap and the category list live in the shared view
 * model, so tabs, the filter popup, the toolbar buttons and back handling all coordinate through
 * it.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.event.MoveEvent
import com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.viewmodel.http.HttpLevelCategoryViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublicMaterialContainerViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel
import com.galmelix.cmsmobile.wight.badgeview.Badge
import com.galmelix.cmsmobile.wight.badgeview.QBadgeView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.ThreadMode
import unnamed.CmsPopupHelper
import unnamed.ErrorCode
import unnamed.FolderPagerAdapter
import unnamed.FragmentPublicMaterialContainerBinding
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.clickWithThrottle
import unnamed.getString
import org.greenrobot.eventbus.Subscribe

/**
 * 公共素材-容器
 */
class PublicMaterialContainerFragment :
    MyBaseDatabindingFragment<FragmentPublicMaterialContainerBinding, FragmentPublicMaterialContainerViewModel>() {
    /**
     * Category whose tab is selected at start; Bundle.getInt returns 0 when the key is absent.
     */
    private var initialCategoryId: Int? = null

    /**
     * Compared against each finished upload's folderId, so only uploads into this folder reach the
     * visible page.
     */
    private var folderId: String? = null
    private val httpViewModel by viewModels<HttpLevelCategoryViewModel>()
    private var title: String? = null
    /**
     * Parallel lists filled in initData: index i of tabTitles labels the page at index i of
     * pageFragments, and both follow the order of mViewModel.oneCmsLevelCategory.
     */
    private var tabTitles: ArrayList<String>? = null
    private var pageFragments: ArrayList<Fragment>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_public_material_container
    }

    /**
     * Creates the empty page lists first, so currentItem and the tab mediator never see null lists
     * once the request returns. It observes with viewLifecycleOwner and writes to mBinding, so the
     * view must already exist when this runs.
     */
    override fun initData() {
        tabTitles = ArrayList()
        pageFragments = ArrayList()
        //获取传递的参数
        val bundle = arguments
        // With null arguments no request is made and the pager keeps no adapter.
        bundle?.let {
            initialCategoryId = it.getInt("FRAGMENT_CONTENT")
            folderId = it.getString("FRAGMENT_CONTENT2")
            title = it.getString("FRAGMENT_CONTENT3")
            // A null or empty title falls back to the default string resource, which is why the
            // later title!! calls cannot fail.
            title = if (title == null || title?.isEmpty() == true) {
                getString(R.string.public_material_title)
            } else {
                title
            }

            mViewModel.hasPermission.value = false
            mViewModel.title.value = title!!

            // The result is delivered as a state object: success builds the tabs, and any failure
            // shows the empty layout instead.
            httpViewModel.requestNetGetMaterialCategoryFirst()
                .observe(viewLifecycleOwner, Observer { state ->
                    if (state.isSuccess) {
                        // Stays 0, the leading "all" tab, unless a category id equals
                        // initialCategoryId; if several match, the last match wins.
                        var checkPosition = 0

                        val oneCmsLevelCategory = mViewModel.oneCmsLevelCategory
                        if (state.data == null) state.data = ArrayList()        //兼容数据为空
                        // A synthetic level-1 "all" entry always goes to index 0, so server
                        // categories shift by one. For example, 3 categories from the server give
                        // 4 tabs, and the server's first category sits at position 1.
                        oneCmsLevelCategory.add(
                            CmsLevelCategory(
                                level = 1,
                                name = getString(R.string.all_sub_level)
                            )
                        )
                        oneCmsLevelCategory.addAll(state.data!!)
                        oneCmsLevelCategory.forEachIndexed { index, category ->
                            println("cmsLevelCategory.name = ${category.name}")
                            tabTitles?.add(category.name ?: "")
                            // Each page receives the whole category plus its id as text, and reads
                            // its own filter from these two keys.
                            val args = Bundle()
                            args.putSerializable("FRAGMENT_CONTENT", category)
                            args.putString("FRAGMENT_CONTENT2", category.id.toString())
                            val fragment = PublicMaterialListFragment()
                            fragment.setArguments(args)
                            pageFragments?.add(fragment)
                            //获取定位到的指定分类的position
                            if (category.id == initialCategoryId) {
                                checkPosition = index
                            }
                        }
                        mBinding.viewpager.adapter =
                            FolderPagerAdapter(this@PublicMaterialContainerFragment, pageFragments)
                        // Both flags are true: tabs rebuild when the adapter changes, and tab
                        // clicks scroll smoothly. Every tab starts in the unselected style, and
                        // onTabSelected in initViews restyles the active one.
                        val mediator =
                            TabLayoutMediator(mBinding.tabLayout, mBinding.viewpager, true, true) { tab, position ->
                                tab.text = tabTitles!![position]
                                tab.setCustomView(R.layout.viewpager_tab_center_layout)
                                tab.customView!!.findViewById<TextView>(android.R.id.text1).apply {
                                    this.setTextAppearance(
                                        this@PublicMaterialContainerFragment.context,
                                        com.galmelix.school_bu.common_work.R.style.TabLayoutTextUnSelectedNewXMLNew
                                    )
                                    this.setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_full_tab_indicator_unselect)
                                }
                            }
                    mediator.attach()
                    if (pageFragments!!.size > 0){
                        // Keeps every page alive offscreen, so switching tabs does not recreate
                        // list pages; 4 pages give a limit of 4. The size check matters because a
                        // limit of 0 is rejected by the pager.
                        mBinding.viewpager.offscreenPageLimit = pageFragments?.size?:1
                    }
                        mBinding.emptyLayout.visibility = View.GONE
                        if (checkPosition == 0) {
                        } else {
                            // The jump is posted so it runs after the adapter and mediator have
                            // laid out the pages. Position 0 needs no jump because it is already
                            // current.
                            post {
                                mBinding.viewpager.currentItem = checkPosition
                            }
                        }
                    } else {
                        // The message depends on whether the error code is NO_PERMISSION; every
                        // other failure shares one generic text.
                        mBinding.emptyLayout.visibility = View.VISIBLE
                        if (state.errorCode == ErrorCode.NO_PERMISSION) {
                            mBinding.emptyLayout.findViewById<TextView>(R.id.reset_empty_tv)
                                .setText(this@PublicMaterialContainerFragment.getString(R.string.empty_view_public_no_permission))
                        } else {
                            mBinding.emptyLayout.findViewById<TextView>(R.id.reset_empty_tv)
                                .setText(this@PublicMaterialContainerFragment.getString(R.string.empty_view_public_source_category_sub))
                        }
                    }
                })
        }
    }

    /**
     * Wires view-model events, upload notifications and the search button. The observers are tied
     * to this fragment's own lifecycle, not the view's.
     */
    override fun initListener() {
        mViewModel.uc.resetTitle.observe(this, Observer {
            mViewModel.title.value = title!!
        })
        mViewModel.uc.changeBackIcon.observe(this, Observer {
            mBinding.ivBack.setImageResource(if (it) com.galmelix.school_bu.common_work.R.drawable.ic_cms_close else com.galmelix.school_bu.common_work.R.drawable.ic_cms_back)
        })
        // A true event opens the operate popup (or resets an open one) and false closes it;
        // isSingle is true when exactly one item is checked.
        mViewModel.uc.operateLayoutEvent.observe(this, Observer {
            if (it)
                showPop(mViewModel.mCheckCount == 1)
            else {
                cancelPop()
            }
        })
        // 监听上传成功的数据：1 新增素材，10 更新素材
        BoeUploadManager.notifyItem.observe(this, Observer {
            mLogger.debug(" notifyItem = ${it.uploadInfo}")
            // Matching uploads go to whichever page is visible, whatever tab is open.
            if (it.uploadInfo?.folderId == folderId && it.uploadInfo?.cmsUploadResult == 1) {
                mLogger.debug(" 更新 = ${it.uploadInfo?.cmsUploadResult == 1}")
                currentItem?.addMaterial(it.materials)
            } else if (it.uploadInfo?.folderId == folderId && it.uploadInfo?.cmsUploadResult == 10) {
                mLogger.debug(" 更新 = ${it.uploadInfo?.cmsUploadResult == 1}")
                currentItem?.updateMaterial(it.materials)
            }
        })

        // Search receives the real level id of the visible page's folder. If there is no page or
        // folder id, 0 is passed to getRealLevelId.
        mBinding.tvSearch.clickWithThrottle {
            val bundle = Bundle()
            bundle.putSerializable("FRAGMENT_CONTENT", FragmentSearchV2ViewModel.SearchTypeEnum.PUBLIC_MATERIAL)
            bundle.putString(
                "FRAGMENT_CONTENT2",
                (mViewModel.getRealLevelId(currentItem?.getFolderId()?.toInt() ?: 0)).toString()
            )
            startContainerActivity(SearchV2Fragment::class.java.canonicalName, bundle)
        }
    }

    /**
     * Clearing the reference lets the next showPop build a fresh popup rather than reuse the
     * dismissed one.
     */
    private fun cancelPop() {
        operatePopup?.dismiss()
        operatePopup = null
    }

    private var operatePopup: MeaterialOperateAttachPopup? = null
    /**
     * If a popup exists, its flags are reset to publish-only only while it is showing, and no
     * second popup is created. Otherwise a new popup is attached to viewBottom with only publish
     * enabled.
     */
    open fun showPop(isSingle: Boolean) {
        if (operatePopup != null) {
            if (operatePopup!!.isShow) {
                operatePopup!!.rename.set(false)
                operatePopup!!.edit.set(false)
                operatePopup!!.publish.set(true)
                operatePopup!!.move.set(false)
                operatePopup!!.download.set(false)
                operatePopup!!.delete.set(false)
            }
            return
        }
        operatePopup = CmsPopupHelper.showMeaterialOperatePop(_mActivity, mBinding.viewBottom,
            publish = true,
            rename = false,
            edit = false,
            move = false,
            download = false,
            delete = false,
            listener = object : MeaterialOperateAttachPopup.OperateClickListener {
                override fun onClick(data: String) {
                    // Keys arrive as plain strings from the popup. Delete, rename, edit and move
                    // are delegated to the visible page. Download only shows a toast.
                    when (data) {
                        "delete" -> {
                            currentItem?.showDeletePopup()
                        }
                        "rename" -> {
                            currentItem?.showRenamePopup()
                        }
                        "publish" -> {
                            // Flattens every list in checkMap, so materials checked on all pages
                            // are published together rather than only the current page's.
                            val materials = ArrayList<CmsMaterialInfo>()
                            // 合并所有 List 中的 CmsMaterialInfo
                            mViewModel.checkMap.forEach { _, cmsMaterialInfos ->
                                materials.addAll(cmsMaterialInfos)
                            }
                            val bundle = Bundle()
                            bundle.putSerializable("FRAGMENT_CONTENT", materials)
                            startContainerActivity(
                                ProgramPublishFragment::class.java.canonicalName,
                                bundle
                            )
                        }
                        "EDIT" -> {
                           currentItem?.gotoEditPage()
                        }
                        "move" -> {
                            currentItem?.gotoMovePage()
                        }
                        "download" -> {
                            ToastUtils.showShort(getString(R.string.toast_download))
                        }
                    }
                }
            },
            callback = object : SimpleCallback() {
                // While in check mode, back leaves check mode, restores the page and consumes the
                // event; otherwise returning false leaves back to the popup's default handling.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return if (mViewModel.isDeviceCheckMode.value!!) {
                        mViewModel.cancelCheckModel()
                        currentItem?.toggle()
                        true
                    } else
                        false
                }
            })
    }

    /**
     * Sets up tab styling, toolbar buttons, the filter popup and the upload badge. Tabs here react
     * to selection, while initData creates them.
     */
    override fun initViews(bundle: Bundle?) {
        addUIObserve(httpViewModel)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null)
                    tab.setCustomView(R.layout.viewpager_tab_center_layout)
                tab.customView!!.findViewById<TextView>(android.R.id.text1).apply {
                    this.setTextAppearance(
                        this@PublicMaterialContainerFragment.context,
                        com.galmelix.school_bu.common_work.R.style.TabLayoutTextSelectedNew
                    )
                    this.setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_full_tab_indicator)
                }
                // 互斥操作
                val value = mViewModel.oneLevel.value
                // Picking a tab whose category differs from oneLevel clears all level filters,
                // stores the new first level and asks the page to re-apply its sub filters. If
                // oneLevel already equals that category, for example after the filter popup picked
                // it, the existing sub filters stay.
                if (value == null || mViewModel.oneCmsLevelCategory.get(tab.position).id != value.id) {
                    mViewModel.clearLevelFilter()
                    mViewModel.oneLevel.value = mViewModel.oneCmsLevelCategory.get(tab.position)
                    currentItem?.checkSubFilterRefresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null)
                    tab.setCustomView(R.layout.viewpager_tab_center_layout)
                tab.customView!!.findViewById<TextView>(android.R.id.text1).apply {
                    this.setTextAppearance(
                        this@PublicMaterialContainerFragment.context,
                        com.galmelix.school_bu.common_work.R.style.TabLayoutTextUnSelectedNewXMLNew
                    )
                    this.setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_full_tab_indicator_unselect)
                }
            }

            // Tapping the active tab again drops only the sub-level filters and forces a full
            // refresh of the visible page.
            override fun onTabReselected(tab: TabLayout.Tab) {
                mViewModel.clearSubLevelFilter()
                currentItem?.refresh(true)
            }
        })
        // Back first leaves check mode if it is on; only outside check mode does it close the
        // activity.
        mBinding.ivBack.clickWithThrottle {
            if (mViewModel.isDeviceCheckMode.value!!) {
                mViewModel.cancelCheckModel()
                currentItem?.toggle()
            } else {
                thisActivity.finish()
            }
        }
        // Tapping once enters check mode; tapping again while in check mode selects all items on
        // the visible page.
        mBinding.tvOpt.clickWithThrottle {
            if (mViewModel.isDeviceCheckMode.value!!) {
                currentItem?.checkAll()
            } else {
                mViewModel.openCheckModel()
                currentItem?.toggle()
            }
        }
        mBinding.ivEdit.clickWithThrottle {
            mViewModel.openCheckModel()
            currentItem?.toggle()
        }
        mBinding.ivUpload.clickWithThrottle {
            startContainerActivity(TransferContainerFragment::class.java.canonicalName)
        }
        mBinding.ivUploadFile.clickWithThrottle {
            // 点击暂不处理
        }
        // The popup gets the full category list and the current four levels, and its result goes
        // to updateLevelFilter in the view model.
        mBinding.tvFilter.clickWithThrottle {
            CmsPopupHelper.showMaterialFilterPopup(thisActivity, mViewModel.oneCmsLevelCategory,
                mViewModel.oneLevel.value, mViewModel.twoLevel.value, mViewModel.threeLevel.value,
                mViewModel.fourLevel.value,
                listener = { oneLevel, twoLevel, threeLevel, fourLevel ->
                    mViewModel.updateLevelFilter(oneLevel, twoLevel, threeLevel, fourLevel)
                })
        }
        // When the view model requests a category, the pager moves to its tab. The refresh is
        // posted so it reaches the page that has just become current, not the one before it.
        mViewModel.requestList.observe(this) { cmsLevelCategory ->
            mViewModel.oneCmsLevelCategory.forEachIndexed { index, category ->
                if (cmsLevelCategory != null && cmsLevelCategory.id == category.id) {
                    mBinding.viewpager.currentItem = index
                    post { currentItem?.refresh(false) }
                }
            }
        }
        initBadgeView()
    }

    var badgeGravity: Badge? = null

    /**
     * Draws the unfinished-upload count on the upload icon. The current count is applied once,
     * then kept in sync by the observer. A null count is not 0, so it reaches the else branch and
     * is set as 0.
     */
    private fun initBadgeView() {
        badgeGravity = QBadgeView(context).bindTarget(mBinding.ivUpload)
            .setBadgeTextSize(7f, true)
            .setBadgeGravity(Gravity.END or Gravity.TOP)
        if (BoeUploadManager.notifyCountItem.value == 0)
            badgeGravity?.hide(false)
        else {
            badgeGravity?.setBadgeNumber(BoeUploadManager.notifyCountItem.value ?: 0)
        }
        BoeUploadManager.notifyCountItem.observe(this, Observer {
            if (it == 0)
                badgeGravity?.hide(false)
            else {
                badgeGravity?.setBadgeNumber(it)
            }
        })
    }


    // 是否是公共库内素材
    fun isCommonMaterial(cmsMaterialInfo: CmsMaterialInfo): Boolean =
        cmsMaterialInfo.folderType == "4" || cmsMaterialInfo.folderType == "5" || cmsMaterialInfo.folderType == "7"

    /**
     * Looks up the page at the pager's current index. Yields null before pages exist, when the
     * index is past the list, or when the page does not implement MaterialPageContract.
     */
    val currentItem: MaterialPageContract?
        get() = if (pageFragments != null && pageFragments!!.size > mBinding.viewpager.currentItem){
            pageFragments!!.get(mBinding.viewpager.currentItem) as? MaterialPageContract
        }else null

    /**
     * Check mode takes priority: back leaves check mode and consumes the event, and only otherwise
     * does the default handling run.
     */
    override fun onBackPressedSupport(): Boolean {
        mLogger.debug("onBackPressedSupport")
        return if (mViewModel.isDeviceCheckMode.value!!) {
            mViewModel.cancelCheckModel()
            currentItem?.toggle()
            true
        } else
            super.onBackPressedSupport()
    }

    override fun haveBus(): Boolean = true

    /**
     * Any MoveEvent, delivered on the main thread, leaves check mode and toggles the visible page
     * back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subScribeLoginEvent(moveEvent: MoveEvent) {
        mViewModel.cancelCheckModel()
        currentItem?.toggle()
    }

    /**
     * Operations this container calls on each list page. toggle switches the page between normal
     * and check mode after the view model's mode has changed. The add and update calls receive
     * uploaded materials.
     */
    interface MaterialPageContract {
        fun getFolderId(): String?
        fun getMaterialType(): Int
        fun toggle()
        fun refresh(isRefresh: Boolean)
        fun gotoEditPage()
        fun gotoMovePage()
        fun showDeletePopup()
        fun showRenamePopup()
        fun checkAll()
        fun addMaterial(data: List<CmsMaterialInfo>?)
        fun updateMaterial(data: List<CmsMaterialInfo>?)
        fun checkSubFilterRefresh()
        fun search(searchKey:String)
    }
}
