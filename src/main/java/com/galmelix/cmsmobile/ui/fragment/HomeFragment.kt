/*
 * Builds a home list from a label row, an optional bind-device header and one row per material
 * type that the server returns folders for. The first load, upload and delete notifications,
 * pull-to-refresh and login events all call requestNetMateralHome. That method observes two
 * requests: the folder response rebuilds the material rows, and the statistics response adds or
 * removes the bind-device header based on the device count. materialHomeItemModels and
 * mBindDeviceItemModel track what is currently in the adapter, so each response can remove exactly
 * those models before adding new ones.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsHomeFolderInfo
import com.galmelix.cmsmobile.data.response.CmsIndexStatistCount
import com.galmelix.cmsmobile.event.LoginEvent
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.utils.AppUpdateManager
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpAppUpdateViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpIndexViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpMaterialHomeViewModel
import com.galmelix.cmsmobile.viewmodel.http.TestUserHttpViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentHomeViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CycleModel
import unnamed.FragmentHomeBinding
import unnamed.LabelViewModel
import unnamed.MaterialHomeItemModel
import unnamed.PermissionChecker2
import unnamed.clickWithThrottle
import unnamed.showCmsError

class HomeFragment : MyBaseDatabindingFragment<FragmentHomeBinding, FragmentHomeViewModel>() {

    private val mTestUserHttpViewModel by viewModels<TestUserHttpViewModel>()

    private val mMaterialHomeViewModel by viewModels<HttpMaterialHomeViewModel>()

    private val mUpdateViewModel  by viewModels<HttpAppUpdateViewModel>()

    private val mIndexViewModel  by viewModels<HttpIndexViewModel>()


    /**
     * Rows added by the last successful folder response; the next response removes them from the
     * adapter before adding fresh ones, which keeps rows from piling up.
     */
    var materialHomeItemModels: MutableList<MaterialHomeItemModel> = ArrayList()

    /**
     * The bind-device header currently shown, or null when none is shown; the null checks below
     * keep it from being added twice or removed when absent.
     */
    var mBindDeviceItemModel : CycleModel ?=null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * The non-null assertion throws if arguments exist without a "FRAGMENT_CONTENT" string. The
     * first load passes false, so it never calls finish on the refresh layout.
     */
    override fun initData() {
        arguments?.let {
            mViewModel.test.value = it.getString("FRAGMENT_CONTENT")!!
        }
        requestNetMateralHome(false)
        AppUpdateManager.checkUpdate(_mActivity)
    }

    override fun haveBus(): Boolean {
        return true
    }


    override fun initListener() {
        // Both upload completion and deletion reload the list as a refresh; the observers are
        // bound to this fragment's lifecycle.
        BoeUploadManager.instance.notifyItem.observe(this) {
            requestNetMateralHome(true)
        }
        BoeUploadManager.instance.notifyDeleteItem.observe(this) {
            requestNetMateralHome(true)
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(mTestUserHttpViewModel)
        addUIObserve(mMaterialHomeViewModel)
        addUIObserve(mUpdateViewModel)
        // Opens search limited to the MATERIAL type, with an empty second argument.
        mBinding.tvSearch.clickWithThrottle {
            val mParam = Bundle()
            mParam.putSerializable("FRAGMENT_CONTENT", FragmentSearchV2ViewModel.SearchTypeEnum.MATERIAL)
            mParam.putString("FRAGMENT_CONTENT2", "")
            startContainerActivity(SearchV2Fragment::class.java.canonicalName, mParam)
        }
        // The model list starts with a single LabelViewModel, so it stays first; folder rows are
        // appended after it and the bind-device model goes into the header.
        mBinding.rv.linear()
            .setup {
                addType<CycleModel>(R.layout.item_home_bind_device)
                addType<MaterialHomeItemModel>(R.layout.item_frolder_horizontal)
                addType<LabelViewModel>(R.layout.item_home_floder_top)
                onClick(R.id.scanBtn) {
                    startContainerActivity(ScanFragment::class.java.canonicalName)
                }
            }.models = arrayListOf(LabelViewModel(mViewModel) )


        // Load-more stays off; refresh is off here and is switched on inside the folder response
        // callback.
        mBinding.page.setEnableLoadMore(false)
        mBinding.page.setEnableRefresh(false)
        // Calls showContent at once instead of waiting for the reload to finish.
        mBinding.page.onRefresh {
            requestNetMateralHome(true)
            mBinding.page.showContent()
        }

        mBinding.ivScan.clickWithThrottle {
            startContainerActivity(ScanFragment::class.java.canonicalName)
        }

        // A true value shows the content; a false value shows a 403 error state with a message.
        PermissionChecker2.materialListPermissionLiveData.observe(this) {
            if(it){
                mBinding.page.showContent()
            }else{
                mBinding.page.showCmsError(403,getString(R.string.cms_kt_223))
            }
        }
    }

    /**
     * Delivered on the main thread; only a login reloads, and a logout event does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subScribeLoginEvent(loginEvent: LoginEvent){
        if(loginEvent.login){
            requestNetMateralHome(true)
        }
    }


    /**
     * isRefresh only decides whether the refresh indicator is finished when the folder response
     * arrives. Each call starts both requests and observes their results.
     */
    private fun requestNetMateralHome(isRefresh :Boolean){
        mMaterialHomeViewModel.requestNetMaterialHome().observe(this.viewLifecycleOwner) { it ->
            //请求成功
            if (it.isSuccess) {
                //移除旧的
                if(materialHomeItemModels.size > 0){
                    (mBinding.rv.bindingAdapter.models as? MutableList<Any?>)?.let { models ->
                        models.removeAll(materialHomeItemModels)
                        mBinding.rv.bindingAdapter.notifyDataSetChanged()
                    }
                    materialHomeItemModels.clear()
                }
                val images: MutableList<CmsHomeFolderInfo> = mutableListOf()
                val videos: MutableList<CmsHomeFolderInfo> = mutableListOf()
                val audios: MutableList<CmsHomeFolderInfo> = mutableListOf()
                val documents: MutableList<CmsHomeFolderInfo> = mutableListOf()
                val posters: MutableList<CmsHomeFolderInfo> = mutableListOf()
                // Each folder's thumbStoreId is replaced with the result of
                // MaterialUtils.cropImageGif before it is grouped; folders with any other type
                // string are dropped.
                it.data?.forEachIndexed { _, item ->
                    val thumbStoreId = MaterialUtils.cropImageGif(item.thumbStoreId)
                    item.thumbStoreId = thumbStoreId
                    mLogger.debug("${item.folderName}   ${item.thumbStoreId}")
                    when (item.type) {
                        "image" -> {
                            images.add(item)
                        }
                        "video" -> {
                            videos.add(item)
                        }
                        "audio" -> {
                            audios.add(item)
                        }
                        "document" -> {
                            documents.add(item)
                        }
                        "poster" -> {
                            posters.add(item)
                        }
                        else -> {}
                    }
                }
                // Rows are built in a fixed order (image, video, audio, document, poster), each
                // with its own code string, and only for non-empty groups. For example, a response
                // with three image folders and no others yields one row, coded "2".
                if(images.size>0){
                    val imageItem =
                        MaterialHomeItemModel(mViewModel, "2", getString(R.string.cms_kt_337), images)
                    materialHomeItemModels.add(imageItem)
                }
                if(videos.size>0){
                    materialHomeItemModels.add(
                        MaterialHomeItemModel(mViewModel, "1",getString(R.string.cms_kt_338), videos)
                    )
                }

                if(audios.size>0){
                    materialHomeItemModels.add(
                        MaterialHomeItemModel(mViewModel, "3",getString(R.string.cms_kt_339), audios)
                    )
                }

                if(documents.size>0){
                    materialHomeItemModels.add(
                        MaterialHomeItemModel(
                            mViewModel,
                            "9",
                            getString(R.string.cms_kt_340),
                            documents
                        )
                    )
                }
                if(posters.size>0){
                    materialHomeItemModels.add(
                        MaterialHomeItemModel(
                            mViewModel,
                            "10",
                            getString(R.string.cms_kt_341),
                            posters
                        )
                    )
                }

                // Appends the new rows after the models already in the adapter, such as the label
                // row.
                mBinding.rv.bindingAdapter.addModels(materialHomeItemModels)

            }
            // Refresh is switched on even when the request fails. finish(true, false) ends the
            // refresh, reporting success with no further pages.
            mBinding.page.setEnableRefresh(true)
            if(isRefresh){
                mBinding.page.finish(true,false)
            }
        }

        // Unlike the folder request, this one is observed with the fragment itself rather than its
        // view lifecycle owner.
        mIndexViewModel.requestNetIndexStatistCount().observe(this){ it ->
            //请求成功
            if (it.isSuccess) {
                val statistCount = it.data
                // A positive device count removes the prompt header; a zero or negative count
                // shows it. For example, deviceNum 0 with no header creates one CycleModel and
                // adds it, and a later count of 2 removes it and resets the field to null.
                if(statistCount?.deviceNum!! > 0){
                    if (mBindDeviceItemModel!= null) {
                        mBinding.rv.bindingAdapter.removeHeader(mBindDeviceItemModel, true)
                        mBindDeviceItemModel = null
                    }
                }else{
                    if(mBindDeviceItemModel == null){
                        mBindDeviceItemModel = CycleModel()
                        mBinding.rv.bindingAdapter.addHeader(mBindDeviceItemModel)
                    }
                }
            }
        }
    }
}
