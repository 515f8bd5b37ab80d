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
import eu.mirivo.client.carsharing.data.database.model.VehicleReportPhotoUploadDbModel;
import eu.mirivo.client.carsharing.domain.model.UploadStatus;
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
public final class VehicleReportPhotoUploadsDao_Impl implements VehicleReportPhotoUploadsDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<VehicleReportPhotoUploadDbModel> __insertionAdapterOfVehicleReportPhotoUploadDbModel;
  private final DatabaseTypeConverter __databaseTypeConverter = new DatabaseTypeConverter();
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusById;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusByPhotoType;
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VehicleReportPhotoUploadsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleReportPhotoUploadDbModel = new EntityInsertionAdapter<VehicleReportPhotoUploadDbModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `vehicle_report_photo_uploads` (`photo_id`,`report_id`,`upload_path`,`photo_uri`,`photo_type`,`is_mandatory`,`status`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final VehicleReportPhotoUploadDbModel entity) {
        statement.bindString(1, entity.getPhotoId());
        statement.bindString(2, entity.getReportId());
        statement.bindString(3, entity.getUploadPath());
        statement.bindString(4, entity.getPhotoUri());
        statement.bindString(5, entity.getPhotoType());
        final int _tmp = entity.getMandatory() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final String _tmp_7 = __databaseTypeConverter.uploadStatusToString(entity.getStatus());
        statement.bindString(7, _tmp_7);
      }
    };
    this.__preparedStmtOfUpdateStatusById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE vehicle_report_photo_uploads SET status = ? WHERE photo_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusByPhotoType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE vehicle_report_photo_uploads SET status = ? WHERE report_id = ? AND photo_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM vehicle_report_photo_uploads WHERE photo_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM vehicle_report_photo_uploads WHERE report_id IN (SELECT report_id FROM vehicle_reports WHERE local_flow_id IN (SELECT flow_id FROM local_first_flows WHERE order_id = ?))";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM vehicle_report_photo_uploads";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final VehicleReportPhotoUploadDbModel model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleReportPhotoUploadDbModel.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<VehicleReportPhotoUploadDbModel> models, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleReportPhotoUploadDbModel.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByReportId(final String reportId, final Continuation<? super List<VehicleReportPhotoUploadDbModel>> $completion) {
    final String _sql = "SELECT * FROM vehicle_report_photo_uploads WHERE report_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, reportId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VehicleReportPhotoUploadDbModel>>() {
      @Override
      @NonNull
      public List<VehicleReportPhotoUploadDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
          final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
          final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mandatory");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<VehicleReportPhotoUploadDbModel> _result = new ArrayList<VehicleReportPhotoUploadDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VehicleReportPhotoUploadDbModel _item;
            final String _tmpPhotoId;
            _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            final String _tmpReportId;
            _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            final String _tmpUploadPath;
            _tmpUploadPath = _cursor.getString(_cursorIndexOfUploadPath);
            final String _tmpPhotoUri;
            _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
            final String _tmpPhotoType;
            _tmpPhotoType = _cursor.getString(_cursorIndexOfPhotoType);
            final boolean _tmpMandatory;
            final int _tmp__tmpMandatory = _cursor.getInt(_cursorIndexOfMandatory);
            _tmpMandatory = _tmp__tmpMandatory != 0;
            final UploadStatus _tmpStatus;
            final String _tmp__tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __databaseTypeConverter.stringToUploadStatus(_tmp__tmpStatus);
            _item = new VehicleReportPhotoUploadDbModel(_tmpPhotoId, _tmpReportId, _tmpUploadPath, _tmpPhotoUri, _tmpPhotoType, _tmpMandatory, _tmpStatus);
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
  public Flow<List<VehicleReportPhotoUploadDbModel>> observeByReportId(final String reportId) {
    final String _sql = "SELECT * FROM vehicle_report_photo_uploads WHERE report_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, reportId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vehicle_report_photo_uploads"}, new Callable<List<VehicleReportPhotoUploadDbModel>>() {
      @Override
      @NonNull
      public List<VehicleReportPhotoUploadDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
          final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
          final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mandatory");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<VehicleReportPhotoUploadDbModel> _result = new ArrayList<VehicleReportPhotoUploadDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VehicleReportPhotoUploadDbModel _item;
            final String _tmpPhotoId;
            _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            final String _tmpReportId;
            _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            final String _tmpUploadPath;
            _tmpUploadPath = _cursor.getString(_cursorIndexOfUploadPath);
            final String _tmpPhotoUri;
            _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
            final String _tmpPhotoType;
            _tmpPhotoType = _cursor.getString(_cursorIndexOfPhotoType);
            final boolean _tmpMandatory;
            final int _tmp__tmpMandatory = _cursor.getInt(_cursorIndexOfMandatory);
            _tmpMandatory = _tmp__tmpMandatory != 0;
            final UploadStatus _tmpStatus;
            final String _tmp__tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __databaseTypeConverter.stringToUploadStatus(_tmp__tmpStatus);
            _item = new VehicleReportPhotoUploadDbModel(_tmpPhotoId, _tmpReportId, _tmpUploadPath, _tmpPhotoUri, _tmpPhotoType, _tmpMandatory, _tmpStatus);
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
  public Object getByPhotoType(final String reportId, final String photoType, final Continuation<? super VehicleReportPhotoUploadDbModel> $completion) {
    final String _sql = "SELECT * FROM vehicle_report_photo_uploads WHERE report_id = ? AND photo_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, reportId);
    _argIndex++;
    _statement.bindString(_argIndex, photoType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VehicleReportPhotoUploadDbModel>() {
      @Override
      @Nullable
      public VehicleReportPhotoUploadDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
          final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
          final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mandatory");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final VehicleReportPhotoUploadDbModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpPhotoId;
            _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            final String _tmpReportId;
            _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            final String _tmpUploadPath;
            _tmpUploadPath = _cursor.getString(_cursorIndexOfUploadPath);
            final String _tmpPhotoUri;
            _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
            final String _tmpPhotoType;
            _tmpPhotoType = _cursor.getString(_cursorIndexOfPhotoType);
            final boolean _tmpMandatory;
            final int _tmp__tmpMandatory = _cursor.getInt(_cursorIndexOfMandatory);
            _tmpMandatory = _tmp__tmpMandatory != 0;
            final UploadStatus _tmpStatus;
            final String _tmp__tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __databaseTypeConverter.stringToUploadStatus(_tmp__tmpStatus);
            _result = new VehicleReportPhotoUploadDbModel(_tmpPhotoId, _tmpReportId, _tmpUploadPath, _tmpPhotoUri, _tmpPhotoType, _tmpMandatory, _tmpStatus);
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
  public Object getPendingByReportId(final String reportId, final UploadStatus status, final Continuation<? super List<VehicleReportPhotoUploadDbModel>> $completion) {
    final String _sql = "SELECT * FROM vehicle_report_photo_uploads WHERE report_id = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, reportId);
    _argIndex++;
    final String _tmp_status = __databaseTypeConverter.uploadStatusToString(status);
    _statement.bindString(_argIndex, _tmp_status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VehicleReportPhotoUploadDbModel>>() {
      @Override
      @NonNull
      public List<VehicleReportPhotoUploadDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
          final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
          final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mandatory");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<VehicleReportPhotoUploadDbModel> _result = new ArrayList<VehicleReportPhotoUploadDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VehicleReportPhotoUploadDbModel _item;
            final String _tmpPhotoId;
            _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            final String _tmpReportId;
            _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            final String _tmpUploadPath;
            _tmpUploadPath = _cursor.getString(_cursorIndexOfUploadPath);
            final String _tmpPhotoUri;
            _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
            final String _tmpPhotoType;
            _tmpPhotoType = _cursor.getString(_cursorIndexOfPhotoType);
            final boolean _tmpMandatory;
            final int _tmp__tmpMandatory = _cursor.getInt(_cursorIndexOfMandatory);
            _tmpMandatory = _tmp__tmpMandatory != 0;
            final UploadStatus _tmpStatus;
            final String _tmp__tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __databaseTypeConverter.stringToUploadStatus(_tmp__tmpStatus);
            _item = new VehicleReportPhotoUploadDbModel(_tmpPhotoId, _tmpReportId, _tmpUploadPath, _tmpPhotoUri, _tmpPhotoType, _tmpMandatory, _tmpStatus);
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
  public Object getFailedByReportId(final String reportId, final UploadStatus status, final Continuation<? super List<VehicleReportPhotoUploadDbModel>> $completion) {
    final String _sql = "SELECT * FROM vehicle_report_photo_uploads WHERE report_id = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, reportId);
    _argIndex++;
    final String _tmp_status = __databaseTypeConverter.uploadStatusToString(status);
    _statement.bindString(_argIndex, _tmp_status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VehicleReportPhotoUploadDbModel>>() {
      @Override
      @NonNull
      public List<VehicleReportPhotoUploadDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
          final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
          final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mandatory");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<VehicleReportPhotoUploadDbModel> _result = new ArrayList<VehicleReportPhotoUploadDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VehicleReportPhotoUploadDbModel _item;
            final String _tmpPhotoId;
            _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            final String _tmpReportId;
            _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            final String _tmpUploadPath;
            _tmpUploadPath = _cursor.getString(_cursorIndexOfUploadPath);
            final String _tmpPhotoUri;
            _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
            final String _tmpPhotoType;
            _tmpPhotoType = _cursor.getString(_cursorIndexOfPhotoType);
            final boolean _tmpMandatory;
            final int _tmp__tmpMandatory = _cursor.getInt(_cursorIndexOfMandatory);
            _tmpMandatory = _tmp__tmpMandatory != 0;
            final UploadStatus _tmpStatus;
            final String _tmp__tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __databaseTypeConverter.stringToUploadStatus(_tmp__tmpStatus);
            _item = new VehicleReportPhotoUploadDbModel(_tmpPhotoId, _tmpReportId, _tmpUploadPath, _tmpPhotoUri, _tmpPhotoType, _tmpMandatory, _tmpStatus);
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
  public Object getById(final String photoId, final Continuation<? super VehicleReportPhotoUploadDbModel> $completion) {
    final String _sql = "SELECT * FROM vehicle_report_photo_uploads WHERE photo_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, photoId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VehicleReportPhotoUploadDbModel>() {
      @Override
      @Nullable
      public VehicleReportPhotoUploadDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
          final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
          final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mandatory");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final VehicleReportPhotoUploadDbModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpPhotoId;
            _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            final String _tmpReportId;
            _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            final String _tmpUploadPath;
            _tmpUploadPath = _cursor.getString(_cursorIndexOfUploadPath);
            final String _tmpPhotoUri;
            _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
            final String _tmpPhotoType;
            _tmpPhotoType = _cursor.getString(_cursorIndexOfPhotoType);
            final boolean _tmpMandatory;
            final int _tmp__tmpMandatory = _cursor.getInt(_cursorIndexOfMandatory);
            _tmpMandatory = _tmp__tmpMandatory != 0;
            final UploadStatus _tmpStatus;
            final String _tmp__tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __databaseTypeConverter.stringToUploadStatus(_tmp__tmpStatus);
            _result = new VehicleReportPhotoUploadDbModel(_tmpPhotoId, _tmpReportId, _tmpUploadPath, _tmpPhotoUri, _tmpPhotoType, _tmpMandatory, _tmpStatus);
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
  public Object updateStatusById(final String photoId, final UploadStatus status, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusById.acquire();
        int _argIndex = 1;
        final String _tmp_status = __databaseTypeConverter.uploadStatusToString(status);
        _stmt.bindString(_argIndex, _tmp_status);
        _argIndex++;
        _stmt.bindString(_argIndex, photoId);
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
  public Object updateStatusByPhotoType(final String reportId, final String photoType, final UploadStatus status, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByPhotoType.acquire();
        int _argIndex = 1;
        final String _tmp_status = __databaseTypeConverter.uploadStatusToString(status);
        _stmt.bindString(_argIndex, _tmp_status);
        _argIndex++;
        _stmt.bindString(_argIndex, reportId);
        _argIndex++;
        _stmt.bindString(_argIndex, photoType);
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
          __preparedStmtOfUpdateStatusByPhotoType.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String photoId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, photoId);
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
        _stringBuilder.append("DELETE FROM vehicle_report_photo_uploads WHERE report_id IN (SELECT report_id FROM vehicle_reports WHERE local_flow_id IN (SELECT flow_id FROM local_first_flows WHERE order_id IN (");
        final int _inputSize_orderIds = orderIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_orderIds);
        _stringBuilder.append(")))");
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
