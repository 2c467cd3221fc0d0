/*
 * Declares the search history store: insert and deleteAll suspend, while queryAll and queryByText
 * return flows that callers collect.
 */
package unnamed

import com.galmelix.cmsmobile.db.bean.SearchHistoryDB
import kotlinx.coroutines.flow.Flow

/**
 * The search history table; implemented by SearchHistoryDaoImpl.
 */
interface SearchHistoryDao {
    suspend fun insert(db: SearchHistoryDB): Long

    suspend fun deleteAll(): Void?

    fun queryAll(): Flow<List<SearchHistoryDB>>

    fun queryByText(text: String?): Flow<SearchHistoryDB?>
}
