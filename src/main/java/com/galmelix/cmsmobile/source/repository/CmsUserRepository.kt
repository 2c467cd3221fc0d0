/*
 * Gives the rest of the app one entry point for user data: remote calls such as login, account
 * management, SMS, uploads and articles go to UserRemoteSourceImpl, and the locally stored user
 * and login name go to UserLocalSourceImpl. Almost every method hands back the delegate's result
 * unchanged. The only method that combines both sources is queryUserByUsername, which chooses by
 * connectivity and writes each fetched user to local storage before handing it on.
 */
package com.galmelix.cmsmobile.source.repository

import com.blankj.utilcode.util.NetworkUtils
import com.galmelix.cmsmobile.data.request.CmsSendSmsSimpleRequest
import com.galmelix.cmsmobile.data.request.CmsUpdateUserSimpleRequest
import com.galmelix.cmsmobile.data.request.CreateUserRequest
import com.galmelix.cmsmobile.data.request.UserLoginRequest
import com.galmelix.cmsmobile.data.response.AliyunGenerateTokenResponse
import com.galmelix.cmsmobile.data.response.CmsLoginResponse
import com.galmelix.cmsmobile.db.bean.User
import com.galmelix.cmsmobile.source.remote.UserRemoteSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import java.util.HashMap
import unnamed.UserLocalSource
import unnamed.UserLocalSourceImpl
import unnamed.UserRemoteSource

/**
 * A Kotlin object, so there is one shared instance that implements both source interfaces.
 */
object CmsUserRepository : UserRemoteSource, UserLocalSource {
    /**
     * Returns the object itself, so callers using instance and callers naming CmsUserRepository
     * reach the same state.
     */
    val instance: CmsUserRepository get() = this

    /**
     * The remote methods add no caching, retry or mapping here; errors and emissions come straight
     * from the remote Flow.
     */
    override fun login(loginRequest: UserLoginRequest): Flow<CmsLoginResponse> = UserRemoteSourceImpl.login(loginRequest)
    override fun loginForScan(loginRequest: HashMap<String, String>): Flow<String> = UserRemoteSourceImpl.loginForScan(loginRequest)
    override fun loginByAes(nickname: String, password: String) = UserRemoteSourceImpl.loginByAes(nickname, password)
    override fun loginByAgree(nickname: String, password: String, agreeType: Int) = UserRemoteSourceImpl.loginByAgree(nickname, password, agreeType)

    override fun logOff(id: String, mobile: String, verifyCode: String) = UserRemoteSourceImpl.logOff(id, mobile, verifyCode)

    override fun updateUserPhoto(photo: String) = UserRemoteSourceImpl.updateUserPhoto(photo)
    override fun aliyunUploadGenerateToken(): Flow<AliyunGenerateTokenResponse> = UserRemoteSourceImpl.aliyunUploadGenerateToken()

    override fun getUserList(page: Int, pageSize: Int, status: Int) = UserRemoteSourceImpl.getUserList(page, pageSize, status)
    override fun deleteUser(userId: Int): Flow<Unit> = UserRemoteSourceImpl.deleteUser(userId)
    override fun disableUser(userId: Int): Flow<Unit> = UserRemoteSourceImpl.disableUser(userId)

    override fun updateUserSimple(createUserSimpleRequest: CmsUpdateUserSimpleRequest) = UserRemoteSourceImpl.updateUserSimple(createUserSimpleRequest)
    override fun addUser(createUserRequest: CreateUserRequest): Flow<Unit> = UserRemoteSourceImpl.addUser(createUserRequest)
    override fun updateUser(createUserRequest: CreateUserRequest) = UserRemoteSourceImpl.updateUser(createUserRequest)
    override fun sendSmsSimple(createUserSimpleRequest: CmsSendSmsSimpleRequest) = UserRemoteSourceImpl.sendSmsSimple(createUserSimpleRequest)

    // Offline: read the locally stored user; online: fetch it remotely and store it locally.
    override suspend fun queryUserByUsername(username: String?) = if (!NetworkUtils.isConnected()) {
        UserLocalSourceImpl.queryUserByUsername(username)
    } else {
        // Each value the remote flow emits passes through this lambda. With flatMapMerge, the
        // inner flows for several emissions may run at the same time.
        UserRemoteSourceImpl.queryUserByUsername(username).flatMapMerge {
            // A null result skips the local write but is still emitted below. The call resolves to
            // the suspend addUser(User) overload, not the CreateUserRequest one.
            it?.let {
                addUser(it)
            }

            // Emits the same value only after the local write has returned, so collectors never
            // see a fetched user before it is stored.
            val flow = flow {
                emit(it)
            }
            flow
        }
    }

    override fun getArticle() = UserRemoteSourceImpl.getArticle()


    override fun getUserInfo() = UserRemoteSourceImpl.getUserInfo()

    override fun updateUserPassword(oldPassword: String, newPassword: String) = UserRemoteSourceImpl.updateUserPassword(oldPassword, newPassword)

    /**
     * Writes only to local storage, with no remote call.
     */
    override suspend fun addUser(user: User) {
        UserLocalSourceImpl.addUser(user)
    }

    override fun getCurrentLoginUserName() = UserLocalSourceImpl.getCurrentLoginUserName()

    /**
     * Pairs with getCurrentLoginUserName; both read and write the same local store.
     */
    override fun saveCurrentLoginUserName(username: String) = UserLocalSourceImpl.saveCurrentLoginUserName(username)

}
