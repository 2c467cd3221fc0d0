/*
 * Implements the material service as a stateless singleton that turns each call into one HTTP
 * request against the folder, material, category and upload endpoints, and returns the parsed
 * server data as a Kotlin Flow. Every method follows the same path: it builds the request with
 * RxHttp, attaches its own SimpleParser subclass for the result type, then wraps the pending await
 * in a cold flow builder. await is only called when the returned flow is collected, the awaited
 * value is emitted once, and an exception thrown by await propagates to the collector.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.request.CmsBatchDelRequest
import com.galmelix.cmsmobile.data.request.CmsUploadFileRequest
import com.galmelix.cmsmobile.data.response.CmsFolderPageResponse
import com.galmelix.cmsmobile.data.response.CmsHomeFolderInfo
import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import unnamed.MaterialService
import unnamed.RxHttp
import unnamed.SimpleParser
import unnamed.checkAddParameter

/**
 * 素材远程api
 *
 */
object MaterialRemoteImpl : MaterialService {

    /**
     * A named subclass records its type argument in its generic superclass, where a parser can
     * read it by reflection at runtime; each endpoint below declares one such subclass for its own
     * result type.
     */
    class AddFolderParser : SimpleParser<CmsMaterialInfo>()

    override fun addFolder(folderName: String, type: String): Flow<CmsMaterialInfo> {
        /**
         * postJson sends the added fields as keys of a JSON object body, so folderName and type
         * arrive together as one object.
         */
        val await = RxHttp.postJson("/folder/add")
            .add("folderName", folderName)
            .add("type", type)
            .toParser(AddFolderParser())
        /**
         * The builder above is created eagerly, but because flow is cold, await runs only on
         * collection; a Flow that is never collected performs no await.
         */
        return flow {
            await.await()
                .let { emit(it) }
        }
    }

    class BatchDelFolderAndMaterialParser : SimpleParser<String>()

    override fun batchDelFolderAndMaterial(list: List<CmsBatchDelRequest>): Flow<String> {
        /**
         * The whole list is serialized as the body of a DELETE request, so folders and materials
         * are removed in one call instead of one request per entry.
         */
        val await = RxHttp.deleteBody("/folder/batchDelFolderAndMaterial")
            .setBody(list)
            .toParser(BatchDelFolderAndMaterialParser())
        return flow {
            await.await()
                .let { emit(it) }
        }
    }

    class BatchDeleteParser : SimpleParser<Boolean>()

    override fun batchDelete(id: String): Flow<Boolean> {
        /**
         * addPath fills the {id} placeholder in the URL template, so the id becomes part of the
         * path rather than a form field.
         */
        val await = RxHttp.deleteForm("/folder/batchDelete/{id}")
            .addPath("id", id)
            .toParser(BatchDeleteParser())
        return flow {
            await.await()
                .let { emit(it) }
        }
    }

    class DeleteParser : SimpleParser<Boolean>()

    override fun delete(id: String): Flow<Boolean> {
        val await = RxHttp.deleteForm("/folder/delete/{id}")
            .addPath("id", id)
            .toParser(DeleteParser())
        return flow {
            await.await()
                .let { emit(it) }
        }
    }

    class ArtProductsPageParser : SimpleParser<CmsPageResponse<CmsMaterialInfo>>()

    override fun getArtProductsPageList(
        pageSize: Int,
        pageNo: Int,
        categoryId: String?,
        searchName: String?,
        plates: String?,
        order: String?,
    ): Flow<CmsPageResponse<CmsMaterialInfo>> {
        /**
         * This endpoint expects the page index under pageNo, whereas the folder list below uses
         * pageNum; the keys are not interchangeable between endpoints.
         */
        val param = RxHttp.get("/artProducts/listPage")
            .add("pageSize", pageSize)
            .add("pageNo", pageNo)
        /**
         * The optional filters are passed to checkAddParameter together with the builder, after
         * the mandatory paging values; how a null value is handled is decided inside that helper.
         */
        checkAddParameter("categoryId", categoryId, param)
        checkAddParameter("searchName", searchName, param)
        checkAddParameter("plates", plates, param)
        checkAddParameter("order", order, param)
        val await = param.toParser(ArtProductsPageParser())
        return flow {
            await.await()
                .let { emit(it) }
        }
    }

    class HomeFoldersParser : SimpleParser<List<CmsHomeFolderInfo>>()

    override fun getHomeMaterials(): Flow<List<CmsHomeFolderInfo>> {
        val await = RxHttp.get("/folder/findFolderWithThumb")
            .toParser(HomeFoldersParser())
        return flow {
            await.await()
                .let { emit(it) }
        }
    }

    class FirstLevelCategoryParser : SimpleParser<List<CmsLevelCategory>>()

    /**
     * 获取一级分类
     *
     */
    override fun getMaterialCategoryFirst(): Flow<List<CmsLevelCategory>> {
        val await = RxHttp.get("/art/products/category/getFirstLevelCategoryList")
            .toParser(FirstLevelCategoryParser())
        return flow {
            await.await()
                .let { emit(it) }
        }
    }

