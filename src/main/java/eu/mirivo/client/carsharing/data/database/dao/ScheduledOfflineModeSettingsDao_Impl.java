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
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineModeSettingsWrapperDbModel;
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
public final class ScheduledOfflineModeSettingsDao_Impl implements ScheduledOfflineModeSettingsDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ScheduledOfflineModeSettingsWrapperDbModel> __insertionAdapterOfScheduledOfflineModeSettingsWrapperDbModel;
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentStateTypeById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScheduledOfflineModeSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduledOfflineModeSettingsWrapperDbModel = new EntityInsertionAdapter<ScheduledOfflineModeSettingsWrapperDbModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `scheduled_order_offline_mode_settings` (`order_id`,`json_data`,`expiration_timestamp`,`current_state_type`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ScheduledOfflineModeSettingsWrapperDbModel entity) {
        statement.bindString(1, entity.getOrderId());
        statement.bindString(2, entity.getJsonData());
        if (entity.getExpirationTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getExpirationTimestamp());
        }
        if (entity.getCurrentStateType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCurrentStateType());
        }
      }
    };
    this.__preparedStmtOfUpdateCurrentStateTypeById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE scheduled_order_offline_mode_settings SET current_state_type = ? WHERE order_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM scheduled_order_offline_mode_settings WHERE order_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM scheduled_order_offline_mode_settings";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ScheduledOfflineModeSettingsWrapperDbModel model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfScheduledOfflineModeSettingsWrapperDbModel.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<ScheduledOfflineModeSettingsWrapperDbModel> models, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfScheduledOfflineModeSettingsWrapperDbModel.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final String orderId, final Continuation<? super ScheduledOfflineModeSettingsWrapperDbModel> $completion) {
    final String _sql = "SELECT * FROM scheduled_order_offline_mode_settings WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ScheduledOfflineModeSettingsWrapperDbModel>() {
      @Override
      @Nullable
      public ScheduledOfflineModeSettingsWrapperDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          final int _cursorIndexOfExpirationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_timestamp");
          final int _cursorIndexOfCurrentStateType = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_type");
          final ScheduledOfflineModeSettingsWrapperDbModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpJsonData;
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            final Long _tmpExpirationTimestamp;
            if (_cursor.isNull(_cursorIndexOfExpirationTimestamp)) {
              _tmpExpirationTimestamp = null;
            } else {
              _tmpExpirationTimestamp = _cursor.getLong(_cursorIndexOfExpirationTimestamp);
            }
            final String _tmpCurrentStateType;
            if (_cursor.isNull(_cursorIndexOfCurrentStateType)) {
              _tmpCurrentStateType = null;
            } else {
              _tmpCurrentStateType = _cursor.getString(_cursorIndexOfCurrentStateType);
            }
            _result = new ScheduledOfflineModeSettingsWrapperDbModel(_tmpOrderId, _tmpJsonData, _tmpExpirationTimestamp, _tmpCurrentStateType);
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
  public Flow<ScheduledOfflineModeSettingsWrapperDbModel> observeById(final String orderId) {
    final String _sql = "SELECT * FROM scheduled_order_offline_mode_settings WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scheduled_order_offline_mode_settings"}, new Callable<ScheduledOfflineModeSettingsWrapperDbModel>() {
      @Override
      @Nullable
      public ScheduledOfflineModeSettingsWrapperDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          final int _cursorIndexOfExpirationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_timestamp");
          final int _cursorIndexOfCurrentStateType = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_type");
          final ScheduledOfflineModeSettingsWrapperDbModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpJsonData;
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            final Long _tmpExpirationTimestamp;
            if (_cursor.isNull(_cursorIndexOfExpirationTimestamp)) {
              _tmpExpirationTimestamp = null;
            } else {
              _tmpExpirationTimestamp = _cursor.getLong(_cursorIndexOfExpirationTimestamp);
            }
            final String _tmpCurrentStateType;
            if (_cursor.isNull(_cursorIndexOfCurrentStateType)) {
              _tmpCurrentStateType = null;
            } else {
              _tmpCurrentStateType = _cursor.getString(_cursorIndexOfCurrentStateType);
            }
            _result = new ScheduledOfflineModeSettingsWrapperDbModel(_tmpOrderId, _tmpJsonData, _tmpExpirationTimestamp, _tmpCurrentStateType);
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
  public Flow<List<ScheduledOfflineModeSettingsWrapperDbModel>> observe() {
    final String _sql = "SELECT * FROM scheduled_order_offline_mode_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scheduled_order_offline_mode_settings"}, new Callable<List<ScheduledOfflineModeSettingsWrapperDbModel>>() {
      @Override
      @NonNull
      public List<ScheduledOfflineModeSettingsWrapperDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          final int _cursorIndexOfExpirationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_timestamp");
          final int _cursorIndexOfCurrentStateType = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_type");
          final List<ScheduledOfflineModeSettingsWrapperDbModel> _result = new ArrayList<ScheduledOfflineModeSettingsWrapperDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScheduledOfflineModeSettingsWrapperDbModel _item;
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpJsonData;
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            final Long _tmpExpirationTimestamp;
            if (_cursor.isNull(_cursorIndexOfExpirationTimestamp)) {
              _tmpExpirationTimestamp = null;
            } else {
              _tmpExpirationTimestamp = _cursor.getLong(_cursorIndexOfExpirationTimestamp);
            }
            final String _tmpCurrentStateType;
            if (_cursor.isNull(_cursorIndexOfCurrentStateType)) {
              _tmpCurrentStateType = null;
            } else {
              _tmpCurrentStateType = _cursor.getString(_cursorIndexOfCurrentStateType);
            }
            _item = new ScheduledOfflineModeSettingsWrapperDbModel(_tmpOrderId, _tmpJsonData, _tmpExpirationTimestamp, _tmpCurrentStateType);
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
  public Object updateCurrentStateTypeById(final String orderId, final String stateType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentStateTypeById.acquire();
        int _argIndex = 1;
        if (stateType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, stateType);
        }
        _argIndex++;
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
          __preparedStmtOfUpdateCurrentStateTypeById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByIds(final List<String> orderIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM scheduled_order_offline_mode_settings WHERE order_id IN (");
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
