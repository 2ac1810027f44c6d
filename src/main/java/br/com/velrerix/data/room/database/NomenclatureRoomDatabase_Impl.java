/*
 * Room's implementation of the nomenclature database, at schema version 1, holding the single
 * nomenclature_table. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and
 * checks the table. createInvalidationTracker lets Room notify observers, such as the LiveData
 * from NomenclatureDao, when the table changes. nomenclatureDao hands out one shared
 * NomenclatureDaoImpl. The SQL in createAllTables and the columns in onValidateSchema describe the
 * same table and have to agree, or opening fails.
 */
package br.com.velrerix.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import br.com.velrerix.cache.dao.NomenclatureDao;
import br.com.velrerix.cache.dao.NomenclatureDaoImpl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of the nomenclature database: one table, nomenclature_table, with the
 * columns NomenclatureDaoImpl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NomenclatureRoomDatabase_Impl extends NomenclatureRoomDatabase {
  // Written once under the lock in nomenclatureDao; volatile so a thread that skips the lock still
  // sees a fully built DAO.
  private volatile NomenclatureDao _nomenclatureDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version; Room compares it with the version stored in the file to decide
    // whether migrations run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the primary key, so a second row with the same id conflicts; every other column
        // may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nomenclature_table` (`id` INTEGER NOT NULL, `resource_uri` TEXT, `field` TEXT, `description` TEXT, `gender` TEXT, `singular` TEXT, `plural` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash, the same string passed to RoomOpenHelper below; Room
        // checks the stored value against it on each open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f1c8e0b7a0d4e6a9c2b3d4e5f607182')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to a destructive migration. The callbacks hear of it after the
        // table is dropped, and Room then creates the table again, empty.
        _db.execSQL("DROP TABLE IF EXISTS `nomenclature_table`");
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
        // mDatabase is set before the tracker starts, since the tracker's queries run on it.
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
        // Part of Room's migration steps; this schema has no full-text table, so there are no such
        // triggers to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema, matching the CREATE TABLE above. id is INTEGER NOT NULL at primary-key
        // position 1, and the six TEXT columns are nullable at position 0, with no defaults.
        final HashMap<String, TableInfo.Column> _columnsNomenclatureTable = new HashMap<String, TableInfo.Column>(7);
        _columnsNomenclatureTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNomenclatureTable.put("resource_uri", new TableInfo.Column("resource_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNomenclatureTable.put("field", new TableInfo.Column("field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNomenclatureTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNomenclatureTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNomenclatureTable.put("singular", new TableInfo.Column("singular", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNomenclatureTable.put("plural", new TableInfo.Column("plural", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNomenclatureTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNomenclatureTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNomenclatureTable = new TableInfo("nomenclature_table", _columnsNomenclatureTable, _foreignKeysNomenclatureTable, _indicesNomenclatureTable);
        final TableInfo _existingNomenclatureTable = TableInfo.read(_db, "nomenclature_table");
        // A mismatch makes Room refuse to open the database and report this text, with the
        // expected and found tables.
        if (! _infoNomenclatureTable.equals(_existingNomenclatureTable)) {
          return new RoomOpenHelper.ValidationResult(false, "nomenclature_table(br.com.velrerix.cache.entity.NomenclatureTable).\n"
                  + " Expected:\n" + _infoNomenclatureTable + "\n"
                  + " Found:\n" + _existingNomenclatureTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f1c8e0b7a0d4e6a9c2b3d4e5f607182", "0b1e2c3d4a5f6e7d8c9b0a1f2e3d4c5b");
    // A null configuration.name gives an in-memory database; otherwise it is the file name.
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
    // Only nomenclature_table is tracked; there are no views or shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "nomenclature_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted inside a transaction; the table itself stays.
      _db.execSQL("DELETE FROM `nomenclature_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends and writes WAL pages back to the main file.
      // VACUUM is skipped while a transaction is still open, because SQLite does not allow it
      // there.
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
    _typeConvertersMap.put(NomenclatureDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public NomenclatureDao nomenclatureDao() {
    if (_nomenclatureDao != null) {
      return _nomenclatureDao;
    } else {
      synchronized(this) {
        // Second check under the lock, so two threads arriving together still build a single DAO.
        if(_nomenclatureDao == null) {
          _nomenclatureDao = new NomenclatureDaoImpl(this);
        }
        return _nomenclatureDao;
      }
    }
  }
}
