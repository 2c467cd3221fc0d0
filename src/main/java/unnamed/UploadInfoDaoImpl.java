/*
 * Persists the upload queue in upload_info_db and reads it back for the rest of the app. Each
 * write is run by CoroutinesRoom.execute inside its own transaction: inserts, deletes by entity
 * and updates go through adapters that bind an UploadInfoDB to positional parameters, while
 * deletes by id, by status and of the whole table use pooled shared statements. The list queries
 * and queryUploadInfoById return flows that rerun their query whenever upload_info_db changes,
 * mapping each cursor row to a new UploadInfoDB column by column; syncQueryUploadInfoById reads
 * once, and both id lookups map their row through readById. Pooled statements and queries are
 * acquired before use and released in a finally block, or, for a flow, when its callable is
 * finalized.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galmelix.cmsmobile.db.bean.UploadInfoDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the upload_info_db table, one row per queued upload keyed by id. Column names in
 * the SQL and cursor lookups must match the UploadInfoDB fields and the table DB_Impl creates.
 * Status values: 0 waiting, 1 paused, 2 uploading, 3 uploaded, 4 failed, 5 waiting for Wi-Fi.
 */
public final class UploadInfoDaoImpl implements UploadInfoDao {
    /**
     * Status codes bound into the queries below: STATUS_SUCCESS selects and deletes the finished
     * rows, STATUS_FAIL selects the failed ones, and the other four together select the rows still
     * to upload. A row whose status is NULL or outside these six is read only by getAllUploadInfo
     * and the id lookups.
     */
    private static final int STATUS_WAITING = 0;
    private static final int STATUS_PAUSED = 1;
    private static final int STATUS_UPLOADING = 2;
    private static final int STATUS_SUCCESS = 3;
    private static final int STATUS_FAIL = 4;
    private static final int STATUS_NO_WIFI = 5;

    /**
     * The database that every adapter, shared statement and query in this class is built on; its
     * beginTransaction, setTransactionSuccessful and endTransaction calls frame each write.
     */
    public final RoomDatabase database;

    /**
     * Writes a whole entity with INSERT OR REPLACE; insertUploadInfoDB is its only caller.
     */
    public final EntityInsertionAdapter<UploadInfoDB> insertionAdapterOfUploadInfoDB;

    /**
     * Deletes by the entity's id alone; the other fields of the entity passed in play no part.
     */
    public final EntityDeletionOrUpdateAdapter<UploadInfoDB> deletionAdapterOfUploadInfoDB;

    /**
     * Rewrites all 27 columns of the row whose id matches the entity's; it serves both the single
     * and the list update.
     */
    public final EntityDeletionOrUpdateAdapter<UploadInfoDB> updateAdapterOfUploadInfoDB;

    /**
     * Shared DELETE by id; the id is bound again on every acquire because the same statement is
     * reused between calls.
     */
    public final SharedSQLiteStatement preparedStmtOfDeleteById;

    /**
     * Shared DELETE without a WHERE clause, so it takes no bindings and removes every row.
     */
    public final SharedSQLiteStatement preparedStmtOfDeleteAll;

    /**
     * Shared DELETE by status; deleteCompleteAllUploadInfoDB binds STATUS_SUCCESS into it.
     */
    public final SharedSQLiteStatement preparedStmtOfDeleteByStatus;

