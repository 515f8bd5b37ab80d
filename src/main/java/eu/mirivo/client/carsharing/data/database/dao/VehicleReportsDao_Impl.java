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
import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel;
import eu.mirivo.client.carsharing.data.database.model.VehicleReportSelectedTagIds;
import eu.mirivo.client.carsharing.domain.model.UploadStatus;
import eu.mirivo.client.carsharing.domain.model.VehicleReportStatus;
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
public final class VehicleReportsDao_Impl implements VehicleReportsDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<VehicleReportDbModel> __insertionAdapterOfVehicleReportDbModel;
  private final DatabaseTypeConverter __databaseTypeConverter = new DatabaseTypeConverter();
  private final SharedSQLiteStatement __preparedStmtOfUpdateReportStatusById;
  private final SharedSQLiteStatement __preparedStmtOfUpdateReportIssueTagIdsById;
  private final SharedSQLiteStatement __preparedStmtOfUpdateReportCommentById;
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatusById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VehicleReportsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleReportDbModel = new EntityInsertionAdapter<VehicleReportDbModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `vehicle_reports` (`report_id`,`local_flow_id`,`submit_path`,`deny_path`,`comment`,`issue_tag_ids`,`report_status`,`upload_status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final VehicleReportDbModel entity) {
        statement.bindString(1, entity.getReportId());
        statement.bindString(2, entity.getLocalFlowId());
        statement.bindString(3, entity.getSubmitPath());
        statement.bindString(4, entity.getDenyPath());
        statement.bindString(5, entity.getComment());
        final String _tmp_6 = __databaseTypeConverter.fromList(entity.getIssueTagIds());
        statement.bindString(6, _tmp_6);
        final String _tmp_7 = __databaseTypeConverter.vehicleReportStatusToString(entity.getReportStatus());
        statement.bindString(7, _tmp_7);
        final String _tmp_8 = __databaseTypeConverter.uploadStatusToString(entity.getUploadStatus());
        statement.bindString(8, _tmp_8);
      }
    };
    this.__preparedStmtOfUpdateReportStatusById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE vehicle_reports SET report_status = ? WHERE report_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReportIssueTagIdsById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE vehicle_reports SET issue_tag_ids = ? WHERE report_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReportCommentById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE vehicle_reports SET comment = ? WHERE report_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUploadStatusById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE vehicle_reports SET upload_status = ? WHERE report_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM vehicle_reports WHERE report_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM vehicle_reports WHERE local_flow_id IN (SELECT flow_id FROM local_first_flows WHERE order_id = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM vehicle_reports";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final VehicleReportDbModel model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleReportDbModel.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<VehicleReportDbModel> observeReportById(final String reportId) {
    final String _sql = "SELECT * FROM vehicle_reports WHERE report_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, reportId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vehicle_reports"}, new Callable<VehicleReportDbModel>() {
      @Override
      @Nullable
      public VehicleReportDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfLocalFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_flow_id");
          final int _cursorIndexOfSubmitPath = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_path");
          final int _cursorIndexOfDenyPath = CursorUtil.getColumnIndexOrThrow(_cursor, "deny_path");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfIssueTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_tag_ids");
          final int _cursorIndexOfReportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "report_status");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
          final VehicleReportDbModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpReportId;
            _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            final String _tmpLocalFlowId;
            _tmpLocalFlowId = _cursor.getString(_cursorIndexOfLocalFlowId);
            final String _tmpSubmitPath;
            _tmpSubmitPath = _cursor.getString(_cursorIndexOfSubmitPath);
            final String _tmpDenyPath;
            _tmpDenyPath = _cursor.getString(_cursorIndexOfDenyPath);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final List<String> _tmpIssueTagIds;
            final String _tmp__tmpIssueTagIds = _cursor.getString(_cursorIndexOfIssueTagIds);
            _tmpIssueTagIds = __databaseTypeConverter.fromString(_tmp__tmpIssueTagIds);
            final VehicleReportStatus _tmpReportStatus;
            final String _tmp__tmpReportStatus = _cursor.getString(_cursorIndexOfReportStatus);
            _tmpReportStatus = __databaseTypeConverter.stringToVehicleReportStatus(_tmp__tmpReportStatus);
            final UploadStatus _tmpUploadStatus;
            final String _tmp__tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
            _tmpUploadStatus = __databaseTypeConverter.stringToUploadStatus(_tmp__tmpUploadStatus);
            _result = new VehicleReportDbModel(_tmpReportId, _tmpLocalFlowId, _tmpSubmitPath, _tmpDenyPath, _tmpComment, _tmpIssueTagIds, _tmpReportStatus, _tmpUploadStatus);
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
  public Object getByLocalFlowId(final String flowId, final Continuation<? super VehicleReportDbModel> $completion) {
    final String _sql = "SELECT * FROM vehicle_reports WHERE local_flow_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, flowId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VehicleReportDbModel>() {
      @Override
      @Nullable
      public VehicleReportDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfLocalFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_flow_id");
          final int _cursorIndexOfSubmitPath = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_path");
          final int _cursorIndexOfDenyPath = CursorUtil.getColumnIndexOrThrow(_cursor, "deny_path");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfIssueTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_tag_ids");
          final int _cursorIndexOfReportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "report_status");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
          final VehicleReportDbModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpReportId;
            _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            final String _tmpLocalFlowId;
            _tmpLocalFlowId = _cursor.getString(_cursorIndexOfLocalFlowId);
            final String _tmpSubmitPath;
            _tmpSubmitPath = _cursor.getString(_cursorIndexOfSubmitPath);
            final String _tmpDenyPath;
            _tmpDenyPath = _cursor.getString(_cursorIndexOfDenyPath);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final List<String> _tmpIssueTagIds;
            final String _tmp__tmpIssueTagIds = _cursor.getString(_cursorIndexOfIssueTagIds);
            _tmpIssueTagIds = __databaseTypeConverter.fromString(_tmp__tmpIssueTagIds);
            final VehicleReportStatus _tmpReportStatus;
            final String _tmp__tmpReportStatus = _cursor.getString(_cursorIndexOfReportStatus);
            _tmpReportStatus = __databaseTypeConverter.stringToVehicleReportStatus(_tmp__tmpReportStatus);
            final UploadStatus _tmpUploadStatus;
            final String _tmp__tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
            _tmpUploadStatus = __databaseTypeConverter.stringToUploadStatus(_tmp__tmpUploadStatus);
            _result = new VehicleReportDbModel(_tmpReportId, _tmpLocalFlowId, _tmpSubmitPath, _tmpDenyPath, _tmpComment, _tmpIssueTagIds, _tmpReportStatus, _tmpUploadStatus);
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
  public Object getIssueTagIdsByReportId(final String reportId, final Continuation<? super VehicleReportSelectedTagIds> $completion) {
    final String _sql = "SELECT report_id, issue_tag_ids FROM vehicle_reports WHERE report_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, reportId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VehicleReportSelectedTagIds>() {
      @Override
      @Nullable
      public VehicleReportSelectedTagIds call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIssueTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_tag_ids");
          final VehicleReportSelectedTagIds _result;
          if (_cursor.moveToFirst()) {
            final List<String> _tmpIssueTagIds;
            final String _tmp__tmpIssueTagIds = _cursor.getString(_cursorIndexOfIssueTagIds);
            _tmpIssueTagIds = __databaseTypeConverter.fromString(_tmp__tmpIssueTagIds);
            _result = new VehicleReportSelectedTagIds(_tmpIssueTagIds);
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
  public Object updateReportStatusById(final String reportId, final VehicleReportStatus reportStatus, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReportStatusById.acquire();
        int _argIndex = 1;
        final String _tmp_reportStatus = __databaseTypeConverter.vehicleReportStatusToString(reportStatus);
        _stmt.bindString(_argIndex, _tmp_reportStatus);
        _argIndex++;
        _stmt.bindString(_argIndex, reportId);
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
          __preparedStmtOfUpdateReportStatusById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final String reportId, final Continuation<? super VehicleReportDbModel> $completion) {
    final String _sql = "SELECT * FROM vehicle_reports WHERE report_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, reportId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VehicleReportDbModel>() {
      @Override
      @Nullable
      public VehicleReportDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfLocalFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_flow_id");
          final int _cursorIndexOfSubmitPath = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_path");
          final int _cursorIndexOfDenyPath = CursorUtil.getColumnIndexOrThrow(_cursor, "deny_path");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfIssueTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_tag_ids");
          final int _cursorIndexOfReportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "report_status");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
          final VehicleReportDbModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpReportId;
            _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            final String _tmpLocalFlowId;
            _tmpLocalFlowId = _cursor.getString(_cursorIndexOfLocalFlowId);
            final String _tmpSubmitPath;
            _tmpSubmitPath = _cursor.getString(_cursorIndexOfSubmitPath);
            final String _tmpDenyPath;
            _tmpDenyPath = _cursor.getString(_cursorIndexOfDenyPath);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final List<String> _tmpIssueTagIds;
            final String _tmp__tmpIssueTagIds = _cursor.getString(_cursorIndexOfIssueTagIds);
            _tmpIssueTagIds = __databaseTypeConverter.fromString(_tmp__tmpIssueTagIds);
            final VehicleReportStatus _tmpReportStatus;
            final String _tmp__tmpReportStatus = _cursor.getString(_cursorIndexOfReportStatus);
            _tmpReportStatus = __databaseTypeConverter.stringToVehicleReportStatus(_tmp__tmpReportStatus);
            final UploadStatus _tmpUploadStatus;
            final String _tmp__tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
            _tmpUploadStatus = __databaseTypeConverter.stringToUploadStatus(_tmp__tmpUploadStatus);
            _result = new VehicleReportDbModel(_tmpReportId, _tmpLocalFlowId, _tmpSubmitPath, _tmpDenyPath, _tmpComment, _tmpIssueTagIds, _tmpReportStatus, _tmpUploadStatus);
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
  public Object updateReportIssueTagIdsById(final String reportId, final List<String> issueTagIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReportIssueTagIdsById.acquire();
        int _argIndex = 1;
        final String _tmp_issueTagIds = __databaseTypeConverter.fromList(issueTagIds);
        _stmt.bindString(_argIndex, _tmp_issueTagIds);
        _argIndex++;
        _stmt.bindString(_argIndex, reportId);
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
          __preparedStmtOfUpdateReportIssueTagIdsById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateReportCommentById(final String reportId, final String comment, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReportCommentById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, comment);
        _argIndex++;
        _stmt.bindString(_argIndex, reportId);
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
          __preparedStmtOfUpdateReportCommentById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUploadStatusById(final String reportId, final UploadStatus uploadStatus, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatusById.acquire();
        int _argIndex = 1;
        final String _tmp_uploadStatus = __databaseTypeConverter.uploadStatusToString(uploadStatus);
        _stmt.bindString(_argIndex, _tmp_uploadStatus);
        _argIndex++;
        _stmt.bindString(_argIndex, reportId);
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
          __preparedStmtOfUpdateUploadStatusById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String reportId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, reportId);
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
        _stringBuilder.append("DELETE FROM vehicle_reports WHERE local_flow_id IN (SELECT flow_id FROM local_first_flows WHERE order_id IN (");
        final int _inputSize_orderIds = orderIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_orderIds);
        _stringBuilder.append("))");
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
