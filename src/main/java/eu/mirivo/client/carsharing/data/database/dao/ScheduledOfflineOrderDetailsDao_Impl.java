package eu.mirivo.client.carsharing.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderDetailsWrapperDbModel;
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderTimestampDbModel;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduledOfflineOrderDetailsDao_Impl implements ScheduledOfflineOrderDetailsDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ScheduledOfflineOrderDetailsWrapperDbModel> __insertionAdapterOfScheduledOfflineOrderDetailsWrapperDbModel;
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScheduledOfflineOrderDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduledOfflineOrderDetailsWrapperDbModel = new EntityInsertionAdapter<ScheduledOfflineOrderDetailsWrapperDbModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `scheduled_offline_order_details` (`order_id`,`json_data`,`updated`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ScheduledOfflineOrderDetailsWrapperDbModel entity) {
        statement.bindString(1, entity.getOrderId());
        statement.bindString(2, entity.getJsonData());
        statement.bindLong(3, entity.getUpdated());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM scheduled_offline_order_details WHERE order_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM scheduled_offline_order_details";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ScheduledOfflineOrderDetailsWrapperDbModel model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfScheduledOfflineOrderDetailsWrapperDbModel.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<ScheduledOfflineOrderDetailsWrapperDbModel> models, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfScheduledOfflineOrderDetailsWrapperDbModel.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final String orderId, final Continuation<? super ScheduledOfflineOrderDetailsWrapperDbModel> $completion) {
    final String _sql = "SELECT * FROM scheduled_offline_order_details WHERE order_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ScheduledOfflineOrderDetailsWrapperDbModel>() {
      @Override
      @Nullable
      public ScheduledOfflineOrderDetailsWrapperDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final ScheduledOfflineOrderDetailsWrapperDbModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpJsonData;
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            _result = new ScheduledOfflineOrderDetailsWrapperDbModel(_tmpOrderId, _tmpJsonData, _tmpUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<ScheduledOfflineOrderDetailsWrapperDbModel> observeById(final String orderId) {
    final String _sql = "SELECT * FROM scheduled_offline_order_details WHERE order_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scheduled_offline_order_details"}, new Callable<ScheduledOfflineOrderDetailsWrapperDbModel>() {
      @Override
      @Nullable
      public ScheduledOfflineOrderDetailsWrapperDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final ScheduledOfflineOrderDetailsWrapperDbModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpJsonData;
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            _result = new ScheduledOfflineOrderDetailsWrapperDbModel(_tmpOrderId, _tmpJsonData, _tmpUpdated);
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
  public Flow<List<ScheduledOfflineOrderDetailsWrapperDbModel>> observe() {
    final String _sql = "SELECT * FROM scheduled_offline_order_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scheduled_offline_order_details"}, new Callable<List<ScheduledOfflineOrderDetailsWrapperDbModel>>() {
      @Override
      @NonNull
      public List<ScheduledOfflineOrderDetailsWrapperDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final List<ScheduledOfflineOrderDetailsWrapperDbModel> _result = new ArrayList<ScheduledOfflineOrderDetailsWrapperDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScheduledOfflineOrderDetailsWrapperDbModel _item;
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpJsonData;
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            _item = new ScheduledOfflineOrderDetailsWrapperDbModel(_tmpOrderId, _tmpJsonData, _tmpUpdated);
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

  @Override
  public Flow<List<ScheduledOfflineOrderTimestampDbModel>> observeTimestamps() {
    final String _sql = "SELECT order_id, updated FROM scheduled_offline_order_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scheduled_offline_order_details"}, new Callable<List<ScheduledOfflineOrderTimestampDbModel>>() {
      @Override
      @NonNull
      public List<ScheduledOfflineOrderTimestampDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(_cursor, "order_id");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndex(_cursor, "updated");
          final int _cursorIndexOfExpirationTimestamp = CursorUtil.getColumnIndex(_cursor, "expiration_timestamp");
          final List<ScheduledOfflineOrderTimestampDbModel> _result = new ArrayList<ScheduledOfflineOrderTimestampDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScheduledOfflineOrderTimestampDbModel _item;
            final String _tmpOrderId;
            if (_cursorIndexOfOrderId == -1) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final long _tmpUpdated;
            if (_cursorIndexOfUpdated == -1) {
              _tmpUpdated = 0;
            } else {
              _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            }
            final Long _tmpExpirationTimestamp;
            if (_cursorIndexOfExpirationTimestamp == -1) {
              _tmpExpirationTimestamp = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfExpirationTimestamp)) {
                _tmpExpirationTimestamp = null;
              } else {
                _tmpExpirationTimestamp = _cursor.getLong(_cursorIndexOfExpirationTimestamp);
              }
            }
            _item = new ScheduledOfflineOrderTimestampDbModel(_tmpOrderId, _tmpUpdated, _tmpExpirationTimestamp);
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

  @Override
  public Object deleteByIds(final List<String> orderIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM scheduled_offline_order_details WHERE order_id IN (");
        final int _inputSize_orderIds = orderIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_orderIds);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : orderIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String orderId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, orderId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
