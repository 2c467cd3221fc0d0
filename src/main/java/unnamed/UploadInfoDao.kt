package unnamed

import com.galmelix.cmsmobile.db.bean.UploadInfoDB

interface UploadInfoDao {
    /**
     * Reads come wrapped in ApiResult, while writes return nothing.
     */
    suspend fun getAllUploadInfo():ApiResult<List<UploadInfoDB>>

    suspend fun insertUploadInfoDB(uploadInfoDB: UploadInfoDB)

    suspend fun deleteUploadInfoDB(uploadInfoDB: UploadInfoDB)

    suspend fun deleteByIdUploadInfoDB(id:String)

    suspend fun deleteAllUploadInfoDB()

    suspend fun deleteCompleteAllUploadInfoDB()

    suspend fun updateUploadInfoDB(uploadInfoDB: UploadInfoDB)

    suspend fun updateUploadInfoDBs(uploadInfoDBs:List<UploadInfoDB>)

    /**
     * 查询上传成功的
     */
    suspend fun querySuccessUploadInfos():ApiResult<List<UploadInfoDB>>

    /**
     * 查询失败的
     */
    suspend fun queryFailUploadInfos():ApiResult<List<UploadInfoDB>>

    /**
     * 查询需要上传的
     */
    suspend fun queryNeedUploadUploadInfos():ApiResult<List<UploadInfoDB>>

    suspend fun queryUploadInfoById(id: String?):ApiResult<UploadInfoDB>

    /**
     * Unlike queryUploadInfoById, returns the entity directly without an ApiResult wrapper, and
     * the result may be null.
     */
    suspend fun syncQueryUploadInfoById(id: String?):UploadInfoDB?
}
