/*
 * Room's implementation of the search-history database, at schema version 1, holding search_table.
 * The open helper's delegate creates, drops and validates that table, and the invalidation tracker
 * reports writes to it to observers. searchDao returns one shared SearchDaoImpl typed as
 * SearchHistoryDao. createAllTables and onValidateSchema both describe search_table and must stay
 * in step. The identity hash stored in room_master_table must equal the one passed to
 * RoomOpenHelper, or opening fails.
 */
package br.com.velrerix.data.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import br.com.velrerix.cache.dao.SearchDaoImpl;
import br.com.velrerix.cache.dao.SearchHistoryDao;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the search history: one table, search_table, read and written by
 * SearchDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchRoomDatabase_Impl extends SearchRoomDatabase {
  // Set once under the lock in searchDao; volatile so readers outside the lock see the finished
  // object.
  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1. When the file holds another version, Room looks for a migration, and falls back
    // to dropAllTables only when that is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // query is the primary key, so each search text is stored once and saving the same text
        // again conflicts with the existing row; all three columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_table` (`query` TEXT NOT NULL, `type` TEXT NOT NULL, `last_use_time` INTEGER NOT NULL, PRIMARY KEY(`query`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '021d4c29d8273580094ce1917253bef7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Destructive path: the table is dropped, the callbacks are told, and Room then creates it
        // again empty, so the history is lost.
        _db.execSQL("DROP TABLE IF EXISTS `search_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker starts, so the tracker's queries run on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Part of Room's migration steps; search_table has no full-text triggers to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns, matching the CREATE TABLE: query at primary-key position 1, type and
        // last_use_time at 0, all three NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSearchTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchTable.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTable.put("last_use_time", new TableInfo.Column("last_use_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchTable = new TableInfo("search_table", _columnsSearchTable, _foreignKeysSearchTable, _indicesSearchTable);
        final TableInfo _existingSearchTable = TableInfo.read(_db, "search_table");
        // A differing table makes Room stop opening the database and report both descriptions.
        if (! _infoSearchTable.equals(_existingSearchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "search_table(br.com.velrerix.cache.entity.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchTable + "\n"
                  + " Found:\n" + _existingSearchTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "021d4c29d8273580094ce1917253bef7", "7c5205593339397c1579b9ae7c93984c");
    // With a null name the helper opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // search_table is the only table observers can watch.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Empties search_table inside a transaction; the table itself stays.
      _db.execSQL("DELETE FROM `search_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, the WAL is flushed into the database file and VACUUM then shrinks
      // the file. SQLite allows VACUUM only outside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(SearchHistoryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations, so a version change can only go through
    // migrations given to the builder, or the destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SearchHistoryDao searchDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          // Built lazily under the lock; the second null check stops two racing threads from
          // making two DAOs.
          _searchHistoryDao = new SearchDaoImpl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
