package unnamed

import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.db.bean.User
import kotlinx.coroutines.flow.Flow

/**
 * Users are kept in the app database's user table; the name last typed on the login screen is
 * kept in MMKV under LOGIN_USER_NAME.
 */
object UserLocalSourceImpl : UserLocalSource {

    private const val LOGIN_USER_NAME = "LOGIN_USER_NAME"

    override suspend fun queryUserByUsername(username: String?): Flow<User> =
        AppDatabase.getInstance().db.userDao.queryByUsername(username)

    override suspend fun addUser(user: User) {
        AppDatabase.getInstance().db.userDao.add(user)
    }

    override fun getCurrentLoginUserName(): String =
        MMKVUtils.getInstance().getString(LOGIN_USER_NAME, "") ?: ""

    override fun saveCurrentLoginUserName(username: String) {
        MMKVUtils.getInstance().put(LOGIN_USER_NAME, username)
    }
}
