package unnamed

import com.galmelix.cmsmobile.data.request.CmsBatchDelRequest
import com.galmelix.cmsmobile.data.request.CmsUploadFileRequest
import com.galmelix.cmsmobile.data.response.CmsFolderPageResponse
import com.galmelix.cmsmobile.data.response.CmsHomeFolderInfo
import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.CmsPageResponse

/**
 * Results come wrapped in ApiResult. Paged lists use CmsPageResponse, and folder listings use
 * CmsFolderPageResponse.
 */
interface MaterialService {
    fun getMaterialCategoryFirst(): ApiResult<List<CmsLevelCategory>>

    fun getMaterialCategorySub(parentId: String): ApiResult<List<CmsLevelCategory>>

    fun getMaterialsPageList(
        page: Int,
        pageSize: Int,
        level: Int?,
        categoryId: String?,
        sortField: String?,
        sortOrder: String?,
        onlyHours: Boolean?,
        pageName: String?
    ): ApiResult<CmsPageResponse<CmsMaterialInfo>>

    /**
     * A single materialId still yields a List of CmsMaterialInfo.
     */
    fun getMaterialDetail(materialId: String): ApiResult<List<CmsMaterialInfo>>

    fun getHomeMaterials(): ApiResult<List<CmsHomeFolderInfo>>

    fun getArtProductsPageList(
        page: Int,
        pageSize: Int,
        showNonMySign: String?,
        categoryId: String?,
        sortField: String?,
        sortOrder: String?
    ): ApiResult<CmsPageResponse<CmsMaterialInfo>>

    /**
     * As in getMaterialsPageList, both level and categoryId may be null here.
     */
    fun getMaterialsFolderPageList(
        page: Int,
        pageSize: Int,
        level: Int?,
        categoryId: String?
    ): ApiResult<CmsFolderPageResponse<CmsMaterialInfo>>

    fun addFolder(name: String, categoryId: String): ApiResult<CmsMaterialInfo>

    fun rename(id: String, name: String, type: String, categoryId: String): ApiResult<Boolean>

    fun uploadFile(files: List<CmsUploadFileRequest>): ApiResult<List<CmsMaterialInfo>>

    fun batchDelFolderAndMaterial(list: List<CmsBatchDelRequest>): ApiResult<String>

    fun delete(id: String): ApiResult<Boolean>

    /**
     * ids is one String even when it names several items, unlike batchDelFolderAndMaterial, which
     * takes a typed list.
     */
    fun moveToFolder(folderId: String, ids: String): ApiResult<String>

    fun batchDelete(ids: String): ApiResult<Boolean>
}
