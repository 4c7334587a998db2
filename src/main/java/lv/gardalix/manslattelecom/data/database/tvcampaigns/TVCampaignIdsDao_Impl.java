/*
 * Implements the TVCampaignIdsDao contract on a Room database, for a table that holds a customer
 * number, a creation time and a data string. Writes go through one insert adapter and two shared
 * delete statements, all built once in the constructor and reused. Each write runs synchronously
 * in its own transaction and refuses to run inside a suspending transaction. Reads are a coroutine
 * Flow that re-runs the select whenever Room reports a change to the TVCampaignIdsEntity table,
 * and emits the first matching row or null.
 */
package lv.gardalix.manslattelecom.data.database.tvcampaigns;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import lv.gardalix.manslattelecom.data.database.tvcampaigns.entities.TVCampaignIdsEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TVCampaignIdsDao_Impl implements TVCampaignIdsDao {
  // Database that owns every statement and transaction in this class; it is set once and never
  // replaced.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TVCampaignIdsEntity> __insertionAdapterOfTVCampaignIdsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTVCampaignIds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TVCampaignIdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row that would break a uniqueness constraint, such as a repeated key,
    // replaces the existing row instead of making the insert fail.
    this.__insertionAdapterOfTVCampaignIdsEntity = new EntityInsertionAdapter<TVCampaignIdsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TVCampaignIdsEntity` (`customerNr`,`created_at`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TVCampaignIdsEntity value) {
        // Parameters are 1-based and follow the column order of the query: 1 is customerNr, 2 is
        // created_at and 3 is data. Null strings are bound as SQL NULL, while created is a
        // primitive long and is always bound.
        if (value.getCustomerNr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerNr());
        }
        stmt.bindLong(2, value.getCreated());
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
      }
    };
    // A SharedSQLiteStatement compiles its query on first use and hands one statement to one
    // caller at a time, so each acquire must be paired with a release in a finally block.
    this.__preparedStmtOfDeleteTVCampaignIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TVCampaignIdsEntity WHERE `customerNr`=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TVCampaignIdsEntity";
        return _query;
      }
    };
  }

  @Override
  public void storeTVCampaignIds(final TVCampaignIdsEntity entity) {
    // Fails at once if called from inside a suspending coroutine transaction, where this blocking
    // write is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTVCampaignIdsEntity.insert(entity);
      // Without this call, endTransaction rolls the insert back. An exception from insert skips
      // this line, so the finally block ends the transaction without committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTVCampaignIds(final String customerNr) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction begins, and the statement is released only after the
    // transaction ends, so no other caller can rebind it during the delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTVCampaignIds.acquire();
    int _argIndex = 1;
    // A null customerNr binds NULL, and `customerNr`=NULL is never true in SQL, so the delete then
    // removes no rows.
    if (customerNr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerNr);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTVCampaignIds.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table; on an empty table it affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<TVCampaignIdsEntity> observeTVCampaignIds(final String customerNr) {
    final String _sql = "SELECT * FROM TVCampaignIdsEntity WHERE `customerNr`=?";
    // The query comes from Room's pool with one argument slot and is kept for the life of the
    // flow, because each emission re-runs the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same NULL rule as deleteTVCampaignIds: a null customerNr matches no row, so the flow emits
    // null.
    if (customerNr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerNr);
    }
    // false means the query does not run in a transaction, and the table-name array tells Room
    // which table changes make the callable run again and emit a new result.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TVCampaignIdsEntity"}, new Callable<TVCampaignIdsEntity>() {
      @Override
      public TVCampaignIdsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each run looks up the column indexes by name and throws if a column is missing from
          // the result.
          final int _cursorIndexOfCustomerNr = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNr");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final TVCampaignIdsEntity _result;
          // Only the first row is mapped. Any further matching rows are ignored, and zero rows
          // gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpCustomerNr;
            if (_cursor.isNull(_cursorIndexOfCustomerNr)) {
              _tmpCustomerNr = null;
            } else {
              _tmpCustomerNr = _cursor.getString(_cursorIndexOfCustomerNr);
            }
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _result = new TVCampaignIdsEntity(_tmpCustomerNr,_tmpCreated,_tmpData);
          } else {
            _result = null;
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

  // Lists the type converters this DAO needs; there are none, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
