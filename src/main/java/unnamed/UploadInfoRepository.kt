/*
 * Forwards each upload-record operation to the upload-info DAO of the app database, so callers
 * never reach the database directly. Every method is a suspend function and returns whatever its
 * DAO call returns.
 */
package unnamed

import com.galmelix.cmsmobile.db.bean.UploadInfoDB

/**
 * The upload records of the transfer list, kept in the app's database.
 */
object UploadInfoRepository {

    /**
     * The getter runs on every access and asks AppDatabase.getInstance() for the DAO again, so the
     * object never keeps a DAO reference of its own.
     */
    private val dao: UploadInfoDao
        get() = AppDatabase.getInstance().db.uploadInfoDao

    suspend fun getAllUploadInfo() = dao.getAllUploadInfo()

    suspend fun insertUploadInfoDB(uploadInfoDB: UploadInfoDB) = dao.insertUploadInfoDB(uploadInfoDB)

    suspend fun deleteUploadInfoDB(uploadInfoDB: UploadInfoDB) = dao.deleteUploadInfoDB(uploadInfoDB)

    suspend fun deleteByIdUploadInfoDB(id: String) = dao.deleteByIdUploadInfoDB(id)

    suspend fun deleteAllUploadInfoDB() = dao.deleteAllUploadInfoDB()

    suspend fun deleteCompleteAllUploadInfoDB() = dao.deleteCompleteAllUploadInfoDB()

    suspend fun updateUploadInfoDB(uploadInfoDB: UploadInfoDB) = dao.updateUploadInfoDB(uploadInfoDB)

    suspend fun updateUploadInfoDBs(uploadInfoDBs: List<UploadInfoDB>) = dao.updateUploadInfoDBs(uploadInfoDBs)

    suspend fun queryNeedUploadUploadInfos() = dao.queryNeedUploadUploadInfos()

    suspend fun syncQueryUploadInfoById(id: String?) = dao.syncQueryUploadInfoById(id)
}
