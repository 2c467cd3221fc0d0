package unnamed

import kotlinx.coroutines.flow.Flow
import com.galmelix.cmsmobile.db.bean.UploadInfoDB

interface UploadInfoDao {
    /**
     * Reads come wrapped in Flow, while writes return nothing.
     */
    suspend fun getAllUploadInfo():Flow<List<UploadInfoDB>>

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
    suspend fun querySuccessUploadInfos():Flow<List<UploadInfoDB>>

    /**
     * 查询失败的
     */
    suspend fun queryFailUploadInfos():Flow<List<UploadInfoDB>>

    /**
     * 查询需要上传的
     */
    suspend fun queryNeedUploadUploadInfos():Flow<List<UploadInfoDB>>

    suspend fun queryUploadInfoById(id: String?):Flow<UploadInfoDB>

    /**
     * Unlike queryUploadInfoById, returns the entity directly without a Flow wrapper, and
     * the result may be null.
     */
    suspend fun syncQueryUploadInfoById(id: String?):UploadInfoDB?
}
