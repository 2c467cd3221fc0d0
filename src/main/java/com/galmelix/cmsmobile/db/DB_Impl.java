/*
 * Defines a SQLite database for Room with three tables (user records, upload records and search
 * history), hands its open callbacks to RoomOpenHelper, and lazily builds one DAO per table. On
 * open the helper creates the tables, runs migrations or checks the stored identity hash. It then
 * validates every table's columns against the expected layout before onOpen stores the database
 * and starts invalidation tracking. The three DAOs share this instance, so their queries and
 * clearAllTables run through the same open helper and transaction methods of the base class.
 */
package com.galmelix.cmsmobile.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.migration.Migration;
import unnamed.SearchHistoryDao;
import unnamed.SearchHistoryDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import unnamed.UploadInfoDao;
import unnamed.UploadInfoDaoImpl;
import unnamed.UserDao;
import unnamed.UserDaoImpl;

/**
 * Concrete subclass of DB: each abstract DAO getter and Room hook is answered here with fixed
 * table definitions.
 */
public final class DB_Impl extends DB {
    /**
     * Cached DAO instances, each null until its getter first runs; volatile so the unsynchronized
     * first read in a getter sees a fully built instance published by another thread.
     */
    public volatile UserDao userDao;

    public volatile UploadInfoDao uploadInfoDao;

    public volatile SearchHistoryDao searchHistoryDao;

