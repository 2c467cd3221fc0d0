/*
 * Stores and reads User rows in the "user" table through Room. add runs an insert-or-replace
 * inside a transaction on a coroutine and returns the new row id. queryByUsername binds a login
 * into a pooled query and returns a Flow that runs it again whenever the user table changes,
 * mapping the first row to a User or to null. Both methods share the one RoomDatabase and the
 * insertion adapter built in the constructor. The adapter's bind method must fill the placeholders
 * in the same order as the column list in its SQL.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galmelix.cmsmobile.db.bean.User;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class UserDaoImpl implements UserDao {
    /**
     * add and queryByUsername both run against this database, and the adapter below is created for
     * it.
     */
    public final RoomDatabase database;

    /**
     * This single adapter is reused for every add call.
     */
    public final EntityInsertionAdapter<User> insertionAdapterOfUser;

    public UserDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that conflicts with an existing row on a unique or
                // primary-key constraint replace that row rather than fail. The 18 placeholders
                // map one-to-one to the 18 columns listed, in that order.
                return "INSERT OR REPLACE INTO `user` (`login`,`id`,`nodeId`,`avatarUrl`,`gravatarId`,`url`,`htmlUrl`,`followersUrl`,`followingUrl`,`gistsUrl`,`starredUrl`,`subscriptionsUrl`,`organizationsUrl`,`reposUrl`,`eventsUrl`,`receivedEventsUrl`,`type`,`siteAdmin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, User entity) {
                // Placeholder indexes are 1-based and follow the column list. Each nullable getter
                // that returns null is bound with bindNull, so the column stores SQL NULL rather
                // than an empty value.
                if (entity.getLogin() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getLogin());
                }
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    // id is the only field besides siteAdmin that is bound as a number; every
                    // other column is bound as a string.
                    statement.bindLong(2, entity.getId());
                }
                if (entity.getNodeId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNodeId());
                }
                if (entity.getAvatarUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAvatarUrl());
                }
                if (entity.getGravatarId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getGravatarId());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUrl());
                }
                if (entity.getHtmlUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getHtmlUrl());
                }
                if (entity.getFollowersUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getFollowersUrl());
                }
                if (entity.getFollowingUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getFollowingUrl());
                }
                if (entity.getGistsUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getGistsUrl());
                }
                if (entity.getStarredUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getStarredUrl());
                }
                if (entity.getSubscriptionsUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSubscriptionsUrl());
                }
                if (entity.getOrganizationsUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getOrganizationsUrl());
                }
                if (entity.getReposUrl() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getReposUrl());
                }
                if (entity.getEventsUrl() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getEventsUrl());
                }
                if (entity.getReceivedEventsUrl() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getReceivedEventsUrl());
                }
                if (entity.getType() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getType());
                }
                // SQLite has no boolean type, so siteAdmin is stored as an integer: true becomes
                // 1, false becomes 0, and null stays NULL. queryByUsername reverses this mapping.
                final Integer _tmp;
                if (entity.getSiteAdmin() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getSiteAdmin() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp);
                }
            }
        };
    }

    /**
     * No type converters are needed because every field maps to a plain string, integer or NULL
     * column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object add(final User user,
                                                        final Continuation<? super Long> continuation) {
        // The second argument, true, asks Room to run the callable inside a transaction off the
        // caller's thread. The Object returned is the coroutine's suspension result, and the Long
        // row id is delivered through continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // setTransactionSuccessful is reached only if the insert does not throw, and
                // endTransaction in the finally block runs either way. A failed insert is
                // therefore rolled back and its exception still propagates to the caller.
                database.beginTransaction();
                try {
                    long _result = insertionAdapterOfUser.insertAndReturnId(user);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<User> queryByUsername(final String username) {
        // The query is taken from Room's pool and sized for exactly one argument, the login bound
        // below.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from user where login = ?", 1);
        int _argIndex = 1;
        // A null username binds NULL. In SQL, "login = NULL" matches no row, so the flow then
        // emits null, even for rows whose login is NULL.
        if (username == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_argIndex, username);
        }
        // false means no transaction is used. The array names the tables watched, so any change to
        // "user" re-runs call and emits its new result.
        return CoroutinesRoom.createFlow(database, false, new String[] {"user"}, new Callable<User>() {
            @Override
            public void finalize() {
                _sql.release();
            }

            @Override
            public User call() throws Exception {
                // false disables copying the cursor, and null means no cancellation signal is
                // used.
                final Cursor _cursor = DBUtil.query(database, _sql, false, null);
                try {
                    // Column indexes are looked up by name on each run, so column order in "select
                    // *" does not matter. A missing column throws instead of returning a bad
                    // index.
                    final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    final int _cursorIndexOfGravatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "gravatarId");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfHtmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlUrl");
                    final int _cursorIndexOfFollowersUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followersUrl");
                    final int _cursorIndexOfFollowingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "followingUrl");
                    final int _cursorIndexOfGistsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gistsUrl");
                    final int _cursorIndexOfStarredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "starredUrl");
                    final int _cursorIndexOfSubscriptionsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionsUrl");
                    final int _cursorIndexOfOrganizationsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationsUrl");
                    final int _cursorIndexOfReposUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reposUrl");
                    final int _cursorIndexOfEventsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsUrl");
                    final int _cursorIndexOfReceivedEventsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedEventsUrl");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSiteAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "siteAdmin");
                    final User _result;
                    // Only the first row is read. If several rows share the login, the rest are
                    // ignored, and when no row matches, the result is null.
                    if (_cursor.moveToFirst()) {
                        _result = new User();
                        if (_cursor.isNull(_cursorIndexOfLogin)) {
                            _result.setLogin(null);
                        } else {
                            _result.setLogin(_cursor.getString(_cursorIndexOfLogin));
                        }
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _result.setId(null);
                        } else {
                            _result.setId(_cursor.getInt(_cursorIndexOfId));
                        }
                        if (_cursor.isNull(_cursorIndexOfNodeId)) {
                            _result.setNodeId(null);
                        } else {
                            _result.setNodeId(_cursor.getString(_cursorIndexOfNodeId));
                        }
                        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                            _result.setAvatarUrl(null);
                        } else {
                            _result.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfGravatarId)) {
                            _result.setGravatarId(null);
                        } else {
                            _result.setGravatarId(_cursor.getString(_cursorIndexOfGravatarId));
                        }
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _result.setUrl(null);
                        } else {
                            _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfHtmlUrl)) {
                            _result.setHtmlUrl(null);
                        } else {
                            _result.setHtmlUrl(_cursor.getString(_cursorIndexOfHtmlUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfFollowersUrl)) {
                            _result.setFollowersUrl(null);
                        } else {
                            _result.setFollowersUrl(_cursor.getString(_cursorIndexOfFollowersUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfFollowingUrl)) {
                            _result.setFollowingUrl(null);
                        } else {
                            _result.setFollowingUrl(_cursor.getString(_cursorIndexOfFollowingUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfGistsUrl)) {
                            _result.setGistsUrl(null);
                        } else {
                            _result.setGistsUrl(_cursor.getString(_cursorIndexOfGistsUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfStarredUrl)) {
                            _result.setStarredUrl(null);
                        } else {
                            _result.setStarredUrl(_cursor.getString(_cursorIndexOfStarredUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfSubscriptionsUrl)) {
                            _result.setSubscriptionsUrl(null);
                        } else {
                            _result.setSubscriptionsUrl(_cursor.getString(_cursorIndexOfSubscriptionsUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfOrganizationsUrl)) {
                            _result.setOrganizationsUrl(null);
                        } else {
                            _result.setOrganizationsUrl(_cursor.getString(_cursorIndexOfOrganizationsUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfReposUrl)) {
                            _result.setReposUrl(null);
                        } else {
                            _result.setReposUrl(_cursor.getString(_cursorIndexOfReposUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfEventsUrl)) {
                            _result.setEventsUrl(null);
                        } else {
                            _result.setEventsUrl(_cursor.getString(_cursorIndexOfEventsUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfReceivedEventsUrl)) {
                            _result.setReceivedEventsUrl(null);
                        } else {
                            _result.setReceivedEventsUrl(_cursor.getString(_cursorIndexOfReceivedEventsUrl));
                        }
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _result.setType(null);
                        } else {
                            _result.setType(_cursor.getString(_cursorIndexOfType));
                        }
                        // siteAdmin is mapped back from its integer form: NULL gives null, 0 gives
                        // false, and any other value, such as 1 or 2, gives true.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfSiteAdmin)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfSiteAdmin);
                        }
                        final Boolean _tmp_1;
                        if (_tmp == null) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _tmp != 0;
                        }
                        _result.setSiteAdmin(_tmp_1);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when the mapping above throws, so no cursor is
                    // left open across re-runs of the flow.
                    _cursor.close();
                }
            }
        });
    }
}
