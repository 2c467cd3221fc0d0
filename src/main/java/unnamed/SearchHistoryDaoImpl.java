/*
 * Room data access for a one-column search history table, where each row holds only a text value.
 * The constructor builds an insert adapter and a shared delete statement once. The anonymous
 * callables reach them and the database through the static accessors. Insert and delete-all run as
 * suspend calls inside a transaction through CoroutinesRoom.execute. The two queries return flows
 * that run their query again whenever the table changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galmelix.cmsmobile.db.bean.SearchHistoryDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    /**
     * Every statement, query and transaction in this class runs against this database.
     */
    public final RoomDatabase database;

    /**
     * One compiled DELETE is kept here and reused: each call acquires it and releases it when
     * done.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Its INSERT OR REPLACE means a row that breaks a constraint replaces the existing row instead
     * of making the insert fail.
     */
    public final EntityInsertionAdapter<SearchHistoryDB> insertionAdapter;

    public SearchHistoryDaoImpl(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SearchHistoryDB>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `search_history_db` (`text`) VALUES (?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SearchHistoryDB value) {
                // Index 1 is the only placeholder, and a null text is stored as SQL NULL through
                // bindNull.
                if(value.getText() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, value.getText());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_history_db";
            }
        };
    }

    /**
     * The anonymous callables below read the fields only through these static accessors.
     */
    public static RoomDatabase getDatabase(final SearchHistoryDaoImpl dao) {
        return dao.database;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(final SearchHistoryDaoImpl dao) {
        return dao.deleteAllStatement;
    }

    public static EntityInsertionAdapter getInsertionAdapter(final SearchHistoryDaoImpl dao) {
        return dao.insertionAdapter;
    }

    /**
     * The table's single text column needs no type converters, so this list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(final Continuation<? super Void> continuation) {
        // The true flag makes Room run the callable inside a transaction, and the result comes
        // back through the continuation.
        return CoroutinesRoom.execute(this.database, true, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before the transaction begins and released in the
                // finally block after endTransaction. That order returns the shared statement even
                // when the delete throws, and in that case setTransactionSuccessful is skipped so
                // the delete rolls back.
                final SupportSQLiteStatement stmt = getDeleteAllStatement(SearchHistoryDaoImpl.this).acquire();
                getDatabase(SearchHistoryDaoImpl.this).beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    getDatabase(SearchHistoryDaoImpl.this).setTransactionSuccessful();
                    return null;

                } finally {
                    getDatabase(SearchHistoryDaoImpl.this).endTransaction();
                    getDeleteAllStatement(SearchHistoryDaoImpl.this).release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final SearchHistoryDB db, final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                getDatabase(SearchHistoryDaoImpl.this).beginTransaction();
                try {
                    // setTransactionSuccessful is reached only if this insert does not throw;
                    // otherwise endTransaction rolls the insert back.
                    final long v = getInsertionAdapter(SearchHistoryDaoImpl.this).insertAndReturnId(db);
                    getDatabase(SearchHistoryDaoImpl.this).setTransactionSuccessful();
                    return v;
                }
                finally {
                    getDatabase(SearchHistoryDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<SearchHistoryDB>> queryAll() {
        // The query is acquired once for the flow, not once per run, because call() runs again
        // after every change to the table. Its release is left to finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from search_history_db", 0);
        // The false flag means each query run is not wrapped in a transaction. The table name
        // array lists the tables whose changes make the flow query again.
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "search_history_db" }, new Callable<List<SearchHistoryDB>>() {
            @Override
            public List<SearchHistoryDB> call() throws Exception {
                final Cursor query = DBUtil.query(getDatabase(SearchHistoryDaoImpl.this), acquire, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "text");
                    // The list is sized up front from the cursor's row count, so it never has to
                    // grow while the rows are copied in.
                    final ArrayList<SearchHistoryDB> list = new ArrayList<>(query.getCount());
                    SearchHistoryDB e;
                    while (query.moveToNext()) {
                        e = new SearchHistoryDB();
                        String value;
                        // A NULL text column becomes a null text on the entity instead of going
                        // through getString.
                        if (query.isNull(columnIndexOrThrow)) {
                            value = null;
                        }
                        else {
                            value = query.getString(columnIndexOrThrow);
                        }
                        e.setText(value);
                        list.add(e);
                    }
                    return list;
                }
                finally {
                    query.close();
                }
            }

            // Returns the pooled query once this callable is collected.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Flow<SearchHistoryDB> queryByText(final String text) {
        // The argument is bound here once, so every later run of this flow filters on the same
        // text. A null text binds NULL, and because SQL "text = NULL" matches no row, that flow
        // emits null.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from search_history_db where text = ?", 1);
        if(text == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, text);
        }
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "search_history_db" }, new Callable<SearchHistoryDB>() {
            @Override
            public SearchHistoryDB call() throws Exception {
                final Cursor query = DBUtil.query(getDatabase(SearchHistoryDaoImpl.this), acquire, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "text");
                    SearchHistoryDB e = null;
                    // Only the first matching row is read. When no row matches, e stays null and
                    // the flow emits null.
                    if (query.moveToFirst()) {
                        e = new SearchHistoryDB();
                        String value;
                        if (query.isNull(columnIndexOrThrow)) {
                            value = null;
                        }
                        else {
                            value = query.getString(columnIndexOrThrow);
                        }
                        e.setText(value);
                    }
                    return e;
                }
                finally {
                    query.close();
                }
            }

            // Returns the pooled query once this callable is collected.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
}
