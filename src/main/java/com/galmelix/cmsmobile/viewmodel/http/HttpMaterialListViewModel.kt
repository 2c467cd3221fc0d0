/*
 * Wraps the CMS material-library requests (creating folders, batch-deleting folders and materials,
 * renaming, paged listing, uploading and fetching detail) for the UI. Each method creates a new
 * MutableLiveData, hands a CmsApi request to net together with a success callback and an error
 * callback, and returns the live data at once. The result arrives later as an HttpUiChangeState or
 * HttpUiChangeListState with isSuccess set. Only the paged list keeps state between calls:
 * currentPage and totalPage persist, so a load-more call depends on earlier successful pages
 * having advanced currentPage.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeListState
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.request.CmsBatchDelRequest
import com.galmelix.cmsmobile.data.request.CmsUploadFileRequest
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.http.net
import com.galmelix.cmsmobile.utils.MaterialUtils
import unnamed.CmsApi

class HttpMaterialListViewModel : BaseCmsViewModel() {

    /**
     * Pages are numbered from 1, and currentPage starts at 0 to mean no page is loaded yet, so
     * even a first non-refresh load asks for page 1.
     */
    val firstPage: Int = 1
    var currentPage: Int = firstPage - 1
    /**
     * Overwritten from pageCount on every successful list response, including responses with an
     * empty list.
     */
    var totalPage = 0

    /**
     * 创建文件夹
     * @param folderName 文件名
     * @param type 文件类型
     * @return MutableLiveData<HttpUiChangeState<CmsMaterialInfo>> 创建文件夹请求对象
     */
    fun requestNetCreateFolder(
        folderName: String,
        type: String,
    ): MutableLiveData<HttpUiChangeState<CmsMaterialInfo>> {

        // Each call gets its own LiveData, so the caller must observe the instance returned by
        // this call; separate requests never share one.
        val mutableLiveData: MutableLiveData<HttpUiChangeState<CmsMaterialInfo>> = MutableLiveData()

        // On success, data carries the folder info the server returns; on failure, only errorMsg
        // from it.msg is filled and data stays unset.
        net(CmsApi.addFolder(folderName, type), {
            mutableLiveData.value = HttpUiChangeState(isSuccess = true, data = it)
        }, {
            mutableLiveData.value = HttpUiChangeState(isSuccess = false, errorMsg = it.msg)
        })
        return mutableLiveData
    }

    /**
     * 批量删除文件夹
     * @param list 删除请求列表对象
     * @return MutableLiveData<HttpUiChangeState<String>> 批量删除结果
     */
    fun requestNetBatchDelFolderAndMaterial(
        list: List<CmsBatchDelRequest>,
    ): MutableLiveData<HttpUiChangeState<String>> {
        val liveData = MutableLiveData<HttpUiChangeState<String>>()
        // The delete list is forwarded unchanged, and the string the server returns is reported as
        // data.
        net(CmsApi.batchDelFolderAndMaterial(
            list
        ), {
            liveData.value = HttpUiChangeState(isSuccess = true, data = it)
        }, {
            liveData.value = HttpUiChangeState(isSuccess = false, errorMsg = it.msg)
        })
        return liveData
    }

    /**
     * 重命名
     * @param name 素材名字
     * @param id 素材id 非必传 可以通过默认值空字符串传进去 默认是空字符串
     * @param code 素材code
     * @param materialType 素材类型
     * @return MutableLiveData<HttpUiChangeState<Boolean>> 重命名接口请求结果状态数据对象
     */
    fun requestNetRenameFile(name: String, id: String = "", code: String, materialType: String): MutableLiveData<HttpUiChangeState<Boolean>> {
        val liveData = MutableLiveData<HttpUiChangeState<Boolean>>()
        // The id defaults to an empty string and is forwarded as it is, alongside code and
        // materialType.
        net(CmsApi.rename(name, id, code, materialType), {
            liveData.value = HttpUiChangeState(isSuccess = true, data = it)
        }, error = {
            liveData.value = HttpUiChangeState(isSuccess = false, errorMsg = it.msg)
        })
        return liveData
    }

    /**
     * 获取素材/文件夹;目录列表
     * @param isRefresh 是否是刷新操作
     * @param pageSize 分页数 默认30
     * @param materialType 指定资源类型 默认空
     * @param keyWord 需要检索的名称 默认空
     * @param folderId 查询子目录时的父目录 默认空
     * @param folderName 文件夹名称 默认空
     * @param isCommonMaterial 是否查询常用文件夹列表
     * @param materialCreateType 仅在刷新操作时传递
     * @return MutableLiveData<HttpUiChangeListState<CmsMaterialInfo>> 网络请求的结果数据对象
     */
    fun requestNetGetMaterialPageList(
        isRefresh: Boolean,
        pageSize: Int = 30,
        materialType: Int? = null,
        keyWord: String? = null,
        folderId: String? = null,
        folderName: String? = null,
        isCommonMaterial: Boolean = false,
        materialCreateType: String? = null,
    ): MutableLiveData<HttpUiChangeListState<CmsMaterialInfo>> {
        // The error branch reports isEmpty as true and isFirstEmpty equal to isRefresh, leaves
        // currentPage and totalPage untouched, and sets hasMore when currentPage <= totalPage;
        // before any load both are 0, so hasMore is true.
        val liveData = MutableLiveData<HttpUiChangeListState<CmsMaterialInfo>>()
        // A refresh always asks for page 1; otherwise the next page is requested. For example,
        // after pages 1 and 2 have loaded, currentPage is 2 and load-more asks for page 3.
        val genPageIndex: Int = if (isRefresh) {
            firstPage
        } else {
            currentPage + 1
        }
        // materialCreateType is sent only on refresh. The common-folder flag is set when
        // isCommonMaterial is true or when MaterialUtils treats materialType as common.
        net(CmsApi.getMaterialsPageList(pageSize, genPageIndex, materialType, keyWord, folderId, folderName, isCommonMaterial || MaterialUtils.isCommonMaterial(materialType), if (isRefresh)materialCreateType else null), success = {
            val pageInfo = it
            if (!pageInfo.list.isNullOrEmpty()) {
                // currentPage moves only when the page held items, so an empty load-more keeps it,
                // and the next attempt asks for the same index again. hasMore then compares it
                // with pageCount: with pageCount 3, hasMore is true after page 2 and false after
                // page 3.
                currentPage = if (isRefresh) {
                    firstPage
                } else {
                    currentPage + 1
                }
            }
            totalPage = pageInfo.pageCount

            // 首先要判断有没有空数据
            val isEmpty = pageInfo.list.isNullOrEmpty()

            // 其次判断是否是刷新进来的，刷新 && 空数据
            val isRefreshEmpty: Boolean = if (isRefresh) {
                // isFirstEmpty is true only when a refresh came back with a null or empty list,
                // which separates nothing-at-all from reaching the end during load-more.
                pageInfo.list.isNullOrEmpty()
            } else {
                false
            }

            // 判断是否还有下一页数据
            val hasMore = currentPage < totalPage

            liveData.value =
                HttpUiChangeListState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    isFirstEmpty = isRefreshEmpty,
                    hasMore = hasMore,
                    listData = pageInfo.list
                )
        }, error = {
            val pageInfo = it
            val isHasMore = currentPage <= totalPage

            liveData.value =
                HttpUiChangeListState(
                    isSuccess = false,
                    errCode = pageInfo.code,
                    errMessage = pageInfo.msg,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    isFirstEmpty = isRefresh,
                    hasMore = isHasMore
                )
        })
        return liveData
    }

    /**
     * 上传文件
     * @param request 上传文件列表对象
     * @return MutableLiveData<HttpUiChangeState<MutableList<CmsMaterialInfo>>> 上传文件应答对象
     */
    fun requestNetUploadFiles(
        request: MutableList<CmsUploadFileRequest>,
    ): MutableLiveData<HttpUiChangeState<MutableList<CmsMaterialInfo>>> {
        val liveData = MutableLiveData<HttpUiChangeState<MutableList<CmsMaterialInfo>>>()
        net(CmsApi.uploadFile(request), {
            // The returned items are copied into a MutableList to match the declared data type.
            liveData.value = HttpUiChangeState(isSuccess = true, data = it.toMutableList())
        }, error = {
            liveData.value = HttpUiChangeState(isSuccess = false, errorMsg = it.msg)
        })
        return liveData
    }


    /**
     * 获取素材详情
     * @param id 素材id
     * @return MutableLiveData<HttpUiChangeState<MutableList<CmsMaterialInfo>>> 素材详情对象
     */
    fun requestNetMaterialDetail(
        id: String,
        showLoading: Boolean = false
    ): MutableLiveData<HttpUiChangeState<MutableList<CmsMaterialInfo>>> {
        val liveData = MutableLiveData<HttpUiChangeState<MutableList<CmsMaterialInfo>>>()
        // Only this request passes showDialog to net, taking it from showLoading, which defaults
        // to false; the other methods rely on net's own default.
        net(CmsApi.getMaterialDetail(id), {
            liveData.value = HttpUiChangeState(isSuccess = true, data = it.toMutableList())
        }, error = {
            liveData.value = HttpUiChangeState(isSuccess = false, errorMsg = it.msg)
        }, showDialog = showLoading,)
        return liveData
    }


}
