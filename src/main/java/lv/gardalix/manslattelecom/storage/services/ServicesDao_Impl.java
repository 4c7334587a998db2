/*
 * Stores and reads one cached record per key in six SQLite tables through Room, each row holding a
 * key, a created_at number and a nullable data string. The constructor builds one insert adapter
 * and one delete adapter per table on the shared RoomDatabase, and each insert or delete method
 * runs its adapter inside its own transaction. Each read method binds its key into a pooled
 * RoomSQLiteQuery and returns an RxJava Single that runs the query on subscription. The Single
 * maps the first matching row back into an entity, or fails with EmptyResultSetException. Three
 * tables are keyed by a long value and three by a String that may be bound as SQL NULL.
 */
package lv.gardalix.manslattelecom.storage.services;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lv.gardalix.manslattelecom.storage.services.entities.NetworkDeviceInfoEntity;
import lv.gardalix.manslattelecom.storage.services.entities.NetworkDevicesEntity;
import lv.gardalix.manslattelecom.storage.services.entities.ServiceNetworkDevicesEntity;
import lv.gardalix.manslattelecom.storage.services.entities.ServicesEntity;
import lv.gardalix.manslattelecom.storage.services.entities.TvChannelEntity;
import lv.gardalix.manslattelecom.storage.services.entities.TvPackageEntity;

/**
 * The unchecked warning is silenced for the whole class, so a raw or unchecked generic use added
 * here will not be flagged by the compiler.
 */
@SuppressWarnings("unchecked")
public final class ServicesDao_Impl implements ServicesDao {
  /**
   * Shared by every adapter and every query below; all transactions and cursors in this class go
   * through this one database handle.
   */
  private final RoomDatabase __db;

  /**
   * Each insertion adapter owns one compiled INSERT OR REPLACE statement and copies an entity's
   * three fields into it; the field is final so the statement is prepared once per DAO instance.
   */
  private final EntityInsertionAdapter<ServicesEntity> __insertionAdapterOfServicesEntity;

  private final EntityInsertionAdapter<TvPackageEntity> __insertionAdapterOfTvPackageEntity;

  private final EntityInsertionAdapter<TvChannelEntity> __insertionAdapterOfTvChannelEntity;

  private final EntityInsertionAdapter<NetworkDevicesEntity> __insertionAdapterOfNetworkDevicesEntity;

  private final EntityInsertionAdapter<ServiceNetworkDevicesEntity> __insertionAdapterOfServiceNetworkDevicesEntity;

  private final EntityInsertionAdapter<NetworkDeviceInfoEntity> __insertionAdapterOfNetworkDeviceInfoEntity;

