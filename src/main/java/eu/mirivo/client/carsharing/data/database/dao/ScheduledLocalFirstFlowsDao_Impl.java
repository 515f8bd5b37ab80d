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
import eu.mirivo.client.carsharing.data.database.DatabaseTypeConverter;
import eu.mirivo.client.carsharing.data.database.model.CompletedLocalFirstFlowDbModel;
import eu.mirivo.client.carsharing.data.database.model.ScheduledLocalFirstFlowWrapperDbModel;
import eu.mirivo.client.carsharing.domain.model.ScheduledLocalFirstFlowStatus;
import java.lang.Class;
import java.lang.Exception;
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
public final class ScheduledLocalFirstFlowsDao_Impl implements ScheduledLocalFirstFlowsDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ScheduledLocalFirstFlowWrapperDbModel> __insertionAdapterOfScheduledLocalFirstFlowWrapperDbModel;
  private final DatabaseTypeConverter __databaseTypeConverter = new DatabaseTypeConverter();
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScheduledLocalFirstFlowsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduledLocalFirstFlowWrapperDbModel = new EntityInsertionAdapter<ScheduledLocalFirstFlowWrapperDbModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `local_first_flows` (`flow_id`,`order_id`,`json_data`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ScheduledLocalFirstFlowWrapperDbModel entity) {
        statement.bindString(1, entity.getFlowId());
        statement.bindString(2, entity.getOrderId());
        statement.bindString(3, entity.getJsonData());
        final String _tmp_4 = __databaseTypeConverter.localFirstFlowStatusToString(entity.getStatus());
        statement.bindString(4, _tmp_4);
      }
    };
    this.__preparedStmtOfUpdateStatusById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE local_first_flows SET status = ? WHERE flow_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM local_first_flows WHERE flow_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM local_first_flows WHERE order_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM local_first_flows";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ScheduledLocalFirstFlowWrapperDbModel model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfScheduledLocalFirstFlowWrapperDbModel.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<ScheduledLocalFirstFlowWrapperDbModel> models, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfScheduledLocalFirstFlowWrapperDbModel.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByOrderId(final String orderId, final Continuation<? super List<ScheduledLocalFirstFlowWrapperDbModel>> $completion) {
    final String _sql = "SELECT * FROM local_first_flows WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScheduledLocalFirstFlowWrapperDbModel>>() {
      @Override
      @NonNull
      public List<ScheduledLocalFirstFlowWrapperDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<ScheduledLocalFirstFlowWrapperDbModel> _result = new ArrayList<ScheduledLocalFirstFlowWrapperDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScheduledLocalFirstFlowWrapperDbModel _item;
            final String _tmpFlowId;
            _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpJsonData;
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            final ScheduledLocalFirstFlowStatus _tmpStatus;
            final String _tmp__tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __databaseTypeConverter.stringToLocalFirstFlowStatus(_tmp__tmpStatus);
            _item = new ScheduledLocalFirstFlowWrapperDbModel(_tmpFlowId, _tmpOrderId, _tmpJsonData, _tmpStatus);
            _result.add(_item);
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
  public Flow<List<ScheduledLocalFirstFlowWrapperDbModel>> observeByOrderId(final String orderId) {
    final String _sql = "SELECT * FROM local_first_flows WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"local_first_flows"}, new Callable<List<ScheduledLocalFirstFlowWrapperDbModel>>() {
      @Override
      @NonNull
      public List<ScheduledLocalFirstFlowWrapperDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<ScheduledLocalFirstFlowWrapperDbModel> _result = new ArrayList<ScheduledLocalFirstFlowWrapperDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScheduledLocalFirstFlowWrapperDbModel _item;
            final String _tmpFlowId;
            _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpJsonData;
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            final ScheduledLocalFirstFlowStatus _tmpStatus;
            final String _tmp__tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __databaseTypeConverter.stringToLocalFirstFlowStatus(_tmp__tmpStatus);
            _item = new ScheduledLocalFirstFlowWrapperDbModel(_tmpFlowId, _tmpOrderId, _tmpJsonData, _tmpStatus);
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
  public Object getPendingByOrderId(final String orderId, final ScheduledLocalFirstFlowStatus status, final Continuation<? super List<ScheduledLocalFirstFlowWrapperDbModel>> $completion) {
    final String _sql = "SELECT * FROM local_first_flows WHERE order_id = ? AND status = ? ORDER BY rowid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderId);
    _argIndex++;
    final String _tmp_status = __databaseTypeConverter.localFirstFlowStatusToString(status);
    _statement.bindString(_argIndex, _tmp_status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScheduledLocalFirstFlowWrapperDbModel>>() {
      @Override
      @NonNull
      public List<ScheduledLocalFirstFlowWrapperDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<ScheduledLocalFirstFlowWrapperDbModel> _result = new ArrayList<ScheduledLocalFirstFlowWrapperDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScheduledLocalFirstFlowWrapperDbModel _item;
            final String _tmpFlowId;
            _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpJsonData;
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            final ScheduledLocalFirstFlowStatus _tmpStatus;
            final String _tmp__tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __databaseTypeConverter.stringToLocalFirstFlowStatus(_tmp__tmpStatus);
            _item = new ScheduledLocalFirstFlowWrapperDbModel(_tmpFlowId, _tmpOrderId, _tmpJsonData, _tmpStatus);
            _result.add(_item);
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
  public Object getCompletedByOrderId(final String orderId, final List<? extends ScheduledLocalFirstFlowStatus> statuses, final Continuation<? super List<CompletedLocalFirstFlowDbModel>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT flow_id as id, status as status FROM local_first_flows WHERE order_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status IN (");
    final int _inputSize_statuses = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_statuses);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize_statuses;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderId);
    _argIndex++;
    for (ScheduledLocalFirstFlowStatus _item : statuses) {
      final String _tmp = __databaseTypeConverter.localFirstFlowStatusToString(_item);
      _statement.bindString(_argIndex, _tmp);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CompletedLocalFirstFlowDbModel>>() {
      @Override
      @NonNull
      public List<CompletedLocalFirstFlowDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<CompletedLocalFirstFlowDbModel> _result = new ArrayList<CompletedLocalFirstFlowDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompletedLocalFirstFlowDbModel _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ScheduledLocalFirstFlowStatus _tmpStatus;
            final String _tmp__tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __databaseTypeConverter.stringToLocalFirstFlowStatus(_tmp__tmpStatus);
            _item = new CompletedLocalFirstFlowDbModel(_tmpId, _tmpStatus);
            _result.add(_item);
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
  public Object getById(final String flowId, final Continuation<? super ScheduledLocalFirstFlowWrapperDbModel> $completion) {
    final String _sql = "SELECT * FROM local_first_flows WHERE flow_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, flowId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ScheduledLocalFirstFlowWrapperDbModel>() {
      @Override
      @Nullable
      public ScheduledLocalFirstFlowWrapperDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final ScheduledLocalFirstFlowWrapperDbModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpFlowId;
            _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpJsonData;
            _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            final ScheduledLocalFirstFlowStatus _tmpStatus;
            final String _tmp__tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __databaseTypeConverter.stringToLocalFirstFlowStatus(_tmp__tmpStatus);
            _result = new ScheduledLocalFirstFlowWrapperDbModel(_tmpFlowId, _tmpOrderId, _tmpJsonData, _tmpStatus);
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
  public Object updateStatusById(final String flowId, final ScheduledLocalFirstFlowStatus status, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusById.acquire();
        int _argIndex = 1;
        final String _tmp_status = __databaseTypeConverter.localFirstFlowStatusToString(status);
        _stmt.bindString(_argIndex, _tmp_status);
        _argIndex++;
        _stmt.bindString(_argIndex, flowId);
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
          __preparedStmtOfUpdateStatusById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String flowId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, flowId);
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
  public Object deleteByOrderId(final String orderId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrderId.acquire();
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
          __preparedStmtOfDeleteByOrderId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByOrderIds(final List<String> orderIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM local_first_flows WHERE order_id IN (");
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
