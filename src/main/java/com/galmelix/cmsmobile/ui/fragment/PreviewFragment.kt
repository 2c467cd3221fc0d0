/*
 * Shows a swipeable banner preview of image, video and poster materials passed in through fragment
 * arguments, and lets the user toggle selection, publish, edit or view work info for the page on
 * screen. The companion launchers turn list items into CmsImageAndVideoPreviewBean entries, record
 * the index of the chosen item, and pack them into a Bundle under the FRAGMENT_CONTENT keys that
 * initViews reads back. The view model holds the shared state: the list, the current position,
 * check mode, the selection limit, and the values the layout binds to. Page changes refresh that
 * state and pause video playback, and the visibility and destroy callbacks pause, resume and
 * release the video manager.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.other.CmsImageAndVideoPreviewBean
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.event.SelectEvent
import com.galmelix.cmsmobile.ui.adapter.ImageAndVideoShowAdapter
import com.galmelix.cmsmobile.ui.fragment.model.ScreenShotItemModel
import com.galmelix.cmsmobile.ui.fragment.webview.webviewPoster
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.viewmodel.state.FragmentPreviewViewModel
import com.youth.banner.listener.OnPageChangeListener
import unnamed.BaseFragmentBinding2
import unnamed.CmsPopupHelper
import org.greenrobot.eventbus.EventBus
import unnamed.MaterialItemModel
import unnamed.MaterialItemModel3
import com.shuyu.gsyvideoplayer.GSYVideoManager
import unnamed.clickWithThrottle
import unnamed.getString

class PreviewFragment :
    MyBaseDatabindingFragment<BaseFragmentBinding2, FragmentPreviewViewModel>() {
    lateinit var mMultipleTypesAdapter: ImageAndVideoShowAdapter

    override fun getLayoutId(): Int = R.layout.fragment_preview

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The adapter starts with no data; the banner's setDatas call near the end of this method
        // supplies the list.
        mMultipleTypesAdapter =
            ImageAndVideoShowAdapter(_mActivity, null)

        mBinding.banner
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(mMultipleTypesAdapter)
            .setIndicatorGravity(2)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Copies the new page's fields into the view model so the bound views follow the
                // swipe; mPosition is what every click handler below reads to find the current
                // item.
                override fun onPageSelected(position: Int) {
                    Log.e("--","position:$position")
                    mViewModel.mPosition = position
                    val bean: CmsImageAndVideoPreviewBean = mMultipleTypesAdapter.getData(position)
                    mViewModel.title.value = bean.title
                    // The check icon is only synced in check mode, because outside it the
                    // selection state is not used.
                    if (mViewModel.isCheckMode.value == true) {
                        mBinding.ivCheck.isSelected = bean.checked
                    }
                    mViewModel.type.value = bean.type
                    mViewModel.showStarFlag.value = bean.preferredStatus
                    val materialInfo = bean.materialInfo
                    // Any other kind of material, or a null one, is treated as having work info.
                    if (materialInfo is CmsMaterialInfo) {
                        val workInfo = materialInfo.workInfo
                        val cmsMaterialCenterWorkInfoVO = materialInfo.materialCenterWorkInfoVO
                        mViewModel.hasWorkInfo.value = (workInfo != null || cmsMaterialCenterWorkInfoVO != null)
                    }else{
                        mViewModel.hasWorkInfo.value = true
                    }
                    // Pauses the video manager whenever the page changes.
                    GSYVideoManager.onPause()

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })

        // Toggles selection of the current item. The limit is only tested when checking, not
        // unchecking, and only when maxCount is above 0. For example, with maxCount 3 and three
        // items already checked in mList, a fourth check shows the toast and changes nothing.
        // Otherwise the flag flips and a SelectEvent with the new state and the item id is posted
        // for the caller to sync its own selection.
        mBinding.ivCheck.clickWithThrottle {
            val item: CmsImageAndVideoPreviewBean = mMultipleTypesAdapter.getData(mViewModel.mPosition)
            if (!item.checked) {
                if (mViewModel.maxCount > 0) {
                    var selectedCount = 0
                    mViewModel.mList?.forEach {
                        if (it.checked) {
                            selectedCount++
                        }
                    }
                    if (selectedCount >= mViewModel.maxCount) {
                        // The string resource is formatted with maxCount as its argument.
                        ToastUtils.showShort(String.format(getString(R.string.cms_kt_328), mViewModel.maxCount))
                        return@clickWithThrottle
                    }
                }
            }
            item.checked = !item.checked
            mBinding.ivCheck.isSelected = item.checked
            EventBus.getDefault().post(SelectEvent(item.checked, item.id))
        }

        // Publishing only applies to CmsMaterialInfo items; the material is wrapped in a
        // one-element list under FRAGMENT_CONTENT and handed to ProgramPublishFragment in a
        // container activity.
        mBinding.tvOpt.clickWithThrottle {
            val item: CmsImageAndVideoPreviewBean = mMultipleTypesAdapter.getData(mViewModel.mPosition)
            val materialInfo = item.materialInfo
            if (materialInfo is CmsMaterialInfo) {
                val bundle = Bundle()
                val cmsMaterialInfos: ArrayList<CmsMaterialInfo> = arrayListOf(materialInfo)
                bundle.putSerializable("FRAGMENT_CONTENT", cmsMaterialInfos)
                startContainerActivity(ProgramPublishFragment::class.java.canonicalName, bundle)
            }
        }
        // Opens the poster web editor with the folder id followed by "&posterid=" and the material
        // id, then finishes the hosting activity so the preview does not stay underneath.
        mBinding.tvEdit.clickWithThrottle {
            val item: CmsImageAndVideoPreviewBean = mMultipleTypesAdapter.getData(mViewModel.mPosition)
            val materialInfo = item.materialInfo
            if (materialInfo is CmsMaterialInfo) {
                webviewPoster(thisActivity, getString(R.string.file_main_edit_imgvideo), materialInfo.folderId +"&posterid=" + materialInfo.id, true)
                thisActivity.finish()
            }
        }
        // Shows the work info popup for CmsMaterialInfo items; the popup callback does nothing.
        mBinding.tvWorkInfo.clickWithThrottle {
            val item: CmsImageAndVideoPreviewBean = mMultipleTypesAdapter.getData(mViewModel.mPosition)
            val materialInfo = item.materialInfo
            if (materialInfo is CmsMaterialInfo) {
                CmsPopupHelper.showMaterialWorkInfoPopup(thisActivity, materialInfo, block = {
                })
            }
        }

        // Reads the keys written by the companion launchers. launchForResult sets
        // FRAGMENT_CONTENT3 to true, so check mode is on; launch never sets it, so check mode
        // defaults to off.
        arguments?.let { bundle ->
            mViewModel.mList = bundle.getSerializable(
                    "FRAGMENT_CONTENT2"
            ) as ArrayList<CmsImageAndVideoPreviewBean>
            mViewModel.mPosition = bundle.getSerializable(
                    "FRAGMENT_CONTENT"
            ) as Int
            mViewModel.isCheckMode.value = bundle.getBoolean(
                    "FRAGMENT_CONTENT3",
                false
            )
            // FRAGMENT_CONTENT4 is inverted: true means the list cannot be published, and when the
            // key is absent publishing is allowed.
            mViewModel.isCanPublish.value = !bundle.getBoolean(
                    "FRAGMENT_CONTENT4",
                false
            )
            // A maxCount of 0, the default, disables the selection limit in the check click
            // handler.
            mViewModel.maxCount = bundle.getInt(
                    "FRAGMENT_CONTENT5", 0)

            mViewModel.mList?.let {mList ->
                if (mList.isNotEmpty()) {
                    // The initial type comes from the first element of the list, not the element
                    // at mPosition.
                    mViewModel.type.value = mList[0].type
                }
            }
            // The start position is set before setDatas so that loading the data begins on the
            // chosen page.
            mBinding.banner.setStartPosition(mViewModel.mPosition)
            mBinding.banner.setDatas(mViewModel.mList)
            // Mirrors onPageSelected for the starting page, again only in check mode and only when
            // mPosition is a valid index.
            if (mViewModel.isCheckMode.value == true) {
                if (mViewModel.mList != null && mViewModel.mList!!.size > mViewModel.mPosition) {
                    mBinding.ivCheck.isSelected = mViewModel.mList!![mViewModel.mPosition].checked
                }
            }


            // Copies title, star flag and work info presence for the starting item. hasWorkInfo is
            // only ever set to true here, never to false.
            if (!mViewModel.mList.isNullOrEmpty() && mViewModel.mList!!.size >= mViewModel.mPosition) {
                mViewModel.title.value = mViewModel.mList!![mViewModel.mPosition].title
                mViewModel.showStarFlag.value =
                    mViewModel.mList!![mViewModel.mPosition].preferredStatus
                val materialInfo = mViewModel.mList!![mViewModel.mPosition].materialInfo
                if (materialInfo is CmsMaterialInfo) {
                    val workInfo = materialInfo.workInfo
                    val cmsMaterialCenterWorkInfoVO = materialInfo.materialCenterWorkInfoVO
                    if (workInfo != null || cmsMaterialCenterWorkInfoVO != null) {
                        mViewModel.hasWorkInfo.value = true
                    }
                }
            }


        }
    }

    /**
     * Releases every video the manager holds when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Pauses playback while the fragment is hidden.
     */
    override fun onInvisible() {
        super.onInvisible()
        GSYVideoManager.onPause()
    }

    /**
     * Resumes playback when the fragment becomes visible again.
     */
    override fun onVisible() {
        super.onVisible()
        GSYVideoManager.onResume()
    }

    override fun initListener() {

    }

    /**
     * 提供启动函数接口
     */
    companion object {
        /**
         * Opens the preview in check mode inside the current container via startFragment. A
         * document selection goes to PreviewDocumentFragment instead. Only videos (type 1) and
         * images (type 0) are kept, so position indexes the filtered list. For example, with mList
         * [image A, document B, video C] and C selected, sendList is [A, C] and position is 1.
         * Each entry's checked flag comes from checkedModels.contains.
         */
        fun launchForResult(
            fragment: MyBaseDatabindingFragment<*, *>,
            mList: List<Any>?, checkedModels: List<Any>,
            selectModel: MaterialItemModel,
            maxCount: Int = 0
        ) {

            val sendList: ArrayList<CmsImageAndVideoPreviewBean> = arrayListOf()


            // Documents have their own preview screen, so nothing is built for the banner.
            if (MaterialUtils.isDocument(selectModel.materialInfo.type)) {
                PreviewDocumentFragment.launch(fragment, selectModel)
                return
            }

            var position =0
            mList?.forEach { any ->
                if (any is MaterialItemModel) {
                    val downloadUrl = any.materialInfo.downloadUrl?:""
                    if (MaterialUtils.isVideo(any.materialInfo.ext)) {
                        // Video entries pass storeId as the fifth constructor argument, where
                        // image entries pass showUrl.
                        sendList.add(
                            CmsImageAndVideoPreviewBean(
                                1,
                                any.materialInfo.id ?: "",
                                any.materialInfo.ext ?: "",
                                any.materialInfo.originalFilename
                                        ?: getString(IBaseApp.instance, R.string.my_file_unknown_file),
                                any.materialInfo.storeId ?: "",
                                any.materialInfo.showUrl?:"",
                                downloadUrl,
                                checked =  checkedModels.contains(any),
                                preferredStatus = any.materialInfo.preferredStatus,
                                materialInfo = any.materialInfo,
                            )
                        )
                    } else if (MaterialUtils.isImage(any.materialInfo.ext)) {
                        sendList.add(
                            CmsImageAndVideoPreviewBean(
                                0,
                                any.materialInfo.id ?: "",
                                any.materialInfo.ext ?: "",
                                any.materialInfo.originalFilename
                                        ?: getString(IBaseApp.instance, R.string.my_file_unknown_file),
                                any.materialInfo.showUrl?:"",
                                any.materialInfo.showUrl?:"",
                                downloadUrl,
                                checked = checkedModels.contains(any),
                                preferredStatus = any.materialInfo.preferredStatus,
                                materialInfo = any.materialInfo,
                            )
                        )
                    }
                    // Matched by identity. Because the item was just appended, its index is size
                    // minus 1. If the selected item is neither video nor image, position stays 0.
                    if (any === selectModel && (MaterialUtils.isVideo(any.materialInfo.ext) || MaterialUtils.isImage(any.materialInfo.ext))){
                        position = sendList.size-1
                    }
                }
            }


            // FRAGMENT_CONTENT4 is not written, so items opened this way can be published.
            val bundle = Bundle()
            bundle.putSerializable("FRAGMENT_CONTENT", position)
            bundle.putSerializable("FRAGMENT_CONTENT2", sendList)
            bundle.putBoolean("FRAGMENT_CONTENT3", true)
            bundle.putInt("FRAGMENT_CONTENT5", maxCount)
            fragment.startFragment(
                PreviewFragment::class.java.canonicalName,
                bundle
            )
        }


        /**
         * Opens the preview outside check mode in a new container activity. It handles three kinds
         * of items: plain MaterialItemModel, MaterialItemModel3 with its own preferred status, and
         * screenshots. selectModel may be null, in which case position stays 0.
         */
        fun launch(
            fragment: MyBaseDatabindingFragment<*, *>,
            mList: List<Any>?,
            selectModel: MaterialItemModel?,
        ) {
            val bundle = Bundle()
            val sendList: ArrayList<CmsImageAndVideoPreviewBean> = arrayListOf()

            if (selectModel != null && MaterialUtils.isDocument(selectModel.materialInfo.type)) {
                PreviewDocumentFragment.launch(fragment, selectModel)
                return
            }

            var position =0
            mList?.forEach { any ->
                if (any is MaterialItemModel && any !is MaterialItemModel3) {
                    val downloadUrl = any.materialInfo.downloadUrl?:""
                    if (MaterialUtils.isVideo(any.materialInfo.ext)) {
                        // checked and preferredStatus are not passed here, so these entries take
                        // the constructor defaults.
                        sendList.add(
                            CmsImageAndVideoPreviewBean(
                                1,
                                any.materialInfo.id ?: "",
                                any.materialInfo.ext ?: "",
                                any.materialInfo.originalFilename ?:getString(IBaseApp.instance, R.string.my_file_unknown_file),
                                any.materialInfo.storeId?:"",
                                any.materialInfo.showUrl?:"",
                                downloadUrl,
                                materialInfo = any.materialInfo,
                            )
                        )
                    } else if (MaterialUtils.isImage(any.materialInfo.ext)) {
                        sendList.add(
                            CmsImageAndVideoPreviewBean(
                                if (MaterialUtils.isPoster(any.materialInfo.type)) 2 else 0,
                                any.materialInfo.id ?: "",
                                any.materialInfo.ext ?: "",
                                any.materialInfo.originalFilename ?: getString(IBaseApp.instance, R.string.my_file_unknown_file),
                                any.materialInfo.showUrl?:"",
                                any.materialInfo.showUrl?:"",
                                downloadUrl,
                                materialInfo = any.materialInfo,
                            )
                        )
                    }
                    if (any === selectModel && (MaterialUtils.isVideo(any.materialInfo.ext) || MaterialUtils.isImage(any.materialInfo.ext))){
                        position = sendList.size-1
                    }
                }
                if (any is MaterialItemModel3) {
                    val downloadUrl = any.materialInfo.downloadUrl?:""
                    if (MaterialUtils.isVideo(any.materialInfo.ext)) {
                        // Unlike the plain branch, preferredStatus is copied and checked is forced
                        // to false.
                        sendList.add(
                            CmsImageAndVideoPreviewBean(
                                1,
                                any.materialInfo.id ?: "",
                                any.materialInfo.ext ?: "",
                                any.materialInfo.originalFilename ?: getString(IBaseApp.instance, R.string.my_file_unknown_file),
                                any.materialInfo.storeId?:"",
                                any.materialInfo.showUrl?:"",
                                downloadUrl,
                                checked = false,
                                preferredStatus = any.materialInfo.preferredStatus,
                                materialInfo = any.materialInfo,
                            )
                        )
                    } else if (MaterialUtils.isImage(any.materialInfo.ext)) {
                        sendList.add(
                            CmsImageAndVideoPreviewBean(
                                if (MaterialUtils.isPoster(any.materialInfo.type)) 2 else 0,
                                any.materialInfo.id ?: "",
                                any.materialInfo.ext ?: "",
                                any.materialInfo.originalFilename ?: getString(IBaseApp.instance, R.string.my_file_unknown_file),
                                any.materialInfo.showUrl?:"",
                                any.materialInfo.showUrl?:"",
                                downloadUrl,
                                checked = false,
                                preferredStatus = any.materialInfo.preferredStatus,
                                materialInfo = any.materialInfo,
                            )
                        )
                    }
                    // Matched by material id rather than identity, so a different object with the
                    // same id as selectModel also sets the position.
                    if (any.materialInfo.id == selectModel?.materialInfo?.id && (MaterialUtils.isVideo(any.materialInfo.ext) || MaterialUtils.isImage(any.materialInfo.ext))){
                        position = sendList.size-1
                    }
                }
                // A single screenshot anywhere in the list marks the whole preview as not
                // publishable.
                if (any is ScreenShotItemModel){
                    // screenshots can only be previewed, not published
                    bundle.putBoolean(
                        "FRAGMENT_CONTENT4",
                        true
                    )

                    // The device id fills the id slot, the extension is empty, and the screenshot
                    // url fills all three url slots. Screenshots never update position.
                    sendList.add(
                        CmsImageAndVideoPreviewBean(
                            0,
                            any.screenShot.deviceId
                                ?:"",
                            "",
                            any.screenShot.name?:getString(IBaseApp.instance, R.string.my_file_unknown_file),
                            any.screenShot.url?:"",
                            any.screenShot.url?:"",
                            any.screenShot.url?:"",
                        )
                    )
                }
            }

            // Neither FRAGMENT_CONTENT3 nor FRAGMENT_CONTENT5 is written, so initViews reads check
            // mode as off and maxCount as 0.
            bundle.putSerializable("FRAGMENT_CONTENT", position)
            bundle.putSerializable("FRAGMENT_CONTENT2", sendList)

            fragment.startContainerActivity(PreviewFragment::class.java.canonicalName, bundle)
        }
    }


}
