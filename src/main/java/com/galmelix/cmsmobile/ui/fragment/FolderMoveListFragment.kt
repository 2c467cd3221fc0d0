/*
 * Lets the user pick a destination folder for a list of materials and move them there. The mode
 * depends on currentFolderId. When it is empty, the screen lists top-level folders and allows
 * creating one. Tapping a folder opens another instance of this fragment, reusing the same
 * argument keys. When it is set, the screen lists that folder's materials and enables moving the
 * carried materials into it. The autoRefresh call in initData runs the onRefresh handler
 * registered in initViews, and that handler picks the request by mode.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.event.MoveEvent
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpFolderListViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpMaterialListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentFolderMoveListViewModel
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.CmsPopupHelper
import unnamed.FragmentFolderMoveListBinding
import unnamed.MaterialItem
import unnamed.clickWithThrottle
import unnamed.getString as getCmsString
import unnamed.showCmsError

class FolderMoveListFragment : MyBaseDatabindingFragment<FragmentFolderMoveListBinding, FragmentFolderMoveListViewModel>() {

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment instance; one
     * serves folder requests and the other serves material requests.
     */
    private val folderViewModel: HttpFolderListViewModel by viewModels()
    private val materialViewModel: HttpMaterialListViewModel by viewModels()
    var materialType: Int? = null
    /**
     * Null or empty selects folder-browsing mode; any other value selects material mode for that
     * folder.
     */
    var currentFolderId: String? = null
    /**
     * The materials being moved, passed unchanged into every nested instance of this fragment.
     */
    var materials: ArrayList<CmsMaterialInfo>? = null

    override fun initData() {
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so materialType is never null after
            // arguments exist.
            materialType = it.getInt("FRAGMENT_CONTENT")
            currentFolderId = it.getString("FRAGMENT_CONTENT3")
            val folderName = it.getString("FRAGMENT_CONTENT4")
            materials = it.getSerializable("FRAGMENT_CONTENT2") as ArrayList<CmsMaterialInfo>

            // At top level the header shows the material type name. Nested instances instead
            // receive the "type > folder" text built in the click handler.
            if (folderName.isNullOrEmpty()) {
                mViewModel.currentFolder.value =  "${getCmsString(IBaseApp.instance, R.string.all_folder)}：${MaterialUtils.getMaterialTypeName(materialType ?: 0)}"
            } else {
                mViewModel.currentFolder.value =  "${getCmsString(IBaseApp.instance, R.string.all_folder)}：${folderName}"
            }
            // The two buttons are mutually exclusive: folders can be created only while browsing
            // folders, and moving is possible only inside a folder.
            mBinding.tvCreateFolder.isEnabled = currentFolderId.isNullOrEmpty()
            mBinding.tvMoveHere.isEnabled = !currentFolderId.isNullOrEmpty()
            mBinding.page.autoRefresh()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(folderViewModel)
        addUIObserve(materialViewModel)

        mBinding.rv.linear().setup {
            addType<MaterialItem>(R.layout.item_material_frolder)
            // Only folder mode reacts. The tapped folder's id goes into FRAGMENT_CONTENT3, so the
            // new instance starts in material mode.
            onClick(R.id.cbMaterialChecked) {
                if (currentFolderId.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putInt("FRAGMENT_CONTENT", materialType ?: 0)
                    bundle.putString("FRAGMENT_CONTENT3", (getModel<MaterialItem>()).materialInfo.id)
                    // For a type name T and folder name F this yields "T > F".
                    bundle.putString("FRAGMENT_CONTENT4", "${MaterialUtils.getMaterialTypeName(materialType ?: 0)} > ${(getModel<MaterialItem>()).materialInfo.folderName}")
                    bundle.putSerializable("FRAGMENT_CONTENT2", materials)
                    startFragment(FolderMoveListFragment::class.java.canonicalName, bundle)
                }
            }
        }

        // Refresh and load-more choose their request by the same mode check; the boolean tells the
        // view model whether to restart paging.
        mBinding.page.onRefresh {
            if (currentFolderId.isNullOrEmpty()) {
                requestNetFolderList(true)
            } else {
                requestNetMaterialList(true)
            }
        }.onLoadMore {
            if (currentFolderId.isNullOrEmpty()) {
                requestNetFolderList(false)
            } else {
                requestNetMaterialList(false)
            }
        }

        mBinding.tvCreateFolder.clickWithThrottle {
            showCreateFolderPopup()
        }

        mBinding.tvMoveHere.clickWithThrottle {
            requestMoveToFolder()
        }

        // Closes the whole host activity, not just this fragment.
        mBinding.tvOpt.clickWithThrottle {
            activity?.finish()
        }

    }

    override fun initListener() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_folder_move_list

    /**
     * Holds at most one input popup, so dismissPopup can close it before another opens.
     */
    private var popupView: BasePopupView? = null

    private fun showCreateFolderPopup() {
        dismissPopup()
        popupView = CmsPopupHelper.showCommonInputPop(_mActivity, getString(R.string.cms_kt_266), getString(R.string.cms_kt_267), "", getString(R.string.create), 64, {
            // An empty name shows the hint as a toast and leaves the popup open.
            if (it.isEmpty()) {
                ToastUtils.showShort(getString(R.string.cms_kt_267))
            } else {
                dismissPopup()
                materialViewModel.requestNetCreateFolder(it, MaterialUtils.getFolderType(materialType!!)).observe(viewLifecycleOwner){ baseUIModel ->
                    if (baseUIModel.isSuccess) {
                        // The created folder is filled in locally so that its row looks like
                        // folders from the list request: type FOLDER, materialType 6 and a count
                        // of "0".
                        val materialInfo = baseUIModel.data
                        if (materialInfo != null) {
                            materialInfo.filename = materialInfo.folderName
                            materialInfo.originalFilename = materialInfo.folderName
                            materialInfo.type = "FOLDER"
                            materialInfo.materialType = 6
                            materialInfo.materialCount = "0"
                            materialInfo.folderType = materialType.toString()
                            (mBinding.rv.getBindingAdapter().models as ArrayList<Any?>).add(0, MaterialItem(materialInfo))
                            mBinding.rv.getBindingAdapter().notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    private fun requestNetFolderList(isRefresh: Boolean) {
        // The parentId is fixed, so this request never depends on the current folder.
        folderViewModel.requestNetGetFolderPageList(isRefresh, materialType = materialType, parentId = "-1").observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // A refresh hands the first page to the page layout; load-more appends straight to
                // the adapter's models.
                if (isRefresh) {
                    mBinding.page.addData(it.listData.map { info ->
                        MaterialItem(info)
                    })
                } else {
                    mBinding.rv.getBindingAdapter().addModels(it.listData.map { info ->
                        MaterialItem(info)
                    })
                }
            } else {
                // Errors are shown only for a refresh; a failed load-more keeps the rows already
                // shown.
                if (isRefresh) {
                    mBinding.page.showError()
                }
            }
            // Runs on success and failure alike, so the refresh or load indicator always stops and
            // hasMore is recorded.
            mBinding.page.finish(it.isSuccess, it.hasMore)
        }
    }

    private fun requestNetMaterialList(isRefresh: Boolean) {
        materialViewModel.requestNetGetMaterialPageList(isRefresh, materialType = materialType, folderId = currentFolderId).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                if (isRefresh) {
                    mBinding.page.addData(it.listData.map { info ->
                        MaterialItem(info)
                    })
                } else {
                    mBinding.rv.getBindingAdapter().addModels(it.listData.map { info ->
                        MaterialItem(info)
                    })
                }
            } else {
                if (isRefresh) {
                    // Material mode passes the error code and message, unlike the plain showError
                    // used for folders.
                    mBinding.page.showCmsError(it.errCode, it.errMessage)
                }
            }
            mBinding.page.finish(it.isSuccess, it.hasMore)
        }
    }

    private fun dismissPopup() {
        popupView?.let {
            if (it.isShow) {
                it.dismiss()
            }
            // The reference is cleared even when the popup was already hidden.
            popupView = null
        }
    }

    /**
     * Builds a comma-separated code list with no trailing comma: codes A, B and C give "A,B,C". No
     * materials give "" for both values.
     */
    private fun requestMoveToFolder() {
        var ids = ""
        var folderId = ""
        materials?.let { materials ->
            materials.forEachIndexed { index, info ->
                ids += info.code
                if (index != materials.size -1) {
                    ids += ","
                }
                // This is overwritten on each pass, so it ends as the last material's folderId, or
                // "" if that is null.
                folderId = info.folderId ?: ""
            }
        }
        // The move button is enabled only when currentFolderId is non-empty, so the destination is
        // a real folder here.
        folderViewModel.requestNetMoveToFolder(currentFolderId ?: "", ids).observe(viewLifecycleOwner) {
            if (it.isSuccess) {

                // The moved items are shown in the destination's list, and showContent replaces
                // any empty or error state.
                mBinding.rv.getBindingAdapter().addModels(materials?.map { info ->
                    MaterialItem(info)
                })
                mBinding.page.showContent()
                ToastUtils.showShort(getString(R.string.move_success))

                // The event carries the source folder id first and the destination id second.
                EventBus.getDefault().post(MoveEvent(folderId, currentFolderId ?: ""))
                // The activity finishes after 100 ms. The coroutine runs in the view model's scope
                // and is cancelled if that view model is cleared first.
                folderViewModel.viewModelScope.launch {
                    delay(100)
                    activity?.finish()
                }
            }
        }
    }
}
