/*
 * Declares the user-account operations of the remote source: an upload token, several login forms,
 * password, photo and profile updates, adding, disabling and deleting users, SMS sending, account
 * closing and a paged user list. All members but getArticle return a Flow for the caller to
 * collect. Calls with no payload back are typed Flow<Unit>, while loginForScan, updateUser,
 * sendSmsSimple and updateUserSimple yield a String.
 */
package unnamed

import rxhttp.wrapper.coroutines.Await
import com.galmelix.cmsmobile.data.request.CmsSendSmsSimpleRequest
import com.galmelix.cmsmobile.data.request.CmsUpdateUserSimpleRequest
import com.galmelix.cmsmobile.data.request.CreateUserRequest
import com.galmelix.cmsmobile.data.request.UserLoginRequest
import com.galmelix.cmsmobile.data.response.AliyunGenerateTokenResponse
import com.galmelix.cmsmobile.data.response.ArticleResponse
import com.galmelix.cmsmobile.data.response.CmsLoginResponse
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import com.galmelix.cmsmobile.data.response.CmsUserInfo
import com.galmelix.cmsmobile.data.response.CmsUserInformation
import com.galmelix.cmsmobile.data.response.PageList
import com.galmelix.cmsmobile.db.bean.User
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

/** The user's account calls, implemented by UserRemoteSourceImpl. */
interface UserRemoteSource {
    fun aliyunUploadGenerateToken(): Flow<AliyunGenerateTokenResponse>
    fun loginByAgree(nickname: String, password: String, isAgree: Int): Flow<CmsLoginResponse>
    fun loginByAes(nickname: String, password: String): Flow<CmsLoginResponse>
    fun login(loginRequest: UserLoginRequest): Flow<CmsLoginResponse>
    fun loginForScan(loginRequest: HashMap<String, String>): Flow<String>
    /**
     * Returns an rxhttp Await, which the caller awaits once for a single page list, instead of a
     * Flow.
     */
    fun getArticle(): Await<PageList<ArticleResponse>>
    fun updateUserPassword(oldPassword: String, newPassword: String): Flow<Unit>
    fun deleteUser(id: Int): Flow<Unit>
    fun updateUserPhoto(photo: String): Flow<Unit>
    fun addUser(createUserRequest: CreateUserRequest): Flow<Unit>
    fun updateUser(createUserRequest: CreateUserRequest): Flow<String>
    fun disableUser(id: Int): Flow<Unit>
    fun sendSmsSimple(createUserSimpleRequest: CmsSendSmsSimpleRequest): Flow<String>
    fun updateUserSimple(createUserSimpleRequest: CmsUpdateUserSimpleRequest): Flow<String>
    fun logOff(id: String, mobile: String, verifyCode: String): Flow<Unit>
    fun getUserInfo(): Flow<CmsUserInfo>
    fun getUserList(pageNo: Int, current: Int, pageSize: Int): Flow<CmsPageResponse<CmsUserInformation>>
    /**
     * The only suspend member, yet it still returns a Flow, so the caller must both suspend for it
     * and then collect it.
     */
    suspend fun queryUserByUsername(username: String?): Flow<User>
}