    /**
     * Builds the three adapters and the three shared statements against one database; all six
     * fields are final, so the methods below always use these same objects.
     */
    public UploadInfoDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // The insertion adapter holds one statement with 27 placeholders, and bind fills them from
        // each entity it is given.
        this.insertionAdapterOfUploadInfoDB = new EntityInsertionAdapter<UploadInfoDB>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites the row with the same id, so inserting a known upload
                // again stores its latest state.
                return "INSERT OR REPLACE INTO `upload_info_db` (`userId`,`id`,`folderId`,`fileName`,`duration`,`ext`,`status`,`message`,`sortIndex`,`localUrl`,`remoteUrl`,`size`,`width`,`height`,`uploadTime`,`completeTime`,`progress`,`type`,`cmsUploadResult`,`lastUpdateTime`,`lastUpdateSize`,`currentUpdateTime`,`extend1`,`extend2`,`extend3`,`extend4`,`extend5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 27 in the order of the column list in createQuery: userId at
            // 1, id at 2, folderId at 3 and so on to extend5 at 27. Moving a column in that list
            // without moving its bind here would store values in the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement statement, UploadInfoDB entity) {
                // Each nullable field takes the same two-way branch: a null value binds SQL NULL,
                // anything else binds its value at the same index.
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                // id is bound without a null check, unlike every other column; it is the key that
                // the replace, the update and the deletes match on.
                statement.bindString(2, entity.getId());
                if (entity.getFolderId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFolderId());
                }
                if (entity.getFileName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFileName());
                }
                // getDuration returns a boxed value, so it is tested for null before being unboxed
                // into bindLong; unboxing a null would throw NullPointerException.
                if (entity.getDuration() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getDuration());
                }
                if (entity.getExt() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getExt());
                }
                // status holds one of the codes listed on the class; a NULL status matches none of
                // the status queries, which compare with = and IN.
                if (entity.getStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getStatus());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMessage());
                }
                // sortIndex, like width, height, type and cmsUploadResult, is bound as a 64-bit
                // integer through bindLong but read back with getInt.
                if (entity.getSortIndex() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getSortIndex());
                }
                // localUrl and remoteUrl are plain text columns; no check of their form happens
                // here.
                if (entity.getLocalUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getLocalUrl());
                }
                if (entity.getRemoteUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRemoteUrl());
                }
                // size is bound and read as a long, so values beyond the int range survive the
                // round trip; for example 3000000000 comes back unchanged.
                if (entity.getSize() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getSize());
                }
                // width goes in as a long and comes back through getInt, as does height below.
                if (entity.getWidth() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getWidth());
                }
                if (entity.getHeight() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getHeight());
                }
                // uploadTime and completeTime are stored as plain integers; no unit or conversion
                // is applied in this class.
                if (entity.getUploadTime() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getUploadTime());
                }
                if (entity.getCompleteTime() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getCompleteTime());
                }
                // progress is the only floating column: it is bound as a double and read back with
                // getFloat, so a Float of 0.1 widens to 0.10000000149011612 on the way in and
                // narrows back to the same Float on the way out.
                if (entity.getProgress() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindDouble(17, entity.getProgress());
                }
                if (entity.getType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getType());
                }
                // cmsUploadResult is stored as an integer like type; no value is checked or mapped
                // here.
                if (entity.getCmsUploadResult() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity.getCmsUploadResult());
                }
                // lastUpdateTime, lastUpdateSize and currentUpdateTime are all bound and read as
                // longs.
                if (entity.getLastUpdateTime() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entity.getLastUpdateTime());
                }
                if (entity.getLastUpdateSize() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.getLastUpdateSize());
                }
                if (entity.getCurrentUpdateTime() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.getCurrentUpdateTime());
                }
                // extend1 to extend5 fill the last five placeholders, 23 to 27, as text; no query
                // in this class filters on them.
                if (entity.getExtend1() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getExtend1());
                }
                if (entity.getExtend2() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getExtend2());
                }
                if (entity.getExtend3() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getExtend3());
                }
                if (entity.getExtend4() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getExtend4());
                }
                if (entity.getExtend5() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getExtend5());
                }
            }
        };
        // The deletion adapter's WHERE uses only id, so an entity needs nothing but a correct id
        // to delete its row.
        this.deletionAdapterOfUploadInfoDB = new EntityDeletionOrUpdateAdapter<UploadInfoDB>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `upload_info_db` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UploadInfoDB entity) {
                // The single placeholder is the id, bound without a null check as in the insert.
                statement.bindString(1, entity.getId());
            }
        };
        // The update adapter sets every column, so a field left null on the entity overwrites the
        // stored value with NULL; it never updates only some columns.
        this.updateAdapterOfUploadInfoDB = new EntityDeletionOrUpdateAdapter<UploadInfoDB>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure abort this statement and throw; the
                // surrounding transaction then ends without being marked successful and rolls
                // back.
                return "UPDATE OR ABORT `upload_info_db` SET `userId` = ?,`id` = ?,`folderId` = ?,`fileName` = ?,`duration` = ?,`ext` = ?,`status` = ?,`message` = ?,`sortIndex` = ?,`localUrl` = ?,`remoteUrl` = ?,`size` = ?,`width` = ?,`height` = ?,`uploadTime` = ?,`completeTime` = ?,`progress` = ?,`type` = ?,`cmsUploadResult` = ?,`lastUpdateTime` = ?,`lastUpdateSize` = ?,`currentUpdateTime` = ?,`extend1` = ?,`extend2` = ?,`extend3` = ?,`extend4` = ?,`extend5` = ? WHERE `id` = ?";
            }

            // Binds the 27 SET values in the same order as the insertion adapter, then the id
            // again for the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement statement, UploadInfoDB entity) {
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                // Binding the entity's own id into SET id keeps the key unchanged, since the WHERE
                // clause matches the same id.
                statement.bindString(2, entity.getId());
                if (entity.getFolderId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFolderId());
                }
                if (entity.getFileName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFileName());
                }
                if (entity.getDuration() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getDuration());
                }
                if (entity.getExt() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getExt());
                }
                // A null status here writes NULL over the stored status, which takes the row out
                // of every status query until a code is written again.
                if (entity.getStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getStatus());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMessage());
                }
                if (entity.getSortIndex() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getSortIndex());
                }
                if (entity.getLocalUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getLocalUrl());
                }
                if (entity.getRemoteUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRemoteUrl());
                }
                if (entity.getSize() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getSize());
                }
                if (entity.getWidth() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getWidth());
                }
                if (entity.getHeight() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getHeight());
                }
                if (entity.getUploadTime() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getUploadTime());
                }
                if (entity.getCompleteTime() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getCompleteTime());
                }
                // progress is bound as a double here too, so an update stores it the same way an
                // insert does.
                if (entity.getProgress() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindDouble(17, entity.getProgress());
                }
                if (entity.getType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getType());
                }
                if (entity.getCmsUploadResult() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity.getCmsUploadResult());
                }
                if (entity.getLastUpdateTime() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entity.getLastUpdateTime());
                }
                if (entity.getLastUpdateSize() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.getLastUpdateSize());
                }
                // currentUpdateTime, like the other time columns, is written as the entity holds
                // it; the DAO never stamps a time of its own.
                if (entity.getCurrentUpdateTime() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.getCurrentUpdateTime());
                }
                if (entity.getExtend1() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getExtend1());
                }
                if (entity.getExtend2() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getExtend2());
                }
                if (entity.getExtend3() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getExtend3());
                }
                if (entity.getExtend4() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getExtend4());
                }
                if (entity.getExtend5() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getExtend5());
                }
                // The WHERE id comes after the 27 SET values.
                statement.bindString(28, entity.getId());
            }
        };
        // Unlike the adapters, these shared statements carry fixed SQL: each call acquires one,
        // binds what its SQL needs, runs it and releases it.
        this.preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM upload_info_db WHERE id = ?";
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM upload_info_db";
            }
        };
        // The status value is not part of the SQL text, so the same statement could serve any
        // code; only STATUS_SUCCESS is bound in this class.
        this.preparedStmtOfDeleteByStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM upload_info_db WHERE status = ?";
            }
        };
    }

    /**
     * No type converters are needed; every field maps to a plain column type.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The continuation is not used: the flow is built and returned at once as the method's result,
     * so the call completes without suspending and the query runs only when the flow is collected.
     */
    @Override
    public Object getAllUploadInfo(final Continuation<? super Flow<? extends List<UploadInfoDB>>> continuation) {
        // Every upload of the table, in any state.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from upload_info_db", 0);
        // The flow watches upload_info_db and emits the fresh list after each change to it.
        return CoroutinesRoom.createFlow(database, false, new String[] {"upload_info_db"}, new Callable<List<UploadInfoDB>>() {
            // The pooled query is held for every re-run of the flow and is handed back only when
            // the garbage collector finalizes this callable.
            @Override
            public void finalize() {
                _sql.release();
            }

            // Each emission runs this callable again and reads the whole table afresh, rather than
            // patching the previous list.
            @Override
            public List<UploadInfoDB> call() throws Exception {
                // false asks DBUtil for no copied cursor, and null passes no cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _sql, false, null);
                try {
                    // Column positions are looked up by name once per run; getColumnIndexOrThrow
                    // throws IllegalArgumentException if a name is missing, so a renamed column
                    // fails the read instead of shifting values.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
                    final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
                    final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCmsUploadResult = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsUploadResult");
                    final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
                    final int _cursorIndexOfLastUpdateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateSize");
                    final int _cursorIndexOfCurrentUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUpdateTime");
                    final int _cursorIndexOfExtend1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend1");
                    final int _cursorIndexOfExtend2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend2");
                    final int _cursorIndexOfExtend3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend3");
                    final int _cursorIndexOfExtend4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend4");
                    final int _cursorIndexOfExtend5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend5");
                    // Sized from the row count; an empty table yields an empty list, never null.
                    final List<UploadInfoDB> _result = new ArrayList<UploadInfoDB>(_cursor.getCount());
                    // The cursor starts before the first row, so the loop visits rows 0 to count
                    // minus 1 and stops when moveToNext returns false.
                    while (_cursor.moveToNext()) {
                        final UploadInfoDB _item;
                        // A new entity per row, so no two list elements share an object.
                        _item = new UploadInfoDB();
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _item.setUserId(null);
                        } else {
                            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                        }
                        // id is read without a null test, matching the way it is written.
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        if (_cursor.isNull(_cursorIndexOfFolderId)) {
                            _item.setFolderId(null);
                        } else {
                            _item.setFolderId(_cursor.getString(_cursorIndexOfFolderId));
                        }
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _item.setFileName(null);
                        } else {
                            _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
                        }
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _item.setDuration(null);
                        } else {
                            _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                        }
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _item.setExt(null);
                        } else {
                            _item.setExt(_cursor.getString(_cursorIndexOfExt));
                        }
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _item.setStatus(null);
                        } else {
                            // status comes back through getInt, giving the same code that was
                            // bound; for example 5 reads as 5.
                            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        }
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _item.setMessage(null);
                        } else {
                            _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
                        }
                        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
                            _item.setSortIndex(null);
                        } else {
                            _item.setSortIndex(_cursor.getInt(_cursorIndexOfSortIndex));
                        }
                        if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
                            _item.setLocalUrl(null);
                        } else {
                            _item.setLocalUrl(_cursor.getString(_cursorIndexOfLocalUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
                            _item.setRemoteUrl(null);
                        } else {
                            _item.setRemoteUrl(_cursor.getString(_cursorIndexOfRemoteUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _item.setSize(null);
                        } else {
                            _item.setSize(_cursor.getLong(_cursorIndexOfSize));
                        }
                        if (_cursor.isNull(_cursorIndexOfWidth)) {
                            _item.setWidth(null);
                        } else {
                            _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                        }
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _item.setHeight(null);
                        } else {
                            _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                        }
                        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
                            _item.setUploadTime(null);
                        } else {
                            _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
                            _item.setCompleteTime(null);
                        } else {
                            _item.setCompleteTime(_cursor.getLong(_cursorIndexOfCompleteTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _item.setProgress(null);
                        } else {
                            // getFloat narrows the stored double back to the entity's float.
                            _item.setProgress(_cursor.getFloat(_cursorIndexOfProgress));
                        }
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _item.setType(null);
                        } else {
                            _item.setType(_cursor.getInt(_cursorIndexOfType));
                        }
                        if (_cursor.isNull(_cursorIndexOfCmsUploadResult)) {
                            _item.setCmsUploadResult(null);
                        } else {
                            _item.setCmsUploadResult(_cursor.getInt(_cursorIndexOfCmsUploadResult));
                        }
                        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                            _item.setLastUpdateTime(null);
                        } else {
                            _item.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfLastUpdateSize)) {
                            _item.setLastUpdateSize(null);
                        } else {
                            _item.setLastUpdateSize(_cursor.getLong(_cursorIndexOfLastUpdateSize));
                        }
                        if (_cursor.isNull(_cursorIndexOfCurrentUpdateTime)) {
                            _item.setCurrentUpdateTime(null);
                        } else {
                            _item.setCurrentUpdateTime(_cursor.getLong(_cursorIndexOfCurrentUpdateTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend1)) {
                            _item.setExtend1(null);
                        } else {
                            _item.setExtend1(_cursor.getString(_cursorIndexOfExtend1));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend2)) {
                            _item.setExtend2(null);
                        } else {
                            _item.setExtend2(_cursor.getString(_cursorIndexOfExtend2));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend3)) {
                            _item.setExtend3(null);
                        } else {
                            _item.setExtend3(_cursor.getString(_cursorIndexOfExtend3));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend4)) {
                            _item.setExtend4(null);
                        } else {
                            _item.setExtend4(_cursor.getString(_cursorIndexOfExtend4));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend5)) {
                            _item.setExtend5(null);
                        } else {
                            _item.setExtend5(_cursor.getString(_cursorIndexOfExtend5));
                        }
                        _result.add(_item);
                    }
                    // The list is returned only after every row is mapped, so each emission is
                    // complete.
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a setter
                    // throws.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Runs the insert in a transaction through CoroutinesRoom.execute and resumes with Unit, so
     * the row id of the new row is not passed back.
     */
    @Override
    public Object insertUploadInfoDB(final UploadInfoDB uploadInfoDB, final Continuation<? super Unit> continuation) {
        // A row with the same id is replaced.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Begin, write, mark successful, end is the order that commits: if insert throws,
                // the mark is skipped and endTransaction rolls the write back.
                database.beginTransaction();
                try {
                    insertionAdapterOfUploadInfoDB.insert(uploadInfoDB);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes through the adapter in a transaction; a row that is already gone deletes nothing and
     * is not reported.
     */
    @Override
    public Object deleteUploadInfoDB(final UploadInfoDB uploadInfoDB, final Continuation<? super Unit> continuation) {
        // Deletes the row with the entity's id.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handle returns how many rows were removed; the count is dropped and Unit is
                    // returned instead.
                    deletionAdapterOfUploadInfoDB.handle(uploadInfoDB);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByIdUploadInfoDB(final String id, final Continuation<? super Unit> continuation) {
        // Deletes the row with this id; no matching row is no error.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction begins and released
                // only after it ends, so the finally block frees it on both success and failure.
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteById.acquire();
                // The id is bound anew on each call because the shared statement may still hold a
                // previous caller's binding.
                _stmt.bindString(1, id);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    preparedStmtOfDeleteById.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Removes every row in whatever status; each flow watching upload_info_db then reruns and
     * emits its now empty result.
     */
    @Override
    public Object deleteAllUploadInfoDB(final Continuation<? super Unit> continuation) {
        // Empties the table.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // No binding is needed, as the SQL has no placeholder.
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Deletes only rows whose status is STATUS_SUCCESS; failed, waiting, paused, uploading and
     * other rows all stay.
     */
    @Override
    public Object deleteCompleteAllUploadInfoDB(final Continuation<? super Unit> continuation) {
        // Deletes the uploads that have finished.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteByStatus.acquire();
                // Example: rows with statuses 3, 3 and 4 leave one row, the one with 4.
                _stmt.bindLong(1, STATUS_SUCCESS);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released after endTransaction, so the statement goes back to the pool
                    // whether the delete committed or rolled back.
                    preparedStmtOfDeleteByStatus.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * A row that no longer exists is not recreated and raises no error; handle's row count is
     * dropped.
     */
    @Override
    public Object updateUploadInfoDB(final UploadInfoDB uploadInfoDB, final Continuation<? super Unit> continuation) {
        // Writes every column of the row with the entity's id; a deleted row stays deleted.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The entity's id picks the row; the other 27 values replace what was stored.
                    updateAdapterOfUploadInfoDB.handle(uploadInfoDB);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * handleMultiple runs the update once per entity in list order; if any one throws, the
     * rollback also undoes those before it. An empty list writes nothing and the empty transaction
     * still commits.
     */
    @Override
    public Object updateUploadInfoDBs(final List<UploadInfoDB> uploadInfoDBs, final Continuation<? super Unit> continuation) {
        // All rows in one transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    updateAdapterOfUploadInfoDB.handleMultiple(uploadInfoDBs);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The status is bound once before the flow is built, and each re-run of the flow reuses that
     * binding.
     */
    @Override
    public Object querySuccessUploadInfos(final Continuation<? super Flow<? extends List<UploadInfoDB>>> continuation) {
        // The uploads that have finished.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from upload_info_db where status = ?", 1);
        // Only this code is matched; a row whose status is 3 reaches this list and nothing else
        // among the status queries.
        _sql.bindLong(1, STATUS_SUCCESS);
        // The flow watches upload_info_db and emits the fresh list after each change to it.
        return CoroutinesRoom.createFlow(database, false, new String[] {"upload_info_db"}, new Callable<List<UploadInfoDB>>() {
            // Keeps the bound query until this callable is finalized, as the list queries above
            // do.
            @Override
            public void finalize() {
                _sql.release();
            }

            @Override
            public List<UploadInfoDB> call() throws Exception {
                // Same cursor setup as getAllUploadInfo, with the status filter already bound into
                // _sql.
                final Cursor _cursor = DBUtil.query(database, _sql, false, null);
                try {
                    // The mapping below is the same, column by column, as in getAllUploadInfo; a
                    // change to one copy must be made in the other copies too.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
                    final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
                    final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCmsUploadResult = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsUploadResult");
                    final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
                    final int _cursorIndexOfLastUpdateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateSize");
                    final int _cursorIndexOfCurrentUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUpdateTime");
                    final int _cursorIndexOfExtend1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend1");
                    final int _cursorIndexOfExtend2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend2");
                    final int _cursorIndexOfExtend3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend3");
                    final int _cursorIndexOfExtend4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend4");
                    final int _cursorIndexOfExtend5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend5");
                    // No finished uploads gives an empty list rather than null.
                    final List<UploadInfoDB> _result = new ArrayList<UploadInfoDB>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UploadInfoDB _item;
                        _item = new UploadInfoDB();
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _item.setUserId(null);
                        } else {
                            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                        }
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        if (_cursor.isNull(_cursorIndexOfFolderId)) {
                            _item.setFolderId(null);
                        } else {
                            _item.setFolderId(_cursor.getString(_cursorIndexOfFolderId));
                        }
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _item.setFileName(null);
                        } else {
                            _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
                        }
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _item.setDuration(null);
                        } else {
                            _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                        }
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _item.setExt(null);
                        } else {
                            _item.setExt(_cursor.getString(_cursorIndexOfExt));
                        }
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _item.setStatus(null);
                        } else {
                            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        }
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _item.setMessage(null);
                        } else {
                            _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
                        }
                        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
                            _item.setSortIndex(null);
                        } else {
                            _item.setSortIndex(_cursor.getInt(_cursorIndexOfSortIndex));
                        }
                        if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
                            _item.setLocalUrl(null);
                        } else {
                            _item.setLocalUrl(_cursor.getString(_cursorIndexOfLocalUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
                            _item.setRemoteUrl(null);
                        } else {
                            _item.setRemoteUrl(_cursor.getString(_cursorIndexOfRemoteUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _item.setSize(null);
                        } else {
                            _item.setSize(_cursor.getLong(_cursorIndexOfSize));
                        }
                        if (_cursor.isNull(_cursorIndexOfWidth)) {
                            _item.setWidth(null);
                        } else {
                            _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                        }
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _item.setHeight(null);
                        } else {
                            _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                        }
                        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
                            _item.setUploadTime(null);
                        } else {
                            _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
                            _item.setCompleteTime(null);
                        } else {
                            // completeTime is copied as stored; this query does not require it to
                            // be set for a row to count as finished.
                            _item.setCompleteTime(_cursor.getLong(_cursorIndexOfCompleteTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _item.setProgress(null);
                        } else {
                            _item.setProgress(_cursor.getFloat(_cursorIndexOfProgress));
                        }
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _item.setType(null);
                        } else {
                            _item.setType(_cursor.getInt(_cursorIndexOfType));
                        }
                        if (_cursor.isNull(_cursorIndexOfCmsUploadResult)) {
                            _item.setCmsUploadResult(null);
                        } else {
                            _item.setCmsUploadResult(_cursor.getInt(_cursorIndexOfCmsUploadResult));
                        }
                        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                            _item.setLastUpdateTime(null);
                        } else {
                            _item.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfLastUpdateSize)) {
                            _item.setLastUpdateSize(null);
                        } else {
                            _item.setLastUpdateSize(_cursor.getLong(_cursorIndexOfLastUpdateSize));
                        }
                        if (_cursor.isNull(_cursorIndexOfCurrentUpdateTime)) {
                            _item.setCurrentUpdateTime(null);
                        } else {
                            _item.setCurrentUpdateTime(_cursor.getLong(_cursorIndexOfCurrentUpdateTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend1)) {
                            _item.setExtend1(null);
                        } else {
                            _item.setExtend1(_cursor.getString(_cursorIndexOfExtend1));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend2)) {
                            _item.setExtend2(null);
                        } else {
                            _item.setExtend2(_cursor.getString(_cursorIndexOfExtend2));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend3)) {
                            _item.setExtend3(null);
                        } else {
                            _item.setExtend3(_cursor.getString(_cursorIndexOfExtend3));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend4)) {
                            _item.setExtend4(null);
                        } else {
                            _item.setExtend4(_cursor.getString(_cursorIndexOfExtend4));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend5)) {
                            _item.setExtend5(null);
                        } else {
                            _item.setExtend5(_cursor.getString(_cursorIndexOfExtend5));
                        }
                        _result.add(_item);
                    }
                    // Returns the rows in the order SQLite yields them, as the SQL has no ORDER
                    // BY.
                    return _result;
                } finally {
                    // The cursor is closed on every path, including a throw from a setter.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Same shape as querySuccessUploadInfos, differing only in the bound status code.
     */
    @Override
    public Object queryFailUploadInfos(final Continuation<? super Flow<? extends List<UploadInfoDB>>> continuation) {
        // The uploads that failed.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from upload_info_db where status = ?", 1);
        // Only STATUS_FAIL rows match; a failed row moved back to waiting leaves this list on the
        // next emission.
        _sql.bindLong(1, STATUS_FAIL);
        // The flow watches upload_info_db and emits the fresh list after each change to it.
        return CoroutinesRoom.createFlow(database, false, new String[] {"upload_info_db"}, new Callable<List<UploadInfoDB>>() {
            @Override
            public void finalize() {
                _sql.release();
            }

            @Override
            public List<UploadInfoDB> call() throws Exception {
                // Runs with the failure status already bound; the query is not rebuilt between
                // emissions.
                final Cursor _cursor = DBUtil.query(database, _sql, false, null);
                try {
                    // The column lookups repeat on each run, so a schema change shows up on the
                    // very next emission.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
                    final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
                    final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCmsUploadResult = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsUploadResult");
                    final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
                    final int _cursorIndexOfLastUpdateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateSize");
                    final int _cursorIndexOfCurrentUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUpdateTime");
                    final int _cursorIndexOfExtend1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend1");
                    final int _cursorIndexOfExtend2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend2");
                    final int _cursorIndexOfExtend3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend3");
                    final int _cursorIndexOfExtend4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend4");
                    final int _cursorIndexOfExtend5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend5");
                    // With no failed uploads the flow emits an empty list.
                    final List<UploadInfoDB> _result = new ArrayList<UploadInfoDB>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UploadInfoDB _item;
                        _item = new UploadInfoDB();
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _item.setUserId(null);
                        } else {
                            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                        }
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        if (_cursor.isNull(_cursorIndexOfFolderId)) {
                            _item.setFolderId(null);
                        } else {
                            _item.setFolderId(_cursor.getString(_cursorIndexOfFolderId));
                        }
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _item.setFileName(null);
                        } else {
                            _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
                        }
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _item.setDuration(null);
                        } else {
                            _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                        }
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _item.setExt(null);
                        } else {
                            _item.setExt(_cursor.getString(_cursorIndexOfExt));
                        }
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _item.setStatus(null);
                        } else {
                            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        }
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            // message is read like any other nullable text column; this query does
                            // not require it to be set.
                            _item.setMessage(null);
                        } else {
                            _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
                        }
                        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
                            _item.setSortIndex(null);
                        } else {
                            _item.setSortIndex(_cursor.getInt(_cursorIndexOfSortIndex));
                        }
                        if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
                            _item.setLocalUrl(null);
                        } else {
                            _item.setLocalUrl(_cursor.getString(_cursorIndexOfLocalUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
                            _item.setRemoteUrl(null);
                        } else {
                            _item.setRemoteUrl(_cursor.getString(_cursorIndexOfRemoteUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _item.setSize(null);
                        } else {
                            _item.setSize(_cursor.getLong(_cursorIndexOfSize));
                        }
                        if (_cursor.isNull(_cursorIndexOfWidth)) {
                            _item.setWidth(null);
                        } else {
                            _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                        }
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _item.setHeight(null);
                        } else {
                            _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                        }
                        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
                            _item.setUploadTime(null);
                        } else {
                            _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
                            _item.setCompleteTime(null);
                        } else {
                            _item.setCompleteTime(_cursor.getLong(_cursorIndexOfCompleteTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _item.setProgress(null);
                        } else {
                            _item.setProgress(_cursor.getFloat(_cursorIndexOfProgress));
                        }
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _item.setType(null);
                        } else {
                            _item.setType(_cursor.getInt(_cursorIndexOfType));
                        }
                        if (_cursor.isNull(_cursorIndexOfCmsUploadResult)) {
                            _item.setCmsUploadResult(null);
                        } else {
                            _item.setCmsUploadResult(_cursor.getInt(_cursorIndexOfCmsUploadResult));
                        }
                        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                            _item.setLastUpdateTime(null);
                        } else {
                            _item.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfLastUpdateSize)) {
                            _item.setLastUpdateSize(null);
                        } else {
                            _item.setLastUpdateSize(_cursor.getLong(_cursorIndexOfLastUpdateSize));
                        }
                        if (_cursor.isNull(_cursorIndexOfCurrentUpdateTime)) {
                            _item.setCurrentUpdateTime(null);
                        } else {
                            _item.setCurrentUpdateTime(_cursor.getLong(_cursorIndexOfCurrentUpdateTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend1)) {
                            _item.setExtend1(null);
                        } else {
                            _item.setExtend1(_cursor.getString(_cursorIndexOfExtend1));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend2)) {
                            _item.setExtend2(null);
                        } else {
                            _item.setExtend2(_cursor.getString(_cursorIndexOfExtend2));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend3)) {
                            _item.setExtend3(null);
                        } else {
                            _item.setExtend3(_cursor.getString(_cursorIndexOfExtend3));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend4)) {
                            _item.setExtend4(null);
                        } else {
                            _item.setExtend4(_cursor.getString(_cursorIndexOfExtend4));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend5)) {
                            _item.setExtend5(null);
                        } else {
                            _item.setExtend5(_cursor.getString(_cursorIndexOfExtend5));
                        }
                        _result.add(_item);
                    }
                    // The list holds only rows that were failed at the moment of this run.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Same flow pattern as the other list queries, with four codes in one IN clause.
     */
    @Override
    public Object queryNeedUploadUploadInfos(final Continuation<? super Flow<? extends List<UploadInfoDB>>> continuation) {
        // The uploads not finished and not failed: waiting, paused, uploading or waiting for Wi-Fi.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from upload_info_db where status in (?, ?, ?, ?)", 4);
        // The four placeholders take codes 0, 1, 2 and 5 in order; for example rows with statuses
        // 2, 3, 4 and 5 yield just the rows with 2 and 5.
        _sql.bindLong(1, STATUS_WAITING);
        _sql.bindLong(2, STATUS_PAUSED);
        _sql.bindLong(3, STATUS_UPLOADING);
        _sql.bindLong(4, STATUS_NO_WIFI);
        // The flow watches upload_info_db and emits the fresh list after each change to it.
        return CoroutinesRoom.createFlow(database, false, new String[] {"upload_info_db"}, new Callable<List<UploadInfoDB>>() {
            @Override
            public void finalize() {
                _sql.release();
            }

            @Override
            public List<UploadInfoDB> call() throws Exception {
                // The IN filter is evaluated by SQLite, so rows in other states never reach the
                // mapping.
                final Cursor _cursor = DBUtil.query(database, _sql, false, null);
                try {
                    // Column indexes come from the result's own header and are looked up by name,
                    // so their positions in the table do not matter.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
                    final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
                    final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCmsUploadResult = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsUploadResult");
                    final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
                    final int _cursorIndexOfLastUpdateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateSize");
                    final int _cursorIndexOfCurrentUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUpdateTime");
                    final int _cursorIndexOfExtend1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend1");
                    final int _cursorIndexOfExtend2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend2");
                    final int _cursorIndexOfExtend3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend3");
                    final int _cursorIndexOfExtend4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend4");
                    final int _cursorIndexOfExtend5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend5");
                    // When nothing is left to upload the flow emits an empty list.
                    final List<UploadInfoDB> _result = new ArrayList<UploadInfoDB>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UploadInfoDB _item;
                        _item = new UploadInfoDB();
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _item.setUserId(null);
                        } else {
                            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                        }
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        if (_cursor.isNull(_cursorIndexOfFolderId)) {
                            _item.setFolderId(null);
                        } else {
                            _item.setFolderId(_cursor.getString(_cursorIndexOfFolderId));
                        }
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _item.setFileName(null);
                        } else {
                            _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
                        }
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _item.setDuration(null);
                        } else {
                            _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                        }
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _item.setExt(null);
                        } else {
                            _item.setExt(_cursor.getString(_cursorIndexOfExt));
                        }
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _item.setStatus(null);
                        } else {
                            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        }
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _item.setMessage(null);
                        } else {
                            _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
                        }
                        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
                            _item.setSortIndex(null);
                        } else {
                            _item.setSortIndex(_cursor.getInt(_cursorIndexOfSortIndex));
                        }
                        if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
                            _item.setLocalUrl(null);
                        } else {
                            _item.setLocalUrl(_cursor.getString(_cursorIndexOfLocalUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
                            _item.setRemoteUrl(null);
                        } else {
                            _item.setRemoteUrl(_cursor.getString(_cursorIndexOfRemoteUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _item.setSize(null);
                        } else {
                            _item.setSize(_cursor.getLong(_cursorIndexOfSize));
                        }
                        if (_cursor.isNull(_cursorIndexOfWidth)) {
                            _item.setWidth(null);
                        } else {
                            _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                        }
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _item.setHeight(null);
                        } else {
                            _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                        }
                        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
                            _item.setUploadTime(null);
                        } else {
                            _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
                            _item.setCompleteTime(null);
                        } else {
                            _item.setCompleteTime(_cursor.getLong(_cursorIndexOfCompleteTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _item.setProgress(null);
                        } else {
                            // progress comes back as the float last written, whatever state the
                            // upload is in.
                            _item.setProgress(_cursor.getFloat(_cursorIndexOfProgress));
                        }
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _item.setType(null);
                        } else {
                            _item.setType(_cursor.getInt(_cursorIndexOfType));
                        }
                        if (_cursor.isNull(_cursorIndexOfCmsUploadResult)) {
                            _item.setCmsUploadResult(null);
                        } else {
                            _item.setCmsUploadResult(_cursor.getInt(_cursorIndexOfCmsUploadResult));
                        }
                        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                            _item.setLastUpdateTime(null);
                        } else {
                            _item.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfLastUpdateSize)) {
                            _item.setLastUpdateSize(null);
                        } else {
                            // lastUpdateSize is copied as stored; no value is computed from it
                            // here.
                            _item.setLastUpdateSize(_cursor.getLong(_cursorIndexOfLastUpdateSize));
                        }
                        if (_cursor.isNull(_cursorIndexOfCurrentUpdateTime)) {
                            _item.setCurrentUpdateTime(null);
                        } else {
                            _item.setCurrentUpdateTime(_cursor.getLong(_cursorIndexOfCurrentUpdateTime));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend1)) {
                            _item.setExtend1(null);
                        } else {
                            _item.setExtend1(_cursor.getString(_cursorIndexOfExtend1));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend2)) {
                            _item.setExtend2(null);
                        } else {
                            _item.setExtend2(_cursor.getString(_cursorIndexOfExtend2));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend3)) {
                            _item.setExtend3(null);
                        } else {
                            _item.setExtend3(_cursor.getString(_cursorIndexOfExtend3));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend4)) {
                            _item.setExtend4(null);
                        } else {
                            _item.setExtend4(_cursor.getString(_cursorIndexOfExtend4));
                        }
                        if (_cursor.isNull(_cursorIndexOfExtend5)) {
                            _item.setExtend5(null);
                        } else {
                            _item.setExtend5(_cursor.getString(_cursorIndexOfExtend5));
                        }
                        _result.add(_item);
                    }
                    // Returns the waiting, paused, uploading and Wi-Fi-waiting rows together in
                    // one list.
                    return _result;
                } finally {
                    // The finally block closes the cursor even if mapping a row throws.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns its flow at once like the list queries; the flow emits the matching row or null and
     * reruns the lookup after each change to upload_info_db, so deleting the row makes it emit
     * null.
     */
    @Override
    public Object queryUploadInfoById(final String id, final Continuation<? super Flow<UploadInfoDB>> continuation) {
        // One placeholder for the id; the query is bound here once and reused by every run of the
        // flow.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from upload_info_db where id = ?", 1);
        // A null id binds NULL, which matches no row, so the flow emits null.
        if (id == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, id);
        }
        // Watches the whole table, so a change to any row reruns this lookup, not only a change to
        // the row with this id.
        return CoroutinesRoom.createFlow(database, false, new String[] {"upload_info_db"}, new Callable<UploadInfoDB>() {
            @Override
            public void finalize() {
                // Returned to the pool only when the garbage collector finalizes this callable.
                _sql.release();
            }

            @Override
            public UploadInfoDB call() throws Exception {
                // Maps the row through readById, the same mapping the one-shot lookup uses.
                return readById(_sql);
            }
        });
    }

    /**
     * One-shot lookup of a single row that resumes the caller with the entity, or with null when
     * no row has the id.
     */
    @Override
    public Object syncQueryUploadInfoById(final String id, final Continuation<? super UploadInfoDB> continuation) {
        // A fresh pooled query per call, bound the same way as in queryUploadInfoById.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from upload_info_db where id = ?", 1);
        // A null id binds NULL, and id = NULL matches no row, so the result is null.
        if (id == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, id);
        }
        // One read off the calling thread; the query goes back to the pool once it is done.
        return CoroutinesRoom.execute(database, false, new Callable<UploadInfoDB>() {
            @Override
            public UploadInfoDB call() throws Exception {
                // The read and the release sit in one try, so the query goes back even when
                // readById throws.
                try {
                    return readById(_sql);
                } finally {
                    // Released right after the single read, unlike the flow queries, which keep
                    // theirs until finalized.
                    _sql.release();
                }
            }
        }, continuation);
    }

    /**
     * The first row the query finds, or null.
     */
    private UploadInfoDB readById(final RoomSQLiteQuery _sql) {
        // The cursor is opened without a copy and without a cancellation signal, as in the list
        // queries.
        final Cursor _cursor = DBUtil.query(database, _sql, false, null);
        try {
            // A missing column throws before any row is read, so a partial entity is never
            // returned.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
            final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCmsUploadResult = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsUploadResult");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfLastUpdateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateSize");
            final int _cursorIndexOfCurrentUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUpdateTime");
            final int _cursorIndexOfExtend1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend1");
            final int _cursorIndexOfExtend2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend2");
            final int _cursorIndexOfExtend3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend3");
            final int _cursorIndexOfExtend4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend4");
            final int _cursorIndexOfExtend5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend5");
            // _result is final and assigned exactly once: to a filled entity when a row exists, or
            // to null when none does.
            final UploadInfoDB _result;
            // id is the key the inserts replace on, so at most one row can match and moveToFirst
            // reads it.
            if (_cursor.moveToFirst()) {
                _result = new UploadInfoDB();
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _result.setUserId(null);
                } else {
                    _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
                }
                // id again has no null test, matching how it is written.
                _result.setId(_cursor.getString(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfFolderId)) {
                    _result.setFolderId(null);
                } else {
                    _result.setFolderId(_cursor.getString(_cursorIndexOfFolderId));
                }
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _result.setFileName(null);
                } else {
                    _result.setFileName(_cursor.getString(_cursorIndexOfFileName));
                }
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _result.setDuration(null);
                } else {
                    _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                }
                if (_cursor.isNull(_cursorIndexOfExt)) {
                    _result.setExt(null);
                } else {
                    _result.setExt(_cursor.getString(_cursorIndexOfExt));
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.setStatus(null);
                } else {
                    _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                }
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _result.setMessage(null);
                } else {
                    _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
                }
                if (_cursor.isNull(_cursorIndexOfSortIndex)) {
                    _result.setSortIndex(null);
                } else {
                    _result.setSortIndex(_cursor.getInt(_cursorIndexOfSortIndex));
                }
                if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
                    _result.setLocalUrl(null);
                } else {
                    _result.setLocalUrl(_cursor.getString(_cursorIndexOfLocalUrl));
                }
                if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
                    _result.setRemoteUrl(null);
                } else {
                    _result.setRemoteUrl(_cursor.getString(_cursorIndexOfRemoteUrl));
                }
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _result.setSize(null);
                } else {
                    _result.setSize(_cursor.getLong(_cursorIndexOfSize));
                }
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                    _result.setWidth(null);
                } else {
                    _result.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                }
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _result.setHeight(null);
                } else {
                    _result.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                }
                if (_cursor.isNull(_cursorIndexOfUploadTime)) {
                    _result.setUploadTime(null);
                } else {
                    _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                }
                if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
                    _result.setCompleteTime(null);
                } else {
                    _result.setCompleteTime(_cursor.getLong(_cursorIndexOfCompleteTime));
                }
                if (_cursor.isNull(_cursorIndexOfProgress)) {
                    _result.setProgress(null);
                } else {
                    // getFloat narrows the stored double, as in the list queries.
                    _result.setProgress(_cursor.getFloat(_cursorIndexOfProgress));
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _result.setType(null);
                } else {
                    _result.setType(_cursor.getInt(_cursorIndexOfType));
                }
                if (_cursor.isNull(_cursorIndexOfCmsUploadResult)) {
                    _result.setCmsUploadResult(null);
                } else {
                    _result.setCmsUploadResult(_cursor.getInt(_cursorIndexOfCmsUploadResult));
                }
                if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
                    _result.setLastUpdateTime(null);
                } else {
                    _result.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
                }
                if (_cursor.isNull(_cursorIndexOfLastUpdateSize)) {
                    _result.setLastUpdateSize(null);
                } else {
                    _result.setLastUpdateSize(_cursor.getLong(_cursorIndexOfLastUpdateSize));
                }
                if (_cursor.isNull(_cursorIndexOfCurrentUpdateTime)) {
                    _result.setCurrentUpdateTime(null);
                } else {
                    _result.setCurrentUpdateTime(_cursor.getLong(_cursorIndexOfCurrentUpdateTime));
                }
                if (_cursor.isNull(_cursorIndexOfExtend1)) {
                    _result.setExtend1(null);
                } else {
                    _result.setExtend1(_cursor.getString(_cursorIndexOfExtend1));
                }
                if (_cursor.isNull(_cursorIndexOfExtend2)) {
                    _result.setExtend2(null);
                } else {
                    _result.setExtend2(_cursor.getString(_cursorIndexOfExtend2));
                }
                if (_cursor.isNull(_cursorIndexOfExtend3)) {
                    _result.setExtend3(null);
                } else {
                    _result.setExtend3(_cursor.getString(_cursorIndexOfExtend3));
                }
                if (_cursor.isNull(_cursorIndexOfExtend4)) {
                    _result.setExtend4(null);
                } else {
                    _result.setExtend4(_cursor.getString(_cursorIndexOfExtend4));
                }
                if (_cursor.isNull(_cursorIndexOfExtend5)) {
                    _result.setExtend5(null);
                } else {
                    _result.setExtend5(_cursor.getString(_cursorIndexOfExtend5));
                }
            } else {
                // No matching row leaves the result null rather than an empty entity.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed on both the found and the not-found path.
            _cursor.close();
        }
    }
}
