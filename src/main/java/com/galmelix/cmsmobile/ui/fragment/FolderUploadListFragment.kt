/*
 * Lets the user walk a three-level upload browser and start uploads or create folders. At the root
 * (folderType -1) it shows a fixed list of material types; at the type level it lists server
 * folders and allows creating one; at the folder level (parentId set) it lists that folder's
 * materials and allows uploading there. Each level is a new instance of this fragment, fed through
 * the FRAGMENT_CONTENT, FRAGMENT_CONTENT2 and FRAGMENT_CONTENT3 arguments that initData reads.
 * Uploads from the gallery selector, the document picker or the web poster page all pass a Wi-Fi
 * or mobile-data check before BoeUploadManager takes the files and the transfer screen opens.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.bean.HttpUiChangeListState
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.ui.fragment.webview.webviewPoster
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.utils.selector.PictureSelectorUtils
import com.galmelix.cmsmobile.utils.selector.documentMimeTypes
import com.galmelix.cmsmobile.utils.selector.selector
import com.galmelix.cmsmobile.viewmodel.http.HttpFolderListViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpMaterialListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentFolderUploadListViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.ArrayList
import unnamed.CmsFolderModel
import unnamed.CmsPopupHelper
import unnamed.FragmentFolderUploadListBinding
import unnamed.clickWithThrottle
import unnamed.getString

class FolderUploadListFragment : MyBaseDatabindingFragment<FragmentFolderUploadListBinding, FragmentFolderUploadListViewModel>() {

    /**
     * Popup currently on screen; shared by dismissPopup, selectUpload and showCreateFolderPopup,
     * so opening a new popup goes through dismissPopup first.
     */
    var popupView: BasePopupView? = null

    /**
     * The view models are created lazily through the Fragment KTX delegate and read through the
     * getters below, so both are scoped to this fragment.
     */
    private val folderListViewModelLazy = viewModels<HttpFolderListViewModel>()
    private val materialListViewModelLazy = viewModels<HttpMaterialListViewModel>()
    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment starts; a cancelled pick delivers a null Uri.
     */
    val openDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        openDocument(uri)
    }

    /**
     * Dismisses the popup only if it is still showing, but clears the reference in every case so a
     * later call does not act on a stale view.
     */
    private fun dismissPopup() {
        popupView?.apply {
            if (isShow) {
                dismiss()
            }
        }
        popupView = null
    }

    private val httpViewModel: HttpFolderListViewModel
        get() = this.folderListViewModelLazy.value
    private val httpMaterialViewModel: HttpMaterialListViewModel
        get() = this.materialListViewModelLazy.value

    /**
     * Set from the arguments in initData; folderType -1 marks the root level and a non-empty
     * parentId marks the folder level.
     */
    var folderType: Int? = null
    var parentId: String? = null
    var materialTypeName: String? = null

    /**
     * Turns a picked document into a single LocalMedia, rejects it if it is too large, applies the
     * network gate and then uploads it.
     */
    private fun openDocument(uri: Uri?) {
        println("dev ----------- ")
        println("dev ----------- $uri")
        if (uri == null) {
            return
        }
        val selectList = ArrayList<LocalMedia>()
        val media = PictureSelectorUtils.generateLocalMedia(thisActivity, uri)
        println(media.availablePath)
        println(media.fileName)
        println(media.size)
        println(media.mimeType)
        selectList.add(media)

        // Limits by MIME type: Word documents may be at most 5,242,880 bytes (5 × 1024 × 1024),
        // PDF and PowerPoint at most 52,428,800 bytes (50 MiB). A 6,000,000-byte docx fails the
        // first check, shows the toast and returns.
        when (media.mimeType) {
            "application/doc", "application/docx",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                if (media.size > 5242880L) {
                    ToastUtils.showShort(selectList.getString(R.string.材料上传修改的文档大小不能大于5M))
                    return
                }
            }
            "application/pdf", "application/ppt", "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                if (media.size > 52428800L) {
                    ToastUtils.showShort(selectList.getString(R.string.材料上传修改pdf和ppt大小不能大于50M))
                    return
                }
            }
        }
        // The same limits are applied again by file-name suffix, which also catches files whose
        // MIME type matched none of the branches above.
        media.fileName?.apply {
            if (this.endsWith("doc", true) || this.endsWith("docx", true)) {
                if (media.size > 5242880L) {
                    ToastUtils.showShort(selectList.getString(R.string.材料上传修改的文档大小不能大于5M))
                    return
                }
            } else if (this.endsWith("pdf", true) || this.endsWith("ppt", true)) {
                if (media.size > 52428800L) {
                    ToastUtils.showShort(selectList.getString(R.string.材料上传修改pdf和ppt大小不能大于50M))
                    return
                }
            }
        }

        // Off Wi-Fi, an upload needs the stored useMobileTrafficFlag; without it a confirm dialog
        // appears and the method returns, so the upload runs only from the dialog's confirm
        // action.
        if (!NetworkUtils.isWifiConnected()) {
            val flag = MMKVUtils.getInstance().getBoolean("useMobileTrafficFlag", false)!!
            if (!flag) {
                //换用数据流量
                Log.e("selectUpload", "Wifi Disabled: 当前不允许使用数据流量")
                XPopup.Builder(activity)
                    .asConfirm(
                        getString(R.string.提示),
                        getString(R.string.当前网络不可用请确认是否打开数据流量)
                    ) {
                        // Saving the flag means later uploads off Wi-Fi skip this prompt.
                        MMKVUtils.getInstance().put("useMobileTrafficFlag", true)
                        startUpload(selectList)
                    }
                    .show()
                return
            }
        }

        startUpload(selectList)
    }

    /**
     * Loads the folders of the current type; each call observes a newly returned LiveData, bound
     * to the view lifecycle so the observer goes away with the view.
     */
    private fun requestNetFolderList(refresh: Boolean) {
        httpViewModel.requestNetGetFolderPageList(
            isRefresh = refresh,
            materialType = folderType,
            parentId = "-1"
        ).observe(viewLifecycleOwner) {
            requestNetFolderList(refresh, it)
        }
    }

    /**
     * On success, a refresh hands the models to the page layout's addData while a load-more
     * appends them to the adapter; a failure shows the error state only on refresh.
     */
    private fun requestNetFolderList(refresh: Boolean, uiState: HttpUiChangeListState<CmsMaterialInfo>) {
        if (uiState.isSuccess) {
            if (refresh) {
                mBinding.page.addData(uiState.listData.mapIndexed { _, any ->
                    CmsFolderModel(materialInfo = any as CmsMaterialInfo)
                })
            } else {
                mBinding.rv.bindingAdapter.addModels(uiState.listData.mapIndexed { _, any ->
                    CmsFolderModel(materialInfo = any as CmsMaterialInfo)
                })
            }
        } else {
            if (refresh) {
                mBinding.page.showError()
            }
        }

        // Ends the refresh or load-more state in every case, and hasMore decides whether further
        // loading stays possible.
        mBinding.page.finish(uiState.isSuccess, uiState.hasMore)
    }

    /**
     * Same flow as the folder list, but loads the materials inside the folder given by parentId.
     */
    private fun requestNetMaterialList(refresh: Boolean) {
        httpMaterialViewModel.requestNetGetMaterialPageList(
            isRefresh = refresh,
            materialType = folderType,
            folderId = parentId
        ).observe(viewLifecycleOwner) {
            requestNetMaterialList(refresh, it)
        }
    }

    private fun requestNetMaterialList(refresh: Boolean, uiState: HttpUiChangeListState<CmsMaterialInfo>) {
        if (uiState.isSuccess) {
            if (refresh) {
                mBinding.page.addData(uiState.listData.mapIndexed { _, any ->
                    CmsFolderModel(materialInfo = any as CmsMaterialInfo)
                })
            } else {
                mBinding.rv.bindingAdapter.addModels(uiState.listData.mapIndexed { _, any ->
                    CmsFolderModel(materialInfo = any as CmsMaterialInfo)
                })
            }
        } else {
            if (refresh) {
                mBinding.page.showError()
            }
        }

        mBinding.page.finish(uiState.isSuccess, uiState.hasMore)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_folder_upload_list
    }

    /**
     * Reads the navigation arguments, sets the breadcrumb label and button states, and fills or
     * loads the list.
     */
    override fun initData() {
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so folderType is non-null whenever
            // arguments exist.
            this@FolderUploadListFragment.folderType = it.getInt("FRAGMENT_CONTENT")

            this@FolderUploadListFragment.parentId = it.getString("FRAGMENT_CONTENT2")

            this@FolderUploadListFragment.materialTypeName = it.getString("FRAGMENT_CONTENT3")
            // Without a passed name, the type name from MaterialUtils is used both as
            // materialTypeName and in the breadcrumb label.
            if (this@FolderUploadListFragment.materialTypeName.isNullOrEmpty()) {
                this@FolderUploadListFragment.materialTypeName = MaterialUtils.getMaterialTypeName(folderType ?: -1)

                mViewModel.currentFolder.value = "${IBaseApp.getString(R.string.我们网盘)}：${MaterialUtils.getMaterialTypeName(folderType ?: -1)}"
            } else {
                mViewModel.currentFolder.value = "${IBaseApp.getString(R.string.我们网盘)}：${this@FolderUploadListFragment.materialTypeName}"
            }

            // Create-folder is enabled only at the type level and upload-here only at the folder
            // level; for example folderType 2 with parentId "abc" enables only upload-here.
            mBinding.tvCreateFolder.isEnabled = this@FolderUploadListFragment.parentId.isNullOrEmpty() && this@FolderUploadListFragment.folderType != -1
            mBinding.tvUploadHere.isEnabled = (!this@FolderUploadListFragment.parentId.isNullOrEmpty()) && this@FolderUploadListFragment.folderType != -1

            // The root level needs no network: it shows six fixed entries, each pairing a
            // materialType code with its folder name string, which become the folderType of the
            // next level when clicked.
            if (this@FolderUploadListFragment.folderType == -1) {
                mBinding.page.addData(mutableListOf<CmsFolderModel>().apply {
                    this.add(CmsFolderModel(CmsMaterialInfo().also { info ->
                        info.materialType = 2
                        info.folderName = getString(R.string.我的图文材料)
                    }))

                    this.add(CmsFolderModel(CmsMaterialInfo().also { info ->
                        info.materialType = 3
                        info.folderName = getString(R.string.我的短视频)
                    }))

                    this.add(CmsFolderModel(CmsMaterialInfo().also { info ->
                        info.materialType = 1
                        info.folderName = getString(R.string.课件)
                    }))

                    this.add(CmsFolderModel(CmsMaterialInfo().also { info ->
                        info.materialType = 9
                        info.folderName = getString(R.string.我的文件)
                    }))

                    this.add(CmsFolderModel(CmsMaterialInfo().also { info ->
                        info.materialType = 10
                        info.folderName = getString(R.string.我的单词卡)
                    }))

                    this.add(CmsFolderModel(CmsMaterialInfo().also { info ->
                        info.materialType = 12
                        info.folderName = getString(R.string.课程)
                    }))

                    // The root list is static, so pull-to-refresh is turned off.
                    mBinding.page.setEnableRefresh(false)
                    mBinding.page.showContent(false)
                })
            } else {
                // Triggers the onRefresh handler set in initViews, which picks the folder or
                // material request from parentId.
                mBinding.page.autoRefresh()
            }

            // A null folderType becomes the string "null" here and falls through to the default
            // text.
            when (this@FolderUploadListFragment.folderType.toString()) {
                "12" -> {
                    mViewModel.uploadHereText.value = getString(R.string.上传到此栏目)
                }

                "10" -> {
                    mViewModel.uploadHereText.value = getString(R.string.上传到此文件夹)
                }

                else -> {
                    mViewModel.uploadHereText.value = IBaseApp.getString(R.string.在这里上传)
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
        addUIObserve(httpMaterialViewModel)
        // Every row uses the same item layout; card clicks open the next level as a new instance
        // of this fragment.
        mBinding.rv.linear().setup {
            this.addType<CmsFolderModel>(R.layout.layout_folder_upload_list_item)

            this.onClick(R.id.card) {
                val materialInfo = this.getModel<CmsFolderModel>().materialInfo
                // At the root, the clicked entry's materialType becomes the next level's
                // folderType.
                if (folderType == -1) {
                    val intent = Bundle()
                    intent.putInt("FRAGMENT_CONTENT", materialInfo.materialType)
                    this@FolderUploadListFragment.startFragment(FolderUploadListFragment::class.java.canonicalName, intent)
                } else if (parentId.isNullOrEmpty()) {
                    val intent = Bundle()
                    intent.putInt("FRAGMENT_CONTENT", folderType ?: 0)
                    intent.putString("FRAGMENT_CONTENT2", this.getModel<CmsFolderModel>().materialInfo.id)
                    // Builds the breadcrumb as "type name > folder name", which initData shows
                    // instead of looking the name up.
                    intent.putString("FRAGMENT_CONTENT3", "${MaterialUtils.getMaterialTypeName(folderType ?: -1)} > ${materialInfo.folderName}")
                    this@FolderUploadListFragment.startFragment(FolderUploadListFragment::class.java.canonicalName, intent)
                }
            }
        }
        mBinding.page.apply {
            // Refresh and load-more both choose folders when parentId is empty and materials
            // otherwise.
            this.onRefresh {
                if (this@FolderUploadListFragment.parentId.isNullOrEmpty()) {
                    this@FolderUploadListFragment.requestNetFolderList(true)
                } else {
                    this@FolderUploadListFragment.requestNetMaterialList(true)
                }
            }

            this.onLoadMore {
                if (this@FolderUploadListFragment.parentId.isNullOrEmpty()) {
                    this@FolderUploadListFragment.requestNetFolderList(false)
                } else {
                    this@FolderUploadListFragment.requestNetMaterialList(false)
                }
            }
        }
        mBinding.tvCreateFolder.clickWithThrottle {
            showCreateFolderPopup()
        }
        mBinding.tvUploadHere.clickWithThrottle {
            selectUpload()
        }
        mBinding.tvOpt.clickWithThrottle {
            activity?.finish()
        }
    }

    override fun initListener() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request and result code 1000 match the request code passed to webviewPoster in
        // selectUpload; on that result the material container opens for this folder and the
        // current activity closes.
        if (requestCode == 1000 && resultCode == 1000) {
            val intent = Bundle()
            intent.putInt("FRAGMENT_CONTENT", folderType ?: 0)
            intent.putString("FRAGMENT_CONTENT2", parentId)
            intent.putString("FRAGMENT_CONTENT3", materialTypeName)
            startContainerActivity(MaterialContainerFragment::class.java.canonicalName, intent)
            activity?.finish()
        }
    }

    /**
     * 开始上传流程
     */
    private fun startUpload(selectList: List<LocalMedia>?) {
        // Nothing to upload for a null or empty selection.
        if (selectList.isNullOrEmpty()) {
            return
        }

        // Null fields fall back to 0 or empty strings before the files are queued.
        BoeUploadManager.addUploadFileItems(
            folderType ?: 0,
            parentId ?: "",
            materialTypeName ?: "",
            selectList
        )
        // The transfer screen opens and this activity finishes, so the user lands on the transfer
        // screen after the upload is queued.
        startContainerActivity(TransferContainerFragment::class.java.canonicalName)
        activity?.finish()
    }

    /**
     * 上传
     */

    fun selectUpload() {
        // Maps folderType to the selector type: "1" to 2, "2" to 1, "3" to 3, any other value to
        // 0. Type "9" opens the document picker and type "10" opens the web poster page, and both
        // return before the selector.
        val selectType = when (folderType.toString()) {
            "1" -> 2

            "2" -> 1

            "3" -> 3

            "9" -> {
                //打开文件选择
                openDocument.launch(documentMimeTypes)
                return
            }

            "10" -> {
                // The request code 1000 here is what onActivityResult checks.
                webviewPoster(this, getString(R.string.新建课程), "$parentId", true, 1000)
                return
            }

            else -> 0
        }

        activity?.selector(
            selectType,
            9,
            listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!NetworkUtils.isWifiConnected()) {
                        val flag = MMKVUtils.getInstance().getBoolean("useMobileTrafficFlag", false)!!
                        if (!flag) {
                            //换用数据流量
                            Log.e("selectUpload", "Wifi Disabled: 当前不允许使用数据流量")
                            // With autoDismiss off the dialog stays open after confirm, so the
                            // confirm action dismisses it itself through dismissPopup.
                            popupView = XPopup.Builder(activity)
                                .autoDismiss(false)
                                .asConfirm(
                                    this.getString(R.string.提示),
                                    this.getString(R.string.当前网络不可用请确认是否打开数据流量)
                                ) {
                                    dismissPopup()
                                    MMKVUtils.getInstance().put("useMobileTrafficFlag", true)
                                    startUpload(result)
                                }
                                .show()
                            // Returning here means the selected files upload only if the user
                            // confirms.
                            return
                        }
                    }
                    startUpload(result)
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * Shows the folder-name input popup and, on success, inserts the new folder at the top of the
     * list without reloading.
     */
    private fun showCreateFolderPopup() {
        dismissPopup()
        popupView = CmsPopupHelper.showCommonInputPop(
            this@FolderUploadListFragment._mActivity,
            getString(R.string.cms_kt_266),
            getString(R.string.cms_kt_267),
            "",
            getString(R.string.请输入文件夹名称),
            64,
            { str ->
                if (str.isEmpty()) {
                    // Empty input only shows a toast; returning before dismissPopup keeps the
                    // popup open for another try.
                    ToastUtils.showShort(getString(R.string.cms_kt_267))
                    return@showCommonInputPop
                }

                dismissPopup()

                // folderType is converted by MaterialUtils.getFolderType into the type value the
                // create request needs.
                httpMaterialViewModel.requestNetCreateFolder(str, MaterialUtils.getFolderType(folderType!!))
                    .observe(viewLifecycleOwner) {
                        if (it.isSuccess) {
                            (it.data as CmsMaterialInfo?)?.apply {
                                // Fills in the item fields needed to show the response as a folder
                                // row: both names come from folderName, the type is "FOLDER",
                                // materialType is 6 and the count is "0".
                                this.filename = this.folderName
                                this.originalFilename = this.folderName
                                this.type = "FOLDER"
                                this.materialType = 6
                                this.materialCount = "0"
                                this.folderType = this@FolderUploadListFragment.folderType.toString()
                                // With no models yet the new folder becomes the only row;
                                // otherwise it is inserted at index 0, so it appears first.
                                if (mBinding.rv.bindingAdapter.models == null) {
                                    mBinding.rv.bindingAdapter.models = mutableListOf(
                                        CmsFolderModel(materialInfo = this)
                                    )
                                } else if (mBinding.rv.bindingAdapter.models != null) {
                                    (mBinding.rv.bindingAdapter.models as ArrayList<Any?>).add(
                                        0,
                                        CmsFolderModel(materialInfo = this)
                                    )
                                }
                                // Redraws the whole list after the direct change to the models.
                                mBinding.rv.bindingAdapter.notifyDataSetChanged()
                            }
                        }
                    }
            })
    }
}
