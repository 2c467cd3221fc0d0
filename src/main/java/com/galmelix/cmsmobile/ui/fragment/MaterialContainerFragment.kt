/*
 * Hosts a material browser screen that pages through one or more material lists and lets the user
 * upload new files into the current folder. initData reads the fragment arguments. With a folder
 * id it builds a single page; without one it fetches the folder list and builds one tab per
 * folder. The container and its pages share a check (multi-select) mode held in mViewModel:
 * buttons, the back key, the operation popup and MoveEvent all switch that mode and then call
 * toggle on the visible page through MaterialListController. Upload paths go through a
 * Wi‑Fi/mobile-data gate and then enqueue files in BoeUploadManager, whose notifications feed
 * finished items back into the visible page.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.MaterialTransferStatusEnum
import com.galmelix.cmsmobile.event.MoveEvent
import com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup
import com.galmelix.cmsmobile.ui.fragment.webview.webviewPoster
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.utils.selector.PictureSelectorUtils
import com.galmelix.cmsmobile.utils.selector.documentMimeTypes
import com.galmelix.cmsmobile.utils.selector.selector
import com.galmelix.cmsmobile.viewmodel.http.HttpMaterialListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialContainerViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel
import com.galmelix.cmsmobile.wight.badgeview.Badge
import com.galmelix.cmsmobile.wight.badgeview.QBadgeView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BasePopupView
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CmsPopupHelper
import unnamed.ErrorCode
import unnamed.FolderPagerAdapter
import unnamed.FragmentBindingBase
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.clickWithThrottle
import unnamed.getString

class MaterialContainerFragment : MyBaseDatabindingFragment<FragmentBindingBase, FragmentMaterialContainerViewModel>() {

    /**
     * Tab titles, kept parallel to pageFragments so that index i of each list describes the same
     * ViewPager2 page and tab.
     */
    private var tabTitles: ArrayList<String>? = null
    /**
     * Pages shown by the pager; getCurrentItem indexes this list with the pager's current
     * position.
     */
    private var pageFragments: ArrayList<Fragment>? = null
    /**
     * Read from the arguments in initData; decides the permission flag, the picker type in
     * selectUplaod and the operations offered in showPop.
     */
    private var materialType: Int? = null
    private var folderId: String? = null
    private var folderTitle: String? = null
    /**
     * Badge on the upload-queue icon, created in initBadgeView and updated from
     * BoeUploadManager.notifyCountItem.
     */
    var badgeGravity: Badge? = null
    /**
     * Operation popup currently attached to the bottom bar; set to null by cancelPop so showPop
     * knows to build a new one.
     */
    private var operatePopup: MeaterialOperateAttachPopup? = null

    private val httpViewModel: HttpMaterialListViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.fragment_material_container
    }

    //fragment的activity交互
    val openDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        println("lyz ----------- ")
        // The launcher is created as a property initializer because the Activity Result API needs
        // registration before the fragment is created. A null uri means the picker was cancelled,
        // so nothing is queued.
        println("lyz ----------- $uri")
        if (uri == null) {
            return@registerForActivityResult
        }
        //符合条件的文件
        val availableFiles = arrayListOf<LocalMedia>()
        // The picked uri is wrapped as a LocalMedia so the document goes through the same upload
        // queue as media picked by selectUplaod.
        val media = PictureSelectorUtils.generateLocalMedia(thisActivity, uri)
        println(media.getAvailablePath())
        println(media.fileName)
        println(media.size)
        println(media.mimeType)
        availableFiles.add(media)
        // Size limits are checked first by MIME type and then again by file name suffix, so a file
        // that fails either check is rejected with a toast before anything is queued.
        when (media.mimeType) {
            "application/doc",
            "application/docx",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                // 5 * 1024 * 1024 is 5 MiB: a Word file of 6,000,000 bytes shows
                // poster_max_size_warn_1 and stops here.
                if (media.size > 5 * 1024 * 1024) {
                    ToastUtils.showShort(availableFiles.getString(R.string.poster_max_size_warn_1))
                    return@registerForActivityResult
                }
            }

            "application/pdf",
            "application/ppt",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                // 50 * 1024 * 1024 is 52,428,800 bytes, the limit for PDF and PowerPoint types.
                if (media.size > 50 * 1024 * 1024) {
                    ToastUtils.showShort(availableFiles.getString(R.string.poster_max_size_warn_2))
                    return@registerForActivityResult
                }
            }
        }
        // The suffix check is case-insensitive, so "Report.DOCX" falls under the 5 MiB rule even
        // when the provider reported a MIME type not listed above.
        media.fileName?.apply {
            when {
                endsWith("doc", true) || endsWith("docx", true) -> {
                    if (media.size > 5 * 1024 * 1024) {
                        ToastUtils.showShort(availableFiles.getString(R.string.poster_max_size_warn_1))
                        return@registerForActivityResult
                    }
                }

                endsWith("pdf", true) || endsWith("ppt", true) -> {
                    if (media.size > 50 * 1024 * 1024) {
                        ToastUtils.showShort(availableFiles.getString(R.string.poster_max_size_warn_2))
                        return@registerForActivityResult
                    }
                }
            }
        }
        // 判断当前使用的什么网络
        if (
            !NetworkUtils.isWifiConnected() &&
            !MMKVUtils.getInstance().getBoolean("useMobileTrafficFlag", false)!!
        ) {
            // 如果当前网络不是wifi，就弹窗提示是否继续
            Log.e("selectUpload", "Wifi Disabled: 当前不允许使用数据流量")
            // 当前未开启流量上传
            XPopup.Builder(activity).asConfirm(
                getString(R.string.tips),
                getString(R.string.upload_use_mobile_traffic_confirm)
            ) {
                // "如果当前网络不是wifi，就弹窗提示是否继续"弹窗的确定事件
                MMKVUtils.getInstance()
                    .put("useMobileTrafficFlag", true)
                // Confirming the dialog stores useMobileTrafficFlag as true, so later uploads skip
                // this dialog, and then enqueues the file. A missing type, folder id or title is
                // sent as 0 or an empty string.
                BoeUploadManager.addUploadFileItems(
                    materialType?.toInt() ?: 0,
                    folderId ?: "",
                    folderTitle ?: "",
                    availableFiles
                )
            }.show()
            // Returning here keeps the file from being queued a second time while the dialog is
            // open; the queue call below runs only on Wi‑Fi or once mobile data has been allowed.
            return@registerForActivityResult
        }
        //如果当前网络是wifi或者是可以使用流量就进入下面的
        // 并且将其添加到上传队列
        BoeUploadManager.addUploadFileItems(
            materialType?.toInt() ?: 0,
            folderId ?: "",
            folderTitle ?: "",
            availableFiles
        )
    }

    /**
     * Builds the pager in one of two ways. With a folder id it makes one page at once. Without one
     * it waits for the folder list request and makes one page per accepted folder. The lists are
     * reset first so the tab and page indices start at 0.
     */
    override fun initData() {
        tabTitles = arrayListOf()
        pageFragments = arrayListOf()
        arguments?.apply {
            // Argument keys shared with the pages and the search screen: FRAGMENT_CONTENT holds
            // the material type and FRAGMENT_CONTENT2 the folder id.
            materialType = getInt("FRAGMENT_CONTENT")
            folderId = getString("FRAGMENT_CONTENT2")
            folderTitle = getString("FRAGMENT_CONTENT3")
            // An empty or missing title falls back to the display name MaterialUtils gives for the
            // type, which keeps the later folderTitle!! reads non-null.
            if (folderTitle.isNullOrEmpty()) {
                folderTitle = MaterialUtils.getMaterialTypeName(materialType?.toInt() ?: 0)
            }
            // hasPermission is set true for every type except 0, 4, 5 and 7; for those it keeps
            // the view model's own value.
            if (materialType?.toInt() != 0 && materialType?.toInt() != 4 && materialType?.toInt() != 5 && materialType?.toInt() != 7) {
                mViewModel.hasPermission.value = true
            }
            mViewModel.materialType.value = materialType?.toInt() ?: 0
            mViewModel.title.value = folderTitle!!
            // With a folder id the tab strip is hidden and a single MaterialList2Fragment for that
            // folder fills the pager.
            if (folderId != null) {
                mBinding.tabContainer.visibility = View.GONE
                // The only tab title is taken from the title view's current text.
                tabTitles?.add(mBinding.tvTitle.text.toString())
                val bundle = Bundle()
                bundle.putInt("FRAGMENT_CONTENT", materialType!!)
                bundle.putString("FRAGMENT_CONTENT2", folderId)
                val fragment = MaterialList2Fragment()
                fragment.arguments = bundle
                pageFragments?.add(fragment)
                mBinding.viewpager.adapter = FolderPagerAdapter(this@MaterialContainerFragment, pageFragments)
                TabLayoutMediator(mBinding.tabLayout, mBinding.viewpager, true, true) { tab, position ->
                    tab.text = tabTitles!![position]
                }
                    .attach()
                // The return skips the folder list request, which is only needed in tabbed mode.
                return
            }
            // Loads the folders of this type and observes the result with viewLifecycleOwner, so
            // the observer is removed when the view is destroyed.
            materialType?.toInt()?.let {
                httpViewModel
                    .requestNetGetMaterialPageList(
                        true,
                        -1,
                        materialType
                    )
                    .observe(
                        viewLifecycleOwner
                    ) { listResource ->
                        when {
                            listResource.isSuccess -> {
                                for (i in listResource.listData.withIndex()) {
                                    val cmsMaterialInfo = i.value
                                    println("cmsMaterialInfo.folderType = ${cmsMaterialInfo.folderType}")
                                    // For type 0 only folders that isCommonMaterial accepts get a
                                    // tab. For any other type every returned folder does. Example:
                                    // type 0 with folderTypes "4", "1", "7" gives two tabs.
                                    if (materialType != 0 || isCommonMaterial(cmsMaterialInfo)) {
                                        tabTitles?.add(cmsMaterialInfo.originalFilename ?: "")
                                        val bundle = Bundle()
                                        bundle.putInt("FRAGMENT_CONTENT", materialType!!)
                                        bundle.putString("FRAGMENT_CONTENT2", cmsMaterialInfo?.id)
                                        val fragment = MaterialList2Fragment()
                                        fragment.arguments = bundle
                                        pageFragments?.add(fragment)
                                    }
                                }
                                mBinding.viewpager.adapter =
                                    FolderPagerAdapter(this@MaterialContainerFragment, pageFragments)
                                TabLayoutMediator(mBinding.tabLayout, mBinding.viewpager, true, true) { tab, position ->
                                    tab.text =
                                        tabTitles!![position]
                                }
                                    .attach()
                                // The page limit equals the page count, so all pages stay alive.
                                // The size guard avoids setting 0, which ViewPager2 rejects with
                                // an exception.
                                if (pageFragments?.size!! > 0) {
                                    mBinding.viewpager.offscreenPageLimit = pageFragments?.size ?: 1
                                }
                                mBinding.emptyLayout.visibility = View.GONE
                            }

                            else -> {
                                // On failure the empty layout's tip text depends on the error
                                // code: NO_PERMISSION shows no_tips_1 and any other code shows
                                // no_tips_2.
                                mBinding.emptyLayout.visibility = View.VISIBLE
                                when (listResource.errCode) {
                                    ErrorCode.NO_PERMISSION -> {
                                        (mBinding.emptyLayout.findViewById<TextView>(R.id.tvEmptyTips)).text =
                                            this@MaterialContainerFragment.getString(R.string.no_tips_1)
                                    }

                                    else -> {
                                        (mBinding.emptyLayout.findViewById<TextView>(R.id.tvEmptyTips)).text =
                                            this@MaterialContainerFragment.getString(R.string.no_tips_2)
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Compares folderType as strings, so only "4", "5" and "7" count; a null folderType gives
     * false.
     */
    fun isCommonMaterial(cmsMaterialInfo: CmsMaterialInfo): Boolean {
        return cmsMaterialInfo.folderType == "4" || cmsMaterialInfo.folderType == "5" || cmsMaterialInfo.folderType == "7"
    }

    /**
     * Wires the tab styling, header buttons and upload badge. The button handlers change check
     * mode in mViewModel first and then call toggle on the current page.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The custom tab view is inflated the first time a tab changes state, then reused;
                // only its text style switches between selected and unselected.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.item_boe_tabtext)
                }
                val tv = tab.customView!!.findViewById<TextView>(android.R.id.text1)
                tv.setTextAppearance(context, com.galmelix.school_bu.common_work.R.style.TabLayoutTextSelected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.item_boe_tabtext)
                }
                val tv = tab.customView!!.findViewById<TextView>(android.R.id.text1)
                tv.setTextAppearance(context, com.galmelix.school_bu.common_work.R.style.TabLayoutTextUnSelectedNewXML)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // In check mode the back icon only leaves that mode; otherwise it closes the hosting
        // activity.
        mBinding.ivBack.clickWithThrottle {
            if (mViewModel.isDeviceCheckMode.value) {
                mViewModel.cancelCheckModel()
                getCurrentItem()?.toggle()
            } else {
                thisActivity.finish()
            }
        }
        // The same button selects all in check mode, or enters check mode when not in it.
        mBinding.tvOpt.clickWithThrottle {
            if (mViewModel.isDeviceCheckMode.value) {
                getCurrentItem()?.checkAll()
            } else {
                mViewModel.openCheckModel()
                getCurrentItem()?.toggle()
            }
        }
        mBinding.ivEdit.clickWithThrottle {
            mViewModel.openCheckModel()
            getCurrentItem()?.toggle()
        }
        // Opens the transfer list screen; the badge on this icon shows the queue count.
        mBinding.ivUpload.clickWithThrottle {
            startContainerActivity(TransferContainerFragment::class.java.canonicalName)
        }

        mBinding.ivUploadFile.clickWithThrottle {
            selectUplaod()
        }
        // Run after the click handlers so the badge binds to the upload icon that is already laid
        // out in the binding.
        initBadgeView()
    }

    /**
     * Subscribes to view-model UI events, upload notifications and the search button. These
     * observers use the fragment as lifecycle owner, not viewLifecycleOwner.
     */
    override fun initListener() {
        // resetTitle restores the folder title captured in initData.
        mViewModel.uc.resetTitle.observe(this) {
            mViewModel.title.value = folderTitle!!
        }
        // The back icon becomes a close icon while editing and returns to the back arrow
        // afterwards.
        mViewModel.uc.changeBackIcon.observe(this) { isEdit ->
            mBinding.ivBack.apply {
                setImageResource(
                    if (isEdit) {
                        com.galmelix.school_bu.common_work.R.drawable.ic_cms_close
                    } else {
                        com.galmelix.school_bu.common_work.R.drawable.ic_cms_back
                    }
                )
            }
        }
        mViewModel.uc.operateLayoutEvent.observe(this) {
            if (it) {
                let {
                    // Tells showPop whether exactly one item is checked, which is what enables
                    // rename and edit.
                    showPop(mViewModel.mCheckCount == 1)
                }
            } else {
                cancelPop()
            }
        }
        // 监听任务状态的更新
        BoeUploadManager.notifyItem.observe(this) { item ->
            mLogger.debug(" notifyItem = ${item.uploadInfo}")
            // 进行替换新数据
            if (item.uploadInfo?.folderId == folderId && item.uploadInfo?.cmsUploadResult == 1) {
                // Result 1 for an item in this folder appends its materials to the visible page.
                // The block below handles result 10 by updating existing entries instead.
                mLogger.debug(" 更新 = ${item.uploadInfo?.cmsUploadResult?.toInt() == 1}")
                getCurrentItem()?.addMaterial(item.materials)
            }
            // Both checks compare the item's folder id with this screen's folderId, so uploads to
            // other folders are ignored.
            if (item.uploadInfo?.folderId == folderId && item.uploadInfo?.cmsUploadResult == 10) {
                mLogger.debug(" 更新 = ${item.uploadInfo?.cmsUploadResult?.toInt() == 1}")
                getCurrentItem()?.updateMaterial(item.materials)
            }
        }

        // The search screen is told the folder id only in single-folder mode; the material type
        // comes from the visible page, not from this fragment's argument.
        mBinding.tvSearch.clickWithThrottle {
            val bundle = Bundle()
            bundle.putSerializable("FRAGMENT_CONTENT", FragmentSearchV2ViewModel.SearchTypeEnum.MATERIAL)
            if (folderId != null) {
                bundle.putString("FRAGMENT_CONTENT2", folderId)
            }
            bundle.putInt("FRAGMENT_CONTENT3", getCurrentItem()?.getMaterialType() ?: 0)
            // FRAGMENT_CONTENT4 is set true when the current page type is 0, 4, 5 or 7, the same
            // set for which initData leaves hasPermission untouched; otherwise the key is not
            // added.
            if (getCurrentItem()?.getMaterialType() == 0 || getCurrentItem()?.getMaterialType() == 4 || getCurrentItem()?.getMaterialType() == 5) {
                bundle.putBoolean("FRAGMENT_CONTENT4", true)
            }
            if (getCurrentItem()?.getMaterialType() == 7) {
                bundle.putBoolean("FRAGMENT_CONTENT4", true)
            }
            startContainerActivity(SearchV2Fragment::class.java.canonicalName, bundle)
        }
    }

    /**
     * Dismisses the popup and clears the reference so the next showPop creates a new one.
     */
    private fun cancelPop() {
        operatePopup?.dismiss()
        operatePopup = null
    }

    /**
     * Works out which operations the current selection allows, then either refreshes an open popup
     * or creates one. Each flag is a one-element array so the forEach lambdas below can lower it.
     */
    fun showPop(isSingle: Boolean) {
        val canPublish = booleanArrayOf(false)
        val canDelete = booleanArrayOf(false)
        val canMove = booleanArrayOf(false)
        val canRename = booleanArrayOf(false)
        //当单选、文件夹id存在，且不是公共资料文件夹的时候，才可以进行重命名
        canRename[0] = if (isSingle) {
            // Rename needs a single selection, a non-empty folder id and a non-common type. In
            // tabbed mode folderId is null, so rename, delete and move all start false.
            !(folderId.isNullOrEmpty()) && !(MaterialUtils.isCommonMaterial(materialType))
        } else {
            false
        }
        // 全部都可以发布(多选的时候也可以)
        canPublish[0] = true
        // Edit is fixed here, before the document status loop, so transfer status does not affect
        // it.
        val canEdit = canRename[0] && MaterialUtils.isPosterMaterial(materialType)
        // 文件夹id存在，且不是公共资料文件夹的时候，才可以进行删除
        canDelete[0] = !(folderId.isNullOrEmpty()) && !(MaterialUtils.isCommonMaterial(materialType))
        canMove[0] = !(folderId.isNullOrEmpty()) && !(MaterialUtils.isCommonMaterial(materialType))

        // 这里根据对应的关系进行判断那些可以操作，那些不可以
        if (MaterialUtils.isDocumentMaterial(materialType)) {
            // Only document materials are checked against transfer status, across every checked
            // item in every entry of checkMap. Example: one item in DOING and one in
            // TRANSFER_SUCCESS turns off publish, delete, move and rename.
            mViewModel.checkMap.forEach { t, u ->
                u.forEach {
                    // An item with a null transferStatus also turns off publish, because its null
                    // name never equals the success name.
                    if (it.transferStatus?.name != MaterialTransferStatusEnum.TRANSFER_SUCCESS.name) {
                        canPublish[0] = false
                    }
                    it.transferStatus?.name?.let {
                        // INIT or DOING blocks delete, move and rename. TRANSFER_FAIL still allows
                        // delete but blocks move and rename.
                        if (it == MaterialTransferStatusEnum.INIT.name || it == MaterialTransferStatusEnum.DOING.name) {
                            canDelete[0] = false
                            canMove[0] = false
                            canRename[0] = false
                        }
                        if (it == MaterialTransferStatusEnum.TRANSFER_FAIL.name) {
                            canMove[0] = false
                            canRename[0] = false
                        }
                    }
                }
            }
        }

        //如果操作弹窗存在就执行更新操作
        operatePopup?.let {
            // An existing popup is updated in place instead of being recreated. If it exists but
            // is not showing, the method returns with no change.
            if (!it.isShow) return
            it.rename.set(canRename[0])
            it.edit.set(canEdit)
            it.publish.set(canPublish[0])
            it.move.set(canMove[0])
            // Download is always offered as disabled; its click handler below only shows a toast.
            it.download.set(false)
            it.delete.set(canDelete[0])
            return
        }
        // The popup is anchored to the bottom bar, and its click strings pass the chosen action to
        // the visible page.
        operatePopup = CmsPopupHelper.showMeaterialOperatePop(
            _mActivity,
            mBinding.viewBottom,
            publish = canPublish[0],
            edit = canEdit,
            rename = canRename[0],
            move = canMove[0],
            delete = canDelete[0],
            download = false,
            listener = object : MeaterialOperateAttachPopup.OperateClickListener {
                override fun onClick(data: String) {
                    when (data) {
                        "rename" -> {
                            getCurrentItem()?.showRenamePopup()
                        }

                        "delete" -> {
                            getCurrentItem()?.showDeletePopup()
                        }

                        "move" -> {
                            getCurrentItem()?.gotoMovePage()
                        }

                        "publish" -> {
                            // Publish gathers every checked item from all checkMap entries into
                            // one list and passes it to the publish screen as a Serializable.
                            val clist = arrayListOf<CmsMaterialInfo>()
                            mViewModel.checkMap.forEach { t, u ->
                                u.forEach {
                                    clist.add(it)
                                }
                            }
                            val bundle = Bundle()
                            bundle.putSerializable("FRAGMENT_CONTENT", clist)
                            startContainerActivity(ProgramPublishFragment::class.java.canonicalName, bundle)
                        }

                        "EDIT" -> {
                            // The action key here is the upper-case "EDIT", unlike the other
                            // lower-case keys.
                            getCurrentItem()?.gotoEditPage()
                        }

                        "download" -> {
                            ToastUtils.showShort(getString(R.string.tip_in_future))
                        }
                    }
                }
            },
            callback = object : SimpleCallback() {
                // While the popup is open, back leaves check mode and returns true to consume the
                // key; outside check mode it returns false and the popup handles back itself.
                override fun onBackPressed(view: BasePopupView?): Boolean {
                    if (mViewModel.isDeviceCheckMode.value) {
                        mViewModel.cancelCheckModel()
                        getCurrentItem()?.toggle()
                        return true
                    } else {
                        return false
                    }
                }
            }
        )
    }

    /**
     * Shows the current queue count at once, then follows notifyCountItem. A count of 0 hides the
     * badge instead of showing "0".
     */
    private fun initBadgeView() {
        badgeGravity = QBadgeView(context)
            .bindTarget(mBinding.ivUpload)
            .setBadgeTextSize(7f, true)
            .setBadgeGravity(Gravity.END or Gravity.TOP)
        // A null count also enters this branch and shows 0, because null is not equal to 0.
        if (BoeUploadManager.notifyCountItem.value != 0) {
            badgeGravity?.setBadgeNumber(BoeUploadManager.notifyCountItem.value ?: 0)
        } else {
            badgeGravity?.hide(false)
        }
        BoeUploadManager
            .notifyCountItem.observe(this) {
                if (it != 0) {
                    badgeGravity?.setBadgeNumber(it)
                } else {
                    badgeGravity?.hide(false)
                }
            }
    }

    override fun haveBus(): Boolean {
        return true
    }

    // 由容器内的列表页实现，供容器页调用
    interface MaterialListController {
        /**
         * Pages that do not implement this interface make getCurrentItem return null, so each call
         * site uses a safe call and does nothing for such a page.
         */
        fun getMaterialType(): Int
        fun getFolderId(): String?
        fun checkAll()
        fun toggle()
        fun addMaterial(list: MutableList<CmsMaterialInfo>?)
        fun updateMaterial(list: MutableList<CmsMaterialInfo>?)
        fun showRenamePopup()
        fun showDeletePopup()
        fun gotoMovePage()
        fun gotoEditPage()
    }

    /**
     * 返回当前选中的内容布局
     */
    fun getCurrentItem(): MaterialListController? {
        // Returns null until pages exist and while the pager position is past the list, for
        // example before the folder request has returned.
        return if (!pageFragments.isNullOrEmpty() && pageFragments!!.size > mBinding.viewpager.currentItem) {
            if (pageFragments!![mBinding.viewpager.currentItem] is MaterialListController) pageFragments!![mBinding.viewpager.currentItem] as MaterialListController
            else null
        } else {
            null
        }
    }

    // 拦截返回
    override fun onBackPressedSupport(): Boolean {
        // In check mode back is consumed to leave that mode and reset the page; otherwise the base
        // class decides.
        mLogger.debug("onBackPressedSupport")
        // 是否处于多选模式
        if (mViewModel.isDeviceCheckMode.value) {
            mViewModel.cancelCheckModel()
            getCurrentItem()?.toggle()
            return true
        }
        return super.onBackPressedSupport()
    }

    /**
     * 选择上传
     */
    fun selectUplaod() {
        // 定义对应的类型
        val type = when (materialType.toString()) {
            "1" -> {
                // The type is matched on the string form of materialType: 1 gives picker type 2, 2
                // gives 1, 3 gives 3, and any other value, including null, gives 0. Types 9 and 10
                // leave early through their own flows.
                2
            }

            "2" -> {
                1
            }

            "3" -> {
                3
            }

            "9" -> {
                // 当类型为9的时候可以选择文档
                openDocument.launch(documentMimeTypes)
                // Returning here skips the media picker; the document result is handled by
                // openDocument above.
                return
            }

            "10" -> {
                // Type 10 opens the poster web page for this folder instead of a picker.
                webviewPoster(
                    thisActivity, getString(R.string.get_title_poster), "" + folderId,
                    true
                )
                return
            }

            else -> {
                0
            }
        }
        // Up to 9 items can be picked.
        activity?.selector(
            type,
            9,
            listener = object : OnResultCallbackListener<LocalMedia> {
                // Applies the same Wi‑Fi/mobile-data gate as the document path, then enqueues the
                // whole picked list under this folder.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!NetworkUtils.isWifiConnected() &&
                        !MMKVUtils.getInstance().getBoolean("useMobileTrafficFlag", false)!!
                    ) {
                        Log.e("selectUpload", "Wifi Disabled: 当前不允许使用数据流量")
                        XPopup.Builder(activity).asConfirm(
                            getString(R.string.tips),
                            getString(R.string.upload_use_mobile_traffic_confirm)
                        ) {
                            MMKVUtils.getInstance().put("useMobileTrafficFlag", true)
                            BoeUploadManager.addUploadFileItems(
                                materialType?.toInt() ?: 0,
                                folderId ?: "",
                                folderTitle ?: "",
                                result
                            )
                        }.show()
                        // The return keeps the list from being queued again while the confirm
                        // dialog is open.
                        return
                    }
                    BoeUploadManager.addUploadFileItems(
                        materialType?.toInt() ?: 0,
                        folderId ?: "",
                        folderTitle ?: "",
                        result
                    )
                }

                // Cancelling the picker queues nothing.
                override fun onCancel() {

                }
            })
    }

    /**
     * On each MoveEvent, delivered on the main thread, the screen leaves check mode and resets the
     * visible page, even if check mode was not on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subScribeLoginEvent(event: MoveEvent) {
        // 是否处于多选模式
        mViewModel.cancelCheckModel()
        getCurrentItem()?.toggle()
    }
}