    class SubCategoryParser : SimpleParser<List<CmsLevelCategory>>()

    /**
     * 获取下级分类
     *
     */
    override fun getMaterialCategorySub(parentId: String): Flow<List<CmsLevelCategory>> {
        /**
         * The parent category id replaces {parentId} in the path, and the reply is the list of its
         * direct child categories.
         */
        val await = RxHttp.get("/art/products/category/getSubArtProductsCategoryList/{parentId}")
            .addPath("parentId", parentId)
            .toParser(SubCategoryParser())
        return flow {
            await.await()
                .let { emit(it) }
        }
    }

    class MaterialDetailParser : SimpleParser<List<CmsMaterialInfo>>()

    /**
     * 素材文件详情信息
     *
     */
    override fun getMaterialDetail(id: String): Flow<List<CmsMaterialInfo>> {
        /**
         * Only one id is passed, sent under the query key ids, yet the parsed result is still a
         * list of material records.
         */
        val await = RxHttp.get("/material/materialDetail")
            .addQuery("ids", id)
            .toParser(MaterialDetailParser())
        return flow {
            await.await()
                .let { emit(it) }
        }
    }

    class FolderPageParser : SimpleParser<CmsFolderPageResponse<CmsMaterialInfo>>()

    /**
     * 素材文件夹列表
     *
     */
    override fun getMaterialsFolderPageList(
        pageSize: Int,
        pageNum: Int,
        materialType: Int?,
        listFixedItem: String?,
    ): Flow<CmsFolderPageResponse<CmsMaterialInfo>> {
        /**
         * The page index goes under pageNum here, unlike pageNo in the art product and material
         * page queries.
         */
        val param = RxHttp.get("/folder/list")
            .add("pageSize", pageSize)
            .add("pageNum", pageNum)
        checkAddParameter("materialType", materialType, param)
        checkAddParameter("listFixedItem", listFixedItem, param)
        val await = param.toParser(FolderPageParser())
        return flow {
            await.await()
                .let { emit(it) }
        }
    }

    class MaterialsPageParser : SimpleParser<CmsPageResponse<CmsMaterialInfo>>()

    /**
     * 获取文件夹内素材文件列表
     */
    override fun getMaterialsPageList(
        pageSize: Int,
        pageNo: Int,
        materialType: Int?,
        searchName: String?,
        folderId: String?,
        folderName: String?,
        searchArt: Boolean?,
        listFixedItem: String?,
    ): Flow<CmsPageResponse<CmsMaterialInfo>> {
        val param = RxHttp.get("/folder/materials")
            .add("pageSize", pageSize)
            .add("pageNo", pageNo)
        checkAddParameter("materialType", materialType, param)
        checkAddParameter("searchName", searchName, param)
        checkAddParameter("folderId", folderId, param)
        checkAddParameter("folderName", folderName, param)
        checkAddParameter("listFixedItem", listFixedItem, param)
        // searchArt 仅在为 true 时传递
        if (searchArt == true) checkAddParameter("searchArt", searchArt, param)
        val await = param.toParser(MaterialsPageParser())
        return flow {
            await.await()
                .let { emit(it) }
        }
    }

    class MoveToFolderParser : SimpleParser<String>()

    /**
     * 移动素材
     * @param folderId 目标文件夹id
     * @param code 素材code
     */
    override fun moveToFolder(folderId: String, code: String): Flow<String> {
        /**
         * A form-encoded PUT carrying the target folder id and the material code, with the code
         * sent under the key codes.
         */
        val await = RxHttp.putForm("/material/batchMoveToFolder")
            .add("folderId", folderId)
            .add("codes", code)
            .toParser(MoveToFolderParser())
        return flow {
            await.await()
                .let { emit(it) }
        }
    }

    class RenameParser : SimpleParser<Boolean>()

    override fun rename(name: String, id: String, code: String, materialType: String): Flow<Boolean> {
        /**
         * All four values are always added as form fields, with no optional checks, so callers
         * must supply each one.
         */
        val await = RxHttp.putForm("/folder/rename")
            .add("name", name)
            .add("id", id)
            .add("code", code)
            .add("materialType", materialType)
            .toParser(RenameParser())
        return flow {
            await.await()
                .let { emit(it) }
        }
    }

    class UploadFileParser : SimpleParser<List<CmsMaterialInfo>>()

    override fun uploadFile(requests: List<CmsUploadFileRequest>): Flow<List<CmsMaterialInfo>> {
        /**
         * The upload requests are serialized together as one request body, and the server replies
         * with a list of the resulting material records.
         */
        val await = RxHttp.postBody("/web-uploader/materialsUpload")
            .setBody(requests)
            .toParser(UploadFileParser())
        return flow {
            await.await()
                .let { emit(it) }
        }
    }
}
