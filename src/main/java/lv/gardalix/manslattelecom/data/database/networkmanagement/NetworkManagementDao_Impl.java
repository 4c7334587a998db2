/*
 * Caches records in two SQLite tables through Room and reads them back: one table is keyed by a
 * numeric customer number, the other by a text device id, and each row has a created_at time and a
 * nullable data text. The constructor builds one insert adapter and one delete adapter per table,
 * and all of them share the same RoomDatabase. The blocking insert and delete methods wrap each
 * adapter call in its own transaction. The two lookups may suspend: CoroutinesRoom runs the SELECT
 * and maps the first matching row to an entity, or returns null.
 */
package lv.gardalix.manslattelecom.data.database.networkmanagement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import lv.gardalix.manslattelecom.data.database.networkmanagement.entities.NetworkDeviceInfoEntity;
import lv.gardalix.manslattelecom.data.database.networkmanagement.entities.NetworkDevicesEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkManagementDao_Impl implements NetworkManagementDao {
  // Every adapter and query here runs against this database, and it owns the transactions that the
  // write methods open.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NetworkDevicesEntity> __insertionAdapterOfNetworkDevicesEntity;

  private final EntityInsertionAdapter<NetworkDeviceInfoEntity> __insertionAdapterOfNetworkDeviceInfoEntity;

  private final EntityDeletionOrUpdateAdapter<NetworkDevicesEntity> __deletionAdapterOfNetworkDevicesEntity;

  private final EntityDeletionOrUpdateAdapter<NetworkDeviceInfoEntity> __deletionAdapterOfNetworkDeviceInfoEntity;

  public NetworkManagementDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes a row that clashes with an existing one on a unique constraint overwrite it
    // instead of failing the insert. The binds must follow the column list: parameter 1 is
    // customerNr, 2 is created_at and 3 is data.
    this.__insertionAdapterOfNetworkDevicesEntity = new EntityInsertionAdapter<NetworkDevicesEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NetworkDevicesEntity` (`customerNr`,`created_at`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NetworkDevicesEntity entity) {
        statement.bindLong(1, entity.getCustomerNr());
        statement.bindLong(2, entity.getCreatedAt());
        // A null data value is stored as SQL NULL, so bindString only ever receives a non-null
        // string.
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getData());
        }
      }
    };
    this.__insertionAdapterOfNetworkDeviceInfoEntity = new EntityInsertionAdapter<NetworkDeviceInfoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NetworkDeviceInfoEntity` (`deviceId`,`created_at`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NetworkDeviceInfoEntity entity) {
        // deviceId is nullable text, so a null id is bound as SQL NULL rather than passed to
        // bindString.
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceId());
        }
        statement.bindLong(2, entity.getCreatedAt());
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getData());
        }
      }
    };
    // Deletes by customerNr alone and ignores the entity's other fields, so any entity carrying
    // the right number removes the stored row.
    this.__deletionAdapterOfNetworkDevicesEntity = new EntityDeletionOrUpdateAdapter<NetworkDevicesEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `NetworkDevicesEntity` WHERE `customerNr` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NetworkDevicesEntity entity) {
        statement.bindLong(1, entity.getCustomerNr());
      }
    };
    this.__deletionAdapterOfNetworkDeviceInfoEntity = new EntityDeletionOrUpdateAdapter<NetworkDeviceInfoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `NetworkDeviceInfoEntity` WHERE `deviceId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NetworkDeviceInfoEntity entity) {
        // Binding NULL makes the WHERE clause compare deviceId = NULL, which SQL never treats as
        // true, so an entity with a null id deletes nothing.
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceId());
        }
      }
    };
  }

  @Override
  public void insertNetworkDevices(final NetworkDevicesEntity networkDevices) {
    // Checks that this blocking write is not running inside a suspending Room transaction before
    // it opens a plain one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back. The exception still reaches the caller.
      __insertionAdapterOfNetworkDevicesEntity.insert(networkDevices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDeviceNetworks(final NetworkDeviceInfoEntity deviceNetworks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetworkDeviceInfoEntity.insert(deviceNetworks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNetworkDevices(final NetworkDevicesEntity networkDevices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here, so deleting a row that
      // is not stored is not an error.
      __deletionAdapterOfNetworkDevicesEntity.handle(networkDevices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeviceNetworks(final NetworkDeviceInfoEntity deviceNetworks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNetworkDeviceInfoEntity.handle(deviceNetworks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns Object because the call may suspend; the continuation receives a NetworkDevicesEntity
  // or null once the query finishes. The statement is acquired and bound on the caller's thread.
  // CoroutinesRoom then runs it outside any transaction, with a cancellation signal so that
  // cancelling the coroutine can abort the running query.
  @Override
  public Object getNetworkDevices(final long customerNr,
      final Continuation<? super NetworkDevicesEntity> continuation) {
    final String _sql = "SELECT * FROM NetworkDevicesEntity WHERE customerNr=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerNr);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NetworkDevicesEntity>() {
      @Override
      public NetworkDevicesEntity call() throws Exception {
        // Column indexes are looked up by name, and a missing column throws instead of reading the
        // wrong field.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerNr = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNr");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final NetworkDevicesEntity _result;
          // Only the first row is read, and with no match the result is null; for example,
          // customerNr 42 with no stored row completes with null.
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
            _result = new NetworkDevicesEntity(_tmpCustomerNr,_tmpCreatedAt,_tmpData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the one-shot statement are freed in finally, even when mapping throws.
          // The statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDeviceNetworks(final String deviceId,
      final Continuation<? super NetworkDeviceInfoEntity> continuation) {
    final String _sql = "SELECT * FROM NetworkDeviceInfoEntity WHERE deviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null deviceId is compared with = NULL, so it finds no row and
    // completes with null.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NetworkDeviceInfoEntity>() {
      @Override
      public NetworkDeviceInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final NetworkDeviceInfoEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _result = new NetworkDeviceInfoEntity(_tmpDeviceId,_tmpCreatedAt,_tmpData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The list is empty because every column maps to a long or a String, so no type converter is
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
