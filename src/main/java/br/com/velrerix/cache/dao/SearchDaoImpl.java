/*
 * Room data access for search_table, which holds search history entries as query, type and a
 * last-use time stored as epoch milliseconds through CalendarConverter. insert writes rows with
 * replace-on-conflict in a blocking transaction, clear empties the table as a suspending call, and
 * getByType returns a LiveData of the 20 most recently used entries of one type that refreshes
 * whenever search_table changes.
 */
package br.com.velrerix.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.velrerix.cache.converter.CalendarConverter;
import br.com.velrerix.cache.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SearchDaoImpl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

  /**
   * Shared DELETE statement: acquire hands out one compiled statement and release takes it back,
   * so repeated clears reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SearchDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a constraint conflict into an overwrite of the existing row instead of
        // an error.
        return "INSERT OR REPLACE INTO `search_table` (`query`,`type`,`last_use_time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryEntity value) {
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        final Long _tmp;
        // The Calendar is stored as a nullable epoch-millisecond Long, and a null last-use time
        // becomes SQL NULL. Example: a Calendar 1500 ms after the epoch is bound as 1500.
        _tmp = CalendarConverter.toTimestamp(value.getLastUseTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(SearchHistoryEntity... searches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryEntity.insert(searches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object clear(Continuation<? super Unit> continuation) {
    // The true flag runs the callable in a transaction context on Room's dispatcher while the
    // caller suspends; the returned Object is either Unit or the coroutine-suspended marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction inside finally, so the shared statement returns to
          // the pool even when the delete throws.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SearchHistoryEntity>> getByType(String type) {
    // Newest first by last_use_time and capped at 20 rows; rows with a NULL last_use_time sort
    // last, because SQLite treats NULL as smallest and DESC reverses the order.
    final String _sql = "SELECT * from search_table WHERE type = ? ORDER BY last_use_time DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and since type = NULL is never true in SQL, that query yields an
    // empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_table"}, false, new Callable<List<SearchHistoryEntity>>() {
      @Override
      public List<SearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_use_time");
          final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistoryEntity _item;
            final String _tmpQuery;
            _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Calendar _tmpLastUseTime;
            final Long _tmp;
            // isNull is checked first because getLong can read a NULL cell as 0, which toCalendar
            // would turn into the epoch instead of null.
            if (_cursor.isNull(_cursorIndexOfLastUseTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastUseTime);
            }
            _tmpLastUseTime = CalendarConverter.toCalendar(_tmp);
            _item = new SearchHistoryEntity(_tmpQuery,_tmpType,_tmpLastUseTime);
            _result.add(_item);
          }
          return _result;
        } finally {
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
