/*
 * Loads top-level material categories, the sub-categories of a parent, and paged lists of art
 * products, wrapping each reply or error in a success/failure state pushed into LiveData.
 * Top-level categories always land in the shared levelCategoryData field. Sub-category and product
 * list calls each return a new LiveData. The product list pages through results using currentPage
 * and totalPage, which are kept across calls.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeListState
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.http.net
import unnamed.CmsApi
import androidx.lifecycle.MutableLiveData

class HttpLevelCategoryViewModel : BaseCmsViewModel() {

    companion object

    var levelCategoryData: MutableLiveData<HttpUiChangeState<List<CmsLevelCategory>?>> = MutableLiveData()

    /**
     * firstPage is 1 and currentPage starts at 0, so a load-more before any successful page still
     * asks for page 1.
     */
    private val firstPage = 0 + 1

    private var currentPage = firstPage - 1

    var totalPage = 0


    /**
     * Writes into the shared field, so repeated calls update the same observers.
     */
    fun requestNetGetMaterialCategoryFirst(): MutableLiveData<HttpUiChangeState<List<CmsLevelCategory>?>> {
        net(
            CmsApi.Instance.getMaterialCategoryFirst(),
            {
                levelCategoryData.value = HttpUiChangeState(isSuccess = true, data = it)
            },
            {
                levelCategoryData.value = HttpUiChangeState(isSuccess = false, errorMsg = it.msg, errorCode = it.code)
            }
        )
        return levelCategoryData
    }

    fun requestNetGetMaterialCategorySub(parentId: String): MutableLiveData<HttpUiChangeState<List<CmsLevelCategory>?>> {
        // A new LiveData per call, so each parentId's result reaches only the caller of that call.
        var subCategoryData = MutableLiveData<HttpUiChangeState<List<CmsLevelCategory>?>>()
        net(
            CmsApi.Instance.getMaterialCategorySub(parentId),
            {
                subCategoryData.value = HttpUiChangeState(isSuccess = true, data = it)
            },
            {
                subCategoryData.value = HttpUiChangeState(isSuccess = false, errorMsg = it.msg, errorCode = it.code)
            }
        )
        return subCategoryData
    }


    fun requestNetGetArtProductsPageList(
        isRefresh: Boolean,
        size: Int = 30,
        categoryId: String? = null,
        name: String? = null,
    ): MutableLiveData<HttpUiChangeListState<CmsMaterialInfo>> {

        var mNoticeInfonDataState = MutableLiveData<HttpUiChangeListState<CmsMaterialInfo>>()
        net(
            //请求服务器获取list所有产品
            CmsApi.Instance.getArtProductsPageList(
                size,
                if (isRefresh) firstPage else currentPage + 1,
                categoryId,
                name,
                null,
                null
            ),
            {
                // The page only advances when items arrive. After a refresh currentPage is 1, and
                // a load-more asks for page 2 and sets it to 2. An empty page leaves it unchanged,
                // so the next load-more asks for the same page again.
                if (!it.list.isNullOrEmpty()) {
                    currentPage = if (isRefresh) firstPage else ++currentPage
                }
                totalPage = it.pageCount
                // hasMore is currentPage < totalPage. With pageCount 3, page 2 reports more and
                // page 3 does not. The flag before listData marks an empty refresh.
                mNoticeInfonDataState.value = HttpUiChangeListState(
                    true, "", 0, isRefresh,
                    it.list.isNullOrEmpty(),
                    currentPage < totalPage, (isRefresh && it.list.isNullOrEmpty()), listData = it.list
                )
            },
            {
                // Failure leaves currentPage unchanged, flags the list as empty and uses <= for
                // hasMore.
                val hasMore = currentPage <= totalPage
                mNoticeInfonDataState.value =
                    HttpUiChangeListState(false, it.msg, it.code, isRefresh, true, hasMore, isRefresh)
            })


        return mNoticeInfonDataState
    }


}
