/*
 * Caches rows for three SQLite tables through Room: services keyed by a numeric customerId, TV
 * channels keyed by a text tvPackageId, and split payments keyed by a numeric customerNr. Each row
 * has a created_at time and nullable data text. Writes block the caller: each store method inserts
 * with OR REPLACE inside its own transaction, and each delete reuses a compiled statement to
 * remove one key's rows or clear the whole table. Reads are Flows that rerun their SELECT whenever
 * Room reports a change to the watched table and emit the first matching row as an entity, or
 * null. Everything shares the one RoomDatabase passed to the constructor.
 */
package lv.gardalix.manslattelecom.data.database.services;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import lv.gardalix.manslattelecom.data.database.services.entities.ServicesEntity;
import lv.gardalix.manslattelecom.data.database.services.entities.SplitPaymentsEntity;
import lv.gardalix.manslattelecom.data.database.services.entities.TVChannelsEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicesDao_Impl implements ServicesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServicesEntity> __insertionAdapterOfServicesEntity;

  private final EntityInsertionAdapter<TVChannelsEntity> __insertionAdapterOfTVChannelsEntity;

  private final EntityInsertionAdapter<SplitPaymentsEntity> __insertionAdapterOfSplitPaymentsEntity;

  // The statement is compiled once and handed out through acquire and release, so repeated deletes
  // reuse it instead of compiling SQL on each call. The five statement fields below work the same
  // way for their own queries.
  private final SharedSQLiteStatement __preparedStmtOfDeleteServices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTVChannels;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTVChannels;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSplitPayments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSplitPayments;

  public ServicesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Like the other two insert adapters, this replaces a row on a unique-constraint clash. It
    // binds the key, the created time and data to parameters 1 to 3 in that order, and a null data
    // value becomes SQL NULL.
    this.__insertionAdapterOfServicesEntity = new EntityInsertionAdapter<ServicesEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ServicesEntity` (`customerId`,`created_at`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServicesEntity entity) {
        statement.bindLong(1, entity.getCustomerId());
        // The getter is getCreated, but the value goes into the created_at column, which
        // observeServices reads back as the second constructor argument.
        statement.bindLong(2, entity.getCreated());
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getData());
        }
      }
    };
    this.__insertionAdapterOfTVChannelsEntity = new EntityInsertionAdapter<TVChannelsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TVChannelsEntity` (`tvPackageId`,`created_at`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TVChannelsEntity entity) {
        // tvPackageId is the only text key of the three tables, so it alone needs a null check,
        // and a null id is stored as SQL NULL.
        if (entity.getTvPackageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTvPackageId());
        }
        statement.bindLong(2, entity.getCreatedAt());
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getData());
        }
      }
    };
    this.__insertionAdapterOfSplitPaymentsEntity = new EntityInsertionAdapter<SplitPaymentsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SplitPaymentsEntity` (`customerNr`,`created_at`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SplitPaymentsEntity entity) {
        statement.bindLong(1, entity.getCustomerNr());
        statement.bindLong(2, entity.getCreatedAt());
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getData());
        }
      }
    };
    this.__preparedStmtOfDeleteServices = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServicesEntity WHERE customerId=?";
        return _query;
      }
    };
    // Has no WHERE clause, so it empties ServicesEntity entirely, unlike the per-customer
    // statement above.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServicesEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTVChannels = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TVChannelsEntity WHERE tvPackageId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTVChannels = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TVChannelsEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSplitPayments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SplitPaymentsEntity WHERE customerNr=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSplitPayments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SplitPaymentsEntity";
        return _query;
      }
    };
  }

  @Override
  public void storeServices(final ServicesEntity entity) {
    // Checks that this blocking write is not running inside a suspending Room transaction before
    // it opens a plain one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception from insert skips setTransactionSuccessful, so endTransaction rolls the write
      // back before the exception propagates.
      __insertionAdapterOfServicesEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeTVChannels(final TVChannelsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTVChannelsEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeSplitPayments(final SplitPaymentsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSplitPaymentsEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteServices(final long customerId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. Its release sits
    // in the finally block after endTransaction, so it runs even if the delete throws and the
    // statement is always returned for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServices.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, customerId);
    __db.beginTransaction();
    try {
      // The number of rows removed is discarded, so a customerId with no rows is a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteServices.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // There is nothing to bind, so the statement runs as acquired and deletes every row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteTVChannels(final String tvPackageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTVChannels.acquire();
    int _argIndex = 1;
    // With a null id the WHERE clause becomes tvPackageId = NULL, which never matches. Nothing is
    // deleted, not even rows whose id is stored as NULL.
    if (tvPackageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tvPackageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTVChannels.release(_stmt);
    }
  }

  @Override
  public void deleteAllTVChannels() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTVChannels.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTVChannels.release(_stmt);
    }
  }

  @Override
  public void deleteSplitPayments(final long customerNr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSplitPayments.acquire();
    int _argIndex = 1;
    // customerNr is a primitive long, so the statement always filters on a concrete number and
    // never on NULL.
    _stmt.bindLong(_argIndex, customerNr);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSplitPayments.release(_stmt);
    }
  }

  @Override
  public void deleteAllSplitPayments() {
    __db.assertNotSuspendingTransaction();
    // Clears every split-payment row whatever its customerNr, and anyone collecting
    // observeSplitPayments then receives null.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSplitPayments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSplitPayments.release(_stmt);
    }
  }

  // The returned Flow is cold, so nothing is queried until it is collected. After each write to
  // ServicesEntity, including storeServices and the deletes here, collectors get a fresh entity or
  // null.
  @Override
  public Flow<ServicesEntity> observeServices(final long customerId) {
    final String _sql = "SELECT * FROM ServicesEntity WHERE customerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // false runs the query outside a transaction. The table-name array lists the tables whose
    // changes make Room call the callable again with the same bound statement.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ServicesEntity"}, new Callable<ServicesEntity>() {
      @Override
      public ServicesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final ServicesEntity _result;
          // If the customer has no row, for example right after deleteServices or deleteAll, the
          // emitted value is null and the flow does not end. Only the first row is ever mapped.
          if (_cursor.moveToFirst()) {
            final long _tmpCustomerId;
            _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _result = new ServicesEntity(_tmpCustomerId,_tmpCreatedAt,_tmpData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the same statement is needed for every later
          // rerun of the query.
          _cursor.close();
        }
      }

      // The statement is released when the garbage collector finalizes the callable, after nothing
      // refers to it any longer.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<TVChannelsEntity> observeTVChannels(final String tvPackageId) {
    final String _sql = "SELECT * FROM TVChannelsEntity WHERE tvPackageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tvPackageId is bound as NULL, so the query never matches and the flow emits only
    // null.
    if (tvPackageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tvPackageId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TVChannelsEntity"}, new Callable<TVChannelsEntity>() {
      @Override
      public TVChannelsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTvPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvPackageId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final TVChannelsEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpTvPackageId;
            // The stored tvPackageId may itself be NULL, so it is read back as null instead of
            // through getString.
            if (_cursor.isNull(_cursorIndexOfTvPackageId)) {
              _tmpTvPackageId = null;
            } else {
              _tmpTvPackageId = _cursor.getString(_cursorIndexOfTvPackageId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _result = new TVChannelsEntity(_tmpTvPackageId,_tmpCreatedAt,_tmpData);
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

  @Override
  public Flow<SplitPaymentsEntity> observeSplitPayments(final long customerNr) {
    final String _sql = "SELECT * FROM SplitPaymentsEntity WHERE customerNr=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerNr);
    // Only SplitPaymentsEntity is watched, so writes to the other two tables do not rerun this
    // query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SplitPaymentsEntity"}, new Callable<SplitPaymentsEntity>() {
      @Override
      public SplitPaymentsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerNr = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNr");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final SplitPaymentsEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpCustomerNr;
            _tmpCustomerNr = _cursor.getLong(_cursorIndexOfCustomerNr);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _result = new SplitPaymentsEntity(_tmpCustomerNr,_tmpCreatedAt,_tmpData);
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

  // Returns an empty list because no column needs a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