  /**
   * Each deletion adapter binds only the key column of the entity it is given, so the entity's
   * created_at and data values play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ServicesEntity> __deletionAdapterOfServicesEntity;

  private final EntityDeletionOrUpdateAdapter<TvPackageEntity> __deletionAdapterOfTvPackageEntity;

  private final EntityDeletionOrUpdateAdapter<TvChannelEntity> __deletionAdapterOfTvChannelEntity;

  private final EntityDeletionOrUpdateAdapter<NetworkDevicesEntity> __deletionAdapterOfNetworkDevicesEntity;

  private final EntityDeletionOrUpdateAdapter<ServiceNetworkDevicesEntity> __deletionAdapterOfServiceNetworkDevicesEntity;

  private final EntityDeletionOrUpdateAdapter<NetworkDeviceInfoEntity> __deletionAdapterOfNetworkDeviceInfoEntity;

  /**
   * All twelve adapters are created eagerly here and capture __db, so the database must be open
   * and usable before any insert or delete method is called.
   */
  public ServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and a bind step; the base class compiles the
    // statement and calls bind once for each entity it inserts.
    this.__insertionAdapterOfServicesEntity = new EntityInsertionAdapter<ServicesEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that breaks a unique or primary-key constraint is removed
        // and this one written in its place, so saving the same customerId twice leaves one row
        // holding the newer created_at and data.
        return "INSERT OR REPLACE INTO `ServicesEntity` (`customerId`,`created_at`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesEntity value) {
        // Placeholders are numbered from 1 in the same order as the column list above; reordering
        // either side without the other would write values into the wrong columns.
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getCreated());
        // A null data string is stored as SQL NULL rather than skipped, so every placeholder is
        // always bound before the statement runs.
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
      }
    };
    // Unlike the ServicesEntity adapter, the key here is a String, so it needs its own null check
    // before binding.
    this.__insertionAdapterOfTvPackageEntity = new EntityInsertionAdapter<TvPackageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TvPackageEntity` (`serviceNr`,`created_at`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TvPackageEntity value) {
        // A null serviceNr is written as SQL NULL; the read and delete paths later compare with
        // "=", which never matches NULL, so such a row cannot be fetched or deleted by key through
        // this class.
        if (value.getServiceNr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceNr());
        }
        stmt.bindLong(2, value.getCreatedAt());
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
      }
    };
    // Keyed by the long tvPackageId; a long cannot be null, so only the data column needs a null
    // branch.
    this.__insertionAdapterOfTvChannelEntity = new EntityInsertionAdapter<TvChannelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TvChannelEntity` (`tvPackageId`,`created_at`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TvChannelEntity value) {
        stmt.bindLong(1, value.getTvPackageId());
        stmt.bindLong(2, value.getCreatedAt());
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
      }
    };
    // Same three-column shape as the ServicesEntity adapter, keyed by the long customerNr.
    this.__insertionAdapterOfNetworkDevicesEntity = new EntityInsertionAdapter<NetworkDevicesEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NetworkDevicesEntity` (`customerNr`,`created_at`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkDevicesEntity value) {
        stmt.bindLong(1, value.getCustomerNr());
        stmt.bindLong(2, value.getCreatedAt());
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
      }
    };
    // String key serviceNr, bound the same way as in the TvPackageEntity adapter, but writing to a
    // separate table.
    this.__insertionAdapterOfServiceNetworkDevicesEntity = new EntityInsertionAdapter<ServiceNetworkDevicesEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ServiceNetworkDevicesEntity` (`serviceNr`,`created_at`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceNetworkDevicesEntity value) {
        if (value.getServiceNr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceNr());
        }
        stmt.bindLong(2, value.getCreatedAt());
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
      }
    };
    // String key deviceId; the null branch writes SQL NULL for the key just as the other
    // String-keyed adapters do.
    this.__insertionAdapterOfNetworkDeviceInfoEntity = new EntityInsertionAdapter<NetworkDeviceInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NetworkDeviceInfoEntity` (`deviceId`,`created_at`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkDeviceInfoEntity value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        stmt.bindLong(2, value.getCreatedAt());
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
      }
    };
    // The delete adapter's bind fills only placeholder 1, matching the single "?" in its WHERE
    // clause.
    this.__deletionAdapterOfServicesEntity = new EntityDeletionOrUpdateAdapter<ServicesEntity>(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose customerId equals the entity's value; with no match the
        // statement simply changes nothing.
        return "DELETE FROM `ServicesEntity` WHERE `customerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesEntity value) {
        stmt.bindLong(1, value.getCustomerId());
      }
    };
    // Deletes by serviceNr; the entity's created_at and data fields are ignored.
    this.__deletionAdapterOfTvPackageEntity = new EntityDeletionOrUpdateAdapter<TvPackageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TvPackageEntity` WHERE `serviceNr` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TvPackageEntity value) {
        // Binding NULL here gives "serviceNr = NULL", which SQL evaluates as not true, so deleting
        // an entity with a null serviceNr removes no rows.
        if (value.getServiceNr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceNr());
        }
      }
    };
    // Deletes by the long tvPackageId, so a zero id is a real key value and is matched like any
    // other.
    this.__deletionAdapterOfTvChannelEntity = new EntityDeletionOrUpdateAdapter<TvChannelEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TvChannelEntity` WHERE `tvPackageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TvChannelEntity value) {
        stmt.bindLong(1, value.getTvPackageId());
      }
    };
    // Deletes by the long customerNr.
    this.__deletionAdapterOfNetworkDevicesEntity = new EntityDeletionOrUpdateAdapter<NetworkDevicesEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NetworkDevicesEntity` WHERE `customerNr` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkDevicesEntity value) {
        stmt.bindLong(1, value.getCustomerNr());
      }
    };
    // Same NULL comparison rule as the TvPackageEntity delete: a null serviceNr matches nothing.
    this.__deletionAdapterOfServiceNetworkDevicesEntity = new EntityDeletionOrUpdateAdapter<ServiceNetworkDevicesEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ServiceNetworkDevicesEntity` WHERE `serviceNr` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceNetworkDevicesEntity value) {
        if (value.getServiceNr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceNr());
        }
      }
    };
    // Deletes by deviceId; a null deviceId matches no row for the same reason.
    this.__deletionAdapterOfNetworkDeviceInfoEntity = new EntityDeletionOrUpdateAdapter<NetworkDeviceInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NetworkDeviceInfoEntity` WHERE `deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkDeviceInfoEntity value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
      }
    };
  }

  /**
   * Runs on the calling thread and blocks until the write ends, so callers are expected to keep it
   * off the main thread.
   */
  @Override
  public void insertService(final ServicesEntity service) {
    // Room raises an error here if the call is made while a suspending transaction is open, before
    // any SQL runs.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the insert lets a failure inside insert roll the write back
    // instead of leaving it half applied.
    __db.beginTransaction();
    try {
      __insertionAdapterOfServicesEntity.insert(service);
      // Marks success only after insert returns; if insert throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed on both success and exception; without it the
      // database would stay locked inside the open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Same begin, insert, mark-success, end sequence as insertService, applied to the
   * TvPackageEntity table.
   */
  @Override
  public void insertTvPackages(final TvPackageEntity tvPackages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTvPackageEntity.insert(tvPackages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction sequence; an existing row with the same tvPackageId is replaced rather than
   * duplicated.
   */
  @Override
  public void insertTvChannels(final TvChannelEntity tvChannels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTvChannelEntity.insert(tvChannels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction sequence for the NetworkDevicesEntity table.
   */
  @Override
  public void insertNetworkDevices(final NetworkDevicesEntity networkDevices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetworkDevicesEntity.insert(networkDevices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction sequence for the ServiceNetworkDevicesEntity table.
   */
  @Override
  public void insertServiceNetworkDevices(final ServiceNetworkDevicesEntity serviceNetworkDevices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceNetworkDevicesEntity.insert(serviceNetworkDevices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite its name, this writes a NetworkDeviceInfoEntity using the same transaction sequence as
   * the other inserts.
   */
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

  /**
   * Delete methods follow the same transaction sequence as the inserts, only calling handle
   * instead of insert.
   */
  @Override
  public void deleteService(final ServicesEntity service) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it removed, but the count is dropped, so deleting a key that
      // is not stored returns normally with no sign of it.
      __deletionAdapterOfServicesEntity.handle(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches on serviceNr only; any other fields of the passed entity can differ from the stored
   * row.
   */
  @Override
  public void deleteTvPackages(final TvPackageEntity tvPackages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTvPackageEntity.handle(tvPackages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the TvChannelEntity row whose tvPackageId equals the entity's value.
   */
  @Override
  public void deleteTvChannels(final TvChannelEntity tvChannels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTvChannelEntity.handle(tvChannels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the NetworkDevicesEntity row keyed by customerNr.
   */
  @Override
  public void deleteNetworkDevices(final NetworkDevicesEntity networkDevices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNetworkDevicesEntity.handle(networkDevices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by serviceNr in the ServiceNetworkDevicesEntity table.
   */
  @Override
  public void deleteServiceNetworkDevices(final ServiceNetworkDevicesEntity serviceNetworkDevices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfServiceNetworkDevicesEntity.handle(serviceNetworkDevices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the NetworkDeviceInfoEntity row whose deviceId equals the entity's; a null deviceId
   * removes nothing.
   */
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

  /**
   * No SQL runs when this method is called; the key is bound now, and the query runs each time the
   * returned Single is subscribed, so two subscriptions read the table twice.
   */
  @Override
  public Single<ServicesEntity> getServiceResponse(final long customerId) {
    final String _sql = "SELECT * FROM ServicesEntity WHERE customerId=?";
    // acquire takes a query object from Room's pool sized for one argument; it is returned to the
    // pool only by the finalize method below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // createSingle runs the Callable on subscription and delivers its return value as the Single's
    // success, or any exception it throws as the Single's error.
    return RxRoom.createSingle(new Callable<ServicesEntity>() {
      @Override
      public ServicesEntity call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory first, and null passes no
        // cancellation signal, so the query runs to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up before moving to a row, so a table missing any of the
          // three columns fails with an exception even when no row matches.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final ServicesEntity _result;
          // Only the first row is mapped; if more than one row matched, the rest are never read.
          if(_cursor.moveToFirst()) {
            final long _tmpCustomerId;
            _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpData;
            // data may be NULL in the table, so it is checked before reading; the long columns are
            // read directly with getLong.
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _result = new ServicesEntity(_tmpCustomerId,_tmpCreatedAt,_tmpData);
          } else {
            _result = null;
          }
          // An empty result becomes EmptyResultSetException, so for customerId 42 with no stored
          // row the subscriber gets onError, never a null success.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor on both a normal return and on the empty-result
          // or missing-column exception.
          _cursor.close();
        }
      }

      // The pooled statement is tied to this Callable's lifetime and returned when the garbage
      // collector finalizes it, not when a query finishes, which is why repeated subscriptions can
      // reuse the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same lazy Single pattern as getServiceResponse, with a String key.
   */
  @Override
  public Single<TvPackageEntity> getTvPackages(final String serviceNr) {
    final String _sql = "SELECT * FROM TvPackageEntity WHERE serviceNr=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serviceNr is bound as NULL; since "serviceNr = NULL" never matches, this Single
    // always fails with EmptyResultSetException.
    if (serviceNr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceNr);
    }
    return RxRoom.createSingle(new Callable<TvPackageEntity>() {
      @Override
      public TvPackageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServiceNr = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNr");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final TvPackageEntity _result;
          // The key is read back from the row rather than reused from the argument, and a NULL key
          // column maps to a null serviceNr.
          if(_cursor.moveToFirst()) {
            final String _tmpServiceNr;
            if (_cursor.isNull(_cursorIndexOfServiceNr)) {
              _tmpServiceNr = null;
            } else {
              _tmpServiceNr = _cursor.getString(_cursorIndexOfServiceNr);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _result = new TvPackageEntity(_tmpServiceNr,_tmpCreatedAt,_tmpData);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  /**
   * Reads one TvChannelEntity by its long tvPackageId with the same first-row, error-on-empty
   * rule.
   */
  @Override
  public Single<TvChannelEntity> getTvChannels(final long tvPackageId) {
    final String _sql = "SELECT * FROM TvChannelEntity WHERE tvPackageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tvPackageId);
    return RxRoom.createSingle(new Callable<TvChannelEntity>() {
      @Override
      public TvChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTvPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvPackageId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final TvChannelEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpTvPackageId;
            _tmpTvPackageId = _cursor.getLong(_cursorIndexOfTvPackageId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _result = new TvChannelEntity(_tmpTvPackageId,_tmpCreatedAt,_tmpData);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  /**
   * Same lazy Single pattern keyed by the long customerNr; no matching row makes the Single fail
   * rather than succeed with null.
   */
  @Override
  public Single<NetworkDevicesEntity> getNetworkDevices(final long customerNr) {
    final String _sql = "SELECT * FROM NetworkDevicesEntity WHERE customerNr=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerNr);
    return RxRoom.createSingle(new Callable<NetworkDevicesEntity>() {
      @Override
      public NetworkDevicesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerNr = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNr");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final NetworkDevicesEntity _result;
          if(_cursor.moveToFirst()) {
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
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  /**
   * String-keyed read from the ServiceNetworkDevicesEntity table; the null-key and empty-result
   * rules of getTvPackages apply here unchanged.
   */
  @Override
  public Single<ServiceNetworkDevicesEntity> getServiceNetworkDevices(final String serviceNr) {
    final String _sql = "SELECT * FROM ServiceNetworkDevicesEntity WHERE serviceNr=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null argument the query can never match, so the Single fails with
    // EmptyResultSetException.
    if (serviceNr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceNr);
    }
    return RxRoom.createSingle(new Callable<ServiceNetworkDevicesEntity>() {
      @Override
      public ServiceNetworkDevicesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServiceNr = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNr");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final ServiceNetworkDevicesEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpServiceNr;
            if (_cursor.isNull(_cursorIndexOfServiceNr)) {
              _tmpServiceNr = null;
            } else {
              _tmpServiceNr = _cursor.getString(_cursorIndexOfServiceNr);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _result = new ServiceNetworkDevicesEntity(_tmpServiceNr,_tmpCreatedAt,_tmpData);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  /**
   * Reads a NetworkDeviceInfoEntity by deviceId; the mapping runs in the order deviceId,
   * created_at, data, matching the entity constructor's arguments.
   */
  @Override
  public Single<NetworkDeviceInfoEntity> getDeviceNetworks(final String deviceId) {
    final String _sql = "SELECT * FROM NetworkDeviceInfoEntity WHERE deviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null deviceId gives a NULL comparison that never matches, so this Single would always
    // fail.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    return RxRoom.createSingle(new Callable<NetworkDeviceInfoEntity>() {
      @Override
      public NetworkDeviceInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final NetworkDeviceInfoEntity _result;
          if(_cursor.moveToFirst()) {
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
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  /**
   * Returns an empty list because every column these queries read or write is a long or a String,
   * so no type converters are needed to map the entities.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
