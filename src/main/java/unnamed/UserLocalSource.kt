package unnamed

import com.galmelix.cmsmobile.db.bean.User
import kotlinx.coroutines.flow.Flow

/** What the app keeps about users on the device, implemented by UserLocalSourceImpl. */
interface UserLocalSource {
    suspend fun queryUserByUsername(username: String?): Flow<User>
    suspend fun addUser(user: User)
    fun getCurrentLoginUserName(): String
    fun saveCurrentLoginUserName(username: String)
}
