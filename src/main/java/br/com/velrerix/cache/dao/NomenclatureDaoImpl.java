/*
 * Room data access for nomenclature_table. insert writes NomenclatureTable rows with
 * replace-on-conflict inside a blocking transaction, and getAll returns a LiveData that re-runs a
 * full-table select whenever the invalidation tracker sees that table change. Both paths use the
 * one RoomDatabase passed to the constructor. The column order in the insert statement matches
 * bind indexes 1 to 7 and the constructor argument order used when reading rows back.
 */
package br.com.velrerix.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.velrerix.cache.entity.NomenclatureTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class NomenclatureDaoImpl implements NomenclatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NomenclatureTable> __insertionAdapterOfNomenclatureTable;

  public NomenclatureDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNomenclatureTable = new EntityInsertionAdapter<NomenclatureTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash with an existing row's key into a delete-and-rewrite, so
        // inserting a duplicate id overwrites all six text columns rather than failing.
        return "INSERT OR REPLACE INTO `nomenclature_table` (`id`,`resource_uri`,`field`,`description`,`gender`,`singular`,`plural`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NomenclatureTable value) {
        // id is a primitive and is always bound; each String column below binds SQL NULL
        // explicitly when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getResourceUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResourceUri());
        }
        if (value.getField() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getField());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGender());
        }
        if (value.getSingular() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSingular());
        }
        if (value.getPlural() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlural());
        }
      }
    };
    // The delete-all statement is created but not kept
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nomenclature_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(NomenclatureTable... nomenclatureTables) {
    // Fails fast if the current thread is inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole vararg batch means the rows commit together: if any insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls every row back. An
    // empty array commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNomenclatureTable.insert(nomenclatureTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<NomenclatureTable>> getAll() {
    final String _sql = "SELECT * from nomenclature_table";
    // Zero bound arguments; the statement comes from Room's pool here and is only returned by
    // finalize below, so it lives as long as the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only nomenclature_table is observed, so any write to it re-runs call on a background
    // executor; the false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nomenclature_table"}, false, new Callable<List<NomenclatureTable>>() {
      @Override
      public List<NomenclatureTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than position, so the SELECT * result tolerates
          // column reordering, while a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_uri");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "singular");
          final int _cursorIndexOfPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "plural");
          final List<NomenclatureTable> _result = new ArrayList<NomenclatureTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NomenclatureTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpResourceUri;
            _tmpResourceUri = _cursor.getString(_cursorIndexOfResourceUri);
            final String _tmpField;
            _tmpField = _cursor.getString(_cursorIndexOfField);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpSingular;
            _tmpSingular = _cursor.getString(_cursorIndexOfSingular);
            final String _tmpPlural;
            _tmpPlural = _cursor.getString(_cursorIndexOfPlural);
            _item = new NomenclatureTable(_tmpId,_tmpResourceUri,_tmpField,_tmpDescription,_tmpGender,_tmpSingular,_tmpPlural);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a column lookup or constructor
          // throws; an empty table yields an empty list, not null.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
