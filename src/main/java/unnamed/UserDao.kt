package unnamed

import com.galmelix.cmsmobile.db.bean.User
import kotlinx.coroutines.flow.Flow

/**
 * The user table; implemented by UserDaoImpl.
 */
interface UserDao {
    suspend fun add(user: User): Long

    fun queryByUsername(username: String?): Flow<User>
}