    /**
     * Builds the open helper: the delegate tells RoomOpenHelper how to create, drop, migrate and
     * validate schema version 1, and the factory from the configuration produces the actual SQLite
     * helper.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The argument 1 is the schema version; the helper compares it with the file's stored
        // version to choose between creating, migrating or just opening.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                // mCallbacks may be null when no callbacks were registered, so each dispatch loop
                // checks it first.
                if (mCallbacks != null)
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++)
                        mCallbacks.get(_i).onCreate(_db);
            }

            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Column types here must match the TableInfo built in onValidateSchema exactly, or
                // validation fails on the next open; user.id is the primary key but has no NOT
                // NULL constraint.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`login` TEXT, `id` INTEGER, `nodeId` TEXT, `avatarUrl` TEXT, `gravatarId` TEXT, `url` TEXT, `htmlUrl` TEXT, `followersUrl` TEXT, `followingUrl` TEXT, `gistsUrl` TEXT, `starredUrl` TEXT, `subscriptionsUrl` TEXT, `organizationsUrl` TEXT, `reposUrl` TEXT, `eventsUrl` TEXT, `receivedEventsUrl` TEXT, `type` TEXT, `siteAdmin` INTEGER, PRIMARY KEY(`id`))");
                // upload_info_db keys on a TEXT id that is NOT NULL, unlike the integer key of
                // user.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `upload_info_db` (`userId` TEXT, `id` TEXT NOT NULL, `folderId` TEXT, `fileName` TEXT, `duration` INTEGER, `ext` TEXT, `status` INTEGER, `message` TEXT, `sortIndex` INTEGER, `localUrl` TEXT, `remoteUrl` TEXT, `size` INTEGER, `width` INTEGER, `height` INTEGER, `uploadTime` INTEGER, `completeTime` INTEGER, `progress` REAL, `type` INTEGER, `cmsUploadResult` INTEGER, `lastUpdateTime` INTEGER, `lastUpdateSize` INTEGER, `currentUpdateTime` INTEGER, `extend1` TEXT, `extend2` TEXT, `extend3` TEXT, `extend4` TEXT, `extend5` TEXT, PRIMARY KEY(`id`))");
                // Search history holds one column that is also the key, so the same text can be
                // stored only once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_db` (`text` TEXT NOT NULL, PRIMARY KEY(`text`))");
                // Room's bookkeeping table holds the schema identity hash that RoomOpenHelper
                // reads back on later opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row key is fixed, so INSERT OR REPLACE always overwrites the same single
                // row; the hash must equal the first hash string passed to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2df720806ad9ebefead56e3993e2e6a')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Drops only the three entity tables; room_master_table stays and the helper
                // recreates the tables afterwards through createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `user`");
                _db.execSQL("DROP TABLE IF EXISTS `upload_info_db`");
                _db.execSQL("DROP TABLE IF EXISTS `search_history_db`");
                // Callbacks learn of the destructive migration after the drops, while the database
                // is still empty.
                if (mCallbacks != null)
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++)
                        mCallbacks.get(_i).onDestructiveMigration(_db);
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // Stores the open database in the base class before any callback runs, so DAO
                // calls made from onOpen callbacks can reach it.
                mDatabase = _db;
                // Starts invalidation tracking on this connection; it must happen on open because
                // the tracker works on the live database.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null)
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++)
                        mCallbacks.get(_i).onOpen(_db);
            }

            // Runs before any migration step, removing FTS sync triggers through DBUtil so
            // migrations do not fire them.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing to restore after migration, since none of these tables are FTS tables.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            // Checks each table in turn and returns at the first mismatch, so later tables go
            // unchecked; Room treats a false result as a schema error and the open fails.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    final SupportSQLiteDatabase _db) {
                // Capacity 18 matches the 18 user columns; in each Column the third argument is
                // NOT NULL, the fourth the position in the primary key (0 when not in it), and the
                // fifth the default value, none here.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(18);
                _columnsUser.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, 1));
                // Primary-key position 1 with NOT NULL false mirrors the CREATE TABLE for user,
                // which has no NOT NULL on id.
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsUser.put("nodeId", new TableInfo.Column("nodeId", "TEXT", false, 0, null, 1));
                _columnsUser.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("gravatarId", new TableInfo.Column("gravatarId", "TEXT", false, 0, null, 1));
                _columnsUser.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsUser.put("htmlUrl", new TableInfo.Column("htmlUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("followersUrl", new TableInfo.Column("followersUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("followingUrl", new TableInfo.Column("followingUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("gistsUrl", new TableInfo.Column("gistsUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("starredUrl", new TableInfo.Column("starredUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("subscriptionsUrl", new TableInfo.Column("subscriptionsUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("organizationsUrl", new TableInfo.Column("organizationsUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("reposUrl", new TableInfo.Column("reposUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("eventsUrl", new TableInfo.Column("eventsUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("receivedEventsUrl", new TableInfo.Column("receivedEventsUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsUser.put("siteAdmin", new TableInfo.Column("siteAdmin", "INTEGER", false, 0, null, 1));
                // No foreign keys or indices are expected; an index added to the file would make
                // equals fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                // Reads the table's actual columns, foreign keys and indices from the open
                // database for comparison.
                final TableInfo _existingUser = TableInfo.read(_db, "user");
                // The mismatch message names the table and entity class and prints both layouts,
                // so a maintainer can diff expected against found.
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.galmelix.cmsmobile.db.bean.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // Capacity 27 equals the 27 columns put below, the same count as in the
                // upload_info_db CREATE TABLE.
                final HashMap<String, TableInfo.Column> _columnsUploadInfoDb = new HashMap<String, TableInfo.Column>(27);
                _columnsUploadInfoDb.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                // The only NOT NULL column of this table, and primary-key position 1.
                _columnsUploadInfoDb.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsUploadInfoDb.put("folderId", new TableInfo.Column("folderId", "TEXT", false, 0, null, 1));
                _columnsUploadInfoDb.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
                _columnsUploadInfoDb.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
                _columnsUploadInfoDb.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, 1));
                _columnsUploadInfoDb.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
                _columnsUploadInfoDb.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                _columnsUploadInfoDb.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", false, 0, null, 1));
                _columnsUploadInfoDb.put("localUrl", new TableInfo.Column("localUrl", "TEXT", false, 0, null, 1));
                _columnsUploadInfoDb.put("remoteUrl", new TableInfo.Column("remoteUrl", "TEXT", false, 0, null, 1));
                _columnsUploadInfoDb.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
                _columnsUploadInfoDb.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, 1));
                _columnsUploadInfoDb.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
                _columnsUploadInfoDb.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", false, 0, null, 1));
                _columnsUploadInfoDb.put("completeTime", new TableInfo.Column("completeTime", "INTEGER", false, 0, null, 1));
                _columnsUploadInfoDb.put("progress", new TableInfo.Column("progress", "REAL", false, 0, null, 1));
                _columnsUploadInfoDb.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsUploadInfoDb.put("cmsUploadResult", new TableInfo.Column("cmsUploadResult", "INTEGER", false, 0, null, 1));
                _columnsUploadInfoDb.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", false, 0, null, 1));
                _columnsUploadInfoDb.put("lastUpdateSize", new TableInfo.Column("lastUpdateSize", "INTEGER", false, 0, null, 1));
                _columnsUploadInfoDb.put("currentUpdateTime", new TableInfo.Column("currentUpdateTime", "INTEGER", false, 0, null, 1));
                _columnsUploadInfoDb.put("extend1", new TableInfo.Column("extend1", "TEXT", false, 0, null, 1));
                _columnsUploadInfoDb.put("extend2", new TableInfo.Column("extend2", "TEXT", false, 0, null, 1));
                _columnsUploadInfoDb.put("extend3", new TableInfo.Column("extend3", "TEXT", false, 0, null, 1));
                _columnsUploadInfoDb.put("extend4", new TableInfo.Column("extend4", "TEXT", false, 0, null, 1));
                _columnsUploadInfoDb.put("extend5", new TableInfo.Column("extend5", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUploadInfoDb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUploadInfoDb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUploadInfoDb = new TableInfo("upload_info_db", _columnsUploadInfoDb, _foreignKeysUploadInfoDb, _indicesUploadInfoDb);
                final TableInfo _existingUploadInfoDb = TableInfo.read(_db, "upload_info_db");
                if (!_infoUploadInfoDb.equals(_existingUploadInfoDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "upload_info_db(com.galmelix.cmsmobile.db.bean.UploadInfoDB).\n"
                            + " Expected:\n" + _infoUploadInfoDb + "\n"
                            + " Found:\n" + _existingUploadInfoDb);
                }
                // One column that is both NOT NULL and the whole primary key.
                final HashMap<String, TableInfo.Column> _columnsSearchHistoryDb = new HashMap<String, TableInfo.Column>(1);
                _columnsSearchHistoryDb.put("text", new TableInfo.Column("text", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryDb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchHistoryDb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchHistoryDb = new TableInfo("search_history_db", _columnsSearchHistoryDb, _foreignKeysSearchHistoryDb, _indicesSearchHistoryDb);
                final TableInfo _existingSearchHistoryDb = TableInfo.read(_db, "search_history_db");
                if (!_infoSearchHistoryDb.equals(_existingSearchHistoryDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_history_db(com.galmelix.cmsmobile.db.bean.SearchHistoryDB).\n"
                            + " Expected:\n" + _infoSearchHistoryDb + "\n"
                            + " Found:\n" + _existingSearchHistoryDb);
                }
                // Reached only when all three tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f2df720806ad9ebefead56e3993e2e6a", "8a753499f4a57f55d8f6edc24347902f");
        // The database file name comes from the configuration, and the callback is the
        // RoomOpenHelper above, which turns SQLite's create, upgrade and open events into the
        // delegate calls.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Observes the three entity tables; both maps are empty because there are no FTS shadow tables
     * or views to map onto base tables.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","upload_info_db","search_history_db");
    }

    /**
     * Empties all three tables but keeps them and the identity row; the main-thread assertion
     * comes first because the writes block.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so either all tables are emptied or, if a
            // statement throws, none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `upload_info_db`");
            _db.execSQL("DELETE FROM `search_history_db`");
            // Without this mark, endTransaction in the finally block would roll back the deletes.
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws, so the transaction never stays open.
            super.endTransaction();
            // Checkpoint the WAL and reclaim space once no transaction is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller had an
            // outer transaction open and this one was only nested.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports needing, so Room
     * can check that they were supplied.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UploadInfoDao.class, UploadInfoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * No automatic migrations exist, so the list is empty and the spec map is unused.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Returns a new empty set because no auto-migration specs are needed.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Double-checked lazy creation: the first null check avoids locking once the DAO exists, and
     * the second, under the lock on this, keeps two threads from each building one.
     */
    @Override
    public UserDao getUserDao() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized(this) {
                if(userDao == null) {
                    userDao = new UserDaoImpl(this);
                }
                return userDao;
            }
        }
    }

    /**
     * Same lazy, locked creation as getUserDao, for the upload DAO.
     */
    @Override
    public UploadInfoDao getUploadInfoDao() {
        if (uploadInfoDao != null) {
            return uploadInfoDao;
        } else {
            synchronized(this) {
                if(uploadInfoDao == null) {
                    uploadInfoDao = new UploadInfoDaoImpl(this);
                }
                return uploadInfoDao;
            }
        }
    }

    /**
     * Same lazy, locked creation as getUserDao, for the search history DAO; all three getters lock
     * on this, so their first calls run one at a time.
     */
    @Override
    public SearchHistoryDao getSearchHistoryDao() {
        if (searchHistoryDao != null) {
            return searchHistoryDao;
        } else {
            synchronized(this) {
                if(searchHistoryDao == null) {
                    searchHistoryDao = new SearchHistoryDaoImpl(this);
                }
                return searchHistoryDao;
            }
        }
    }
}
