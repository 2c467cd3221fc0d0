/*
 * Declares the asynchronous contract for browsing, paging, creating, renaming, uploading, moving
 * and deleting materials and folders; each call returns a Flow that callers collect to get the
 * result. Categories are fetched one level at a time.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.galmelix.cmsmobile.data.request.CmsBatchDelRequest
import com.galmelix.cmsmobile.data.request.CmsUploadFileRequest
import com.galmelix.cmsmobile.data.response.CmsFolderPageResponse
import com.galmelix.cmsmobile.data.response.CmsHomeFolderInfo
import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.CmsPageResponse

/**
 * Results come wrapped in Flow. Paged lists use CmsPageResponse, and folder listings use
 * CmsFolderPageResponse.
 */
interface MaterialService {
    fun getMaterialCategoryFirst(): Flow<List<CmsLevelCategory>>

    /**
     * Children are requested per parentId, one level at a time.
     */
    fun getMaterialCategorySub(parentId: String): Flow<List<CmsLevelCategory>>

    /**
     * Only page and pageSize are required; every later filter is nullable.
     */
    fun getMaterialsPageList(
        page: Int,
        pageSize: Int,
        level: Int?,
        categoryId: String?,
        sortField: String?,
        sortOrder: String?,
        onlyHours: Boolean?,
        pageName: String?
    ): Flow<CmsPageResponse<CmsMaterialInfo>>

    /**
     * Emits a list even though a single id is given.
     */
    fun getMaterialDetail(materialId: String): Flow<List<CmsMaterialInfo>>

    fun getHomeMaterials(): Flow<List<CmsHomeFolderInfo>>

    fun getArtProductsPageList(
        page: Int,
        pageSize: Int,
        showNonMySign: String?,
        categoryId: String?,
        sortField: String?,
        sortOrder: String?
    ): Flow<CmsPageResponse<CmsMaterialInfo>>

    /**
     * As in getMaterialsPageList, both level and categoryId may be null here.
     */
    fun getMaterialsFolderPageList(
        page: Int,
        pageSize: Int,
        level: Int?,
        categoryId: String?
    ): Flow<CmsFolderPageResponse<CmsMaterialInfo>>

    fun addFolder(name: String, categoryId: String): Flow<CmsMaterialInfo>

    fun rename(id: String, name: String, type: String, categoryId: String): Flow<Boolean>

    fun uploadFile(files: List<CmsUploadFileRequest>): Flow<List<CmsMaterialInfo>>

    /**
     * Unlike batchDelete, this takes typed requests and emits a String rather than a Boolean.
     */
    fun batchDelFolderAndMaterial(list: List<CmsBatchDelRequest>): Flow<String>

    fun delete(id: String): Flow<Boolean>

    /**
     * ids is a single String, not a list, so several ids must share one value; batchDelete takes
     * the same form.
     */
    fun moveToFolder(folderId: String, ids: String): Flow<String>

    fun batchDelete(ids: String): Flow<Boolean>
}
