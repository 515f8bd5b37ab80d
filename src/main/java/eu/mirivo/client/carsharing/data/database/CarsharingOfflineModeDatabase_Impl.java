/*
 * Backs the carsharing offline-mode store with five SQLite tables keyed by text ids. Room calls
 * createOpenHelper to obtain the open helper. Its delegate creates the tables on first open, drops
 * them on destructive migration, and on each open checks that every table still has the expected
 * shape. The invalidation tracker watches the same five tables, clearAllTables empties them in one
 * transaction, and five lazily created DAOs all share this database instance. The table list
 * appears in create, drop, validate, track and clear, and all five must be kept in step when a
 * table is added or changed.
 */
package eu.mirivo.client.carsharing.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import eu.mirivo.client.carsharing.data.database.dao.ScheduledLocalFirstFlowsDao;
import eu.mirivo.client.carsharing.data.database.dao.ScheduledLocalFirstFlowsDao_Impl;
import eu.mirivo.client.carsharing.data.database.dao.ScheduledOfflineModeSettingsDao;
import eu.mirivo.client.carsharing.data.database.dao.ScheduledOfflineModeSettingsDao_Impl;
import eu.mirivo.client.carsharing.data.database.dao.ScheduledOfflineOrderDetailsDao;
import eu.mirivo.client.carsharing.data.database.dao.ScheduledOfflineOrderDetailsDao_Impl;
import eu.mirivo.client.carsharing.data.database.dao.VehicleReportPhotoUploadsDao;
import eu.mirivo.client.carsharing.data.database.dao.VehicleReportPhotoUploadsDao_Impl;
import eu.mirivo.client.carsharing.data.database.dao.VehicleReportsDao;
import eu.mirivo.client.carsharing.data.database.dao.VehicleReportsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CarsharingOfflineModeDatabase_Impl extends CarsharingOfflineModeDatabase {
  /**
   * Each DAO field stays null until its getter first runs. Volatile makes a DAO built under the
   * lock visible to threads that read the field without locking.
   */
  private volatile ScheduledOfflineOrderDetailsDao _scheduledOfflineOrderDetailsDao;

  private volatile ScheduledOfflineModeSettingsDao _scheduledOfflineModeSettingsDao;

  private volatile ScheduledLocalFirstFlowsDao _scheduledLocalFirstFlowsDao;

  private volatile VehicleReportsDao _vehicleReportsDao;

  private volatile VehicleReportPhotoUploadsDao _vehicleReportPhotoUploadsDao;

  /**
   * The RoomDatabase base class calls this with the builder's configuration. The returned helper
   * opens the file named by config.name through whichever SQLite open-helper factory the
   * configuration carries, and a null name gives an in-memory database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate carries schema version 4. RoomOpenHelper compares it with the version stored in
    // the file to decide whether to create, migrate, or open the file as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so rerunning creation over a file that already holds
        // a table leaves that table and its rows untouched. The only nullable columns are
        // expiration_timestamp and current_state_type, and validation below expects exactly these
        // NOT NULL flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_offline_order_details` (`order_id` TEXT NOT NULL, `json_data` TEXT NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`order_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_order_offline_mode_settings` (`order_id` TEXT NOT NULL, `json_data` TEXT NOT NULL, `expiration_timestamp` INTEGER, `current_state_type` TEXT, PRIMARY KEY(`order_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_first_flows` (`flow_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `json_data` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`flow_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_reports` (`report_id` TEXT NOT NULL, `local_flow_id` TEXT NOT NULL, `submit_path` TEXT NOT NULL, `deny_path` TEXT NOT NULL, `comment` TEXT NOT NULL, `issue_tag_ids` TEXT NOT NULL, `report_status` TEXT NOT NULL, `upload_status` TEXT NOT NULL, PRIMARY KEY(`report_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_report_photo_uploads` (`photo_id` TEXT NOT NULL, `report_id` TEXT NOT NULL, `upload_path` TEXT NOT NULL, `photo_uri` TEXT NOT NULL, `photo_type` TEXT NOT NULL, `is_mandatory` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`photo_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string written here must equal the first string passed to RoomOpenHelper
        // below. On later opens the stored value is compared with it, and a mismatch stops the
        // database from opening. INSERT OR REPLACE keeps a single row under the fixed id.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '58be38eadffae3ef523007f956473e51')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // IF EXISTS lets these drops run on a file where some of the tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `scheduled_offline_order_details`");
        db.execSQL("DROP TABLE IF EXISTS `scheduled_order_offline_mode_settings`");
        db.execSQL("DROP TABLE IF EXISTS `local_first_flows`");
        db.execSQL("DROP TABLE IF EXISTS `vehicle_reports`");
        db.execSQL("DROP TABLE IF EXISTS `vehicle_report_photo_uploads`");
        // mCallbacks is read once into a local, so the loop works on one list even if the field is
        // reassigned meanwhile; null means no callbacks were registered. Listeners are told only
        // after all five drops have run.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a brand-new file, so registered callbacks see the tables
        // already present.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries or observes tables works against an initialized database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration step and removes Room's full-text-search sync triggers from
        // the file.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Checks the five tables in order and returns at the first mismatch, so a report names only
      // one table even if several differ. Each check builds the expected TableInfo, reads the live
      // one with TableInfo.read and compares them with equals. Success needs all five to match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsScheduledOfflineOrderDetails = new HashMap<String, TableInfo.Column>(3);
        // The column arguments are name, SQL type, not-null flag, primary-key position, default
        // value and origin. Position 1 marks the sole key column and 0 any other, so order_id is
        // the whole primary key here.
        _columnsScheduledOfflineOrderDetails.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledOfflineOrderDetails.put("json_data", new TableInfo.Column("json_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledOfflineOrderDetails.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets state that the table is expected to carry none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduledOfflineOrderDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduledOfflineOrderDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduledOfflineOrderDetails = new TableInfo("scheduled_offline_order_details", _columnsScheduledOfflineOrderDetails, _foreignKeysScheduledOfflineOrderDetails, _indicesScheduledOfflineOrderDetails);
        final TableInfo _existingScheduledOfflineOrderDetails = TableInfo.read(db, "scheduled_offline_order_details");
        if (!_infoScheduledOfflineOrderDetails.equals(_existingScheduledOfflineOrderDetails)) {
          // The failure message names the table, the model class it maps to, and the expected and
          // found descriptions; this text is what shows when the open fails.
          return new RoomOpenHelper.ValidationResult(false, "scheduled_offline_order_details(eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderDetailsWrapperDbModel).\n"
                  + " Expected:\n" + _infoScheduledOfflineOrderDetails + "\n"
                  + " Found:\n" + _existingScheduledOfflineOrderDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsScheduledOrderOfflineModeSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsScheduledOrderOfflineModeSettings.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledOrderOfflineModeSettings.put("json_data", new TableInfo.Column("json_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false for expiration_timestamp and current_state_type, matching the columns
        // declared without NOT NULL in createAllTables. Flipping either side alone would fail
        // validation.
        _columnsScheduledOrderOfflineModeSettings.put("expiration_timestamp", new TableInfo.Column("expiration_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledOrderOfflineModeSettings.put("current_state_type", new TableInfo.Column("current_state_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduledOrderOfflineModeSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduledOrderOfflineModeSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduledOrderOfflineModeSettings = new TableInfo("scheduled_order_offline_mode_settings", _columnsScheduledOrderOfflineModeSettings, _foreignKeysScheduledOrderOfflineModeSettings, _indicesScheduledOrderOfflineModeSettings);
        final TableInfo _existingScheduledOrderOfflineModeSettings = TableInfo.read(db, "scheduled_order_offline_mode_settings");
        if (!_infoScheduledOrderOfflineModeSettings.equals(_existingScheduledOrderOfflineModeSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "scheduled_order_offline_mode_settings(eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineModeSettingsWrapperDbModel).\n"
                  + " Expected:\n" + _infoScheduledOrderOfflineModeSettings + "\n"
                  + " Found:\n" + _existingScheduledOrderOfflineModeSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalFirstFlows = new HashMap<String, TableInfo.Column>(4);
        _columnsLocalFirstFlows.put("flow_id", new TableInfo.Column("flow_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFirstFlows.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFirstFlows.put("json_data", new TableInfo.Column("json_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFirstFlows.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalFirstFlows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalFirstFlows = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalFirstFlows = new TableInfo("local_first_flows", _columnsLocalFirstFlows, _foreignKeysLocalFirstFlows, _indicesLocalFirstFlows);
        final TableInfo _existingLocalFirstFlows = TableInfo.read(db, "local_first_flows");
        if (!_infoLocalFirstFlows.equals(_existingLocalFirstFlows)) {
          return new RoomOpenHelper.ValidationResult(false, "local_first_flows(eu.mirivo.client.carsharing.data.database.model.ScheduledLocalFirstFlowWrapperDbModel).\n"
                  + " Expected:\n" + _infoLocalFirstFlows + "\n"
                  + " Found:\n" + _existingLocalFirstFlows);
        }
        // Capacity 8 matches the eight columns put below. It only sizes the map and has no effect
        // on the comparison.
        final HashMap<String, TableInfo.Column> _columnsVehicleReports = new HashMap<String, TableInfo.Column>(8);
        _columnsVehicleReports.put("report_id", new TableInfo.Column("report_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleReports.put("local_flow_id", new TableInfo.Column("local_flow_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleReports.put("submit_path", new TableInfo.Column("submit_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleReports.put("deny_path", new TableInfo.Column("deny_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleReports.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleReports.put("issue_tag_ids", new TableInfo.Column("issue_tag_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleReports.put("report_status", new TableInfo.Column("report_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleReports.put("upload_status", new TableInfo.Column("upload_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleReports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleReports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleReports = new TableInfo("vehicle_reports", _columnsVehicleReports, _foreignKeysVehicleReports, _indicesVehicleReports);
        final TableInfo _existingVehicleReports = TableInfo.read(db, "vehicle_reports");
        if (!_infoVehicleReports.equals(_existingVehicleReports)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_reports(eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel).\n"
                  + " Expected:\n" + _infoVehicleReports + "\n"
                  + " Found:\n" + _existingVehicleReports);
        }
        final HashMap<String, TableInfo.Column> _columnsVehicleReportPhotoUploads = new HashMap<String, TableInfo.Column>(7);
        _columnsVehicleReportPhotoUploads.put("photo_id", new TableInfo.Column("photo_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleReportPhotoUploads.put("report_id", new TableInfo.Column("report_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleReportPhotoUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleReportPhotoUploads.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleReportPhotoUploads.put("photo_type", new TableInfo.Column("photo_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleReportPhotoUploads.put("is_mandatory", new TableInfo.Column("is_mandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleReportPhotoUploads.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleReportPhotoUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleReportPhotoUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleReportPhotoUploads = new TableInfo("vehicle_report_photo_uploads", _columnsVehicleReportPhotoUploads, _foreignKeysVehicleReportPhotoUploads, _indicesVehicleReportPhotoUploads);
        final TableInfo _existingVehicleReportPhotoUploads = TableInfo.read(db, "vehicle_report_photo_uploads");
        if (!_infoVehicleReportPhotoUploads.equals(_existingVehicleReportPhotoUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_report_photo_uploads(eu.mirivo.client.carsharing.data.database.model.VehicleReportPhotoUploadDbModel).\n"
                  + " Expected:\n" + _infoVehicleReportPhotoUploads + "\n"
                  + " Found:\n" + _existingVehicleReportPhotoUploads);
        }
        // Reached only when all five tables matched; the message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "58be38eadffae3ef523007f956473e51", "db43f61d7a0610f4a57c29be27a38897");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration decides the concrete SQLite implementation; this class only
    // supplies the name, context and callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and the tracker watches just the
    // five tables named below. A table added to the schema but not listed here cannot be observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scheduled_offline_order_details","scheduled_order_offline_mode_settings","local_first_flows","vehicle_reports","vehicle_report_photo_uploads");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws on the main thread unless the builder allowed main-thread
    // queries, because the deletes, checkpoint and VACUUM below are blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs run in one transaction, so either every table is emptied or, if one
      // statement throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `scheduled_offline_order_details`");
      _db.execSQL("DELETE FROM `scheduled_order_offline_mode_settings`");
      _db.execSQL("DELETE FROM `local_first_flows`");
      _db.execSQL("DELETE FROM `vehicle_reports`");
      _db.execSQL("DELETE FROM `vehicle_report_photo_uploads`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction and commits only when
      // setTransactionSuccessful was reached. It then runs a full WAL checkpoint so the deletions
      // are written back to the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped when this call was
      // nested in an outer transaction that is still open; in that case the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares as required, so
    // the base class can compare them with the converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScheduledOfflineOrderDetailsDao.class, ScheduledOfflineOrderDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduledOfflineModeSettingsDao.class, ScheduledOfflineModeSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduledLocalFirstFlowsDao.class, ScheduledLocalFirstFlowsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleReportsDao.class, VehicleReportsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleReportPhotoUploadsDao.class, VehicleReportPhotoUploadsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both auto-migration hooks return empty collections, so Room applies no automatic migrations,
    // and any version change relies on migrations added through the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ScheduledOfflineOrderDetailsDao scheduledOfflineOrderDetailsDao() {
    // Double-checked locking: the unsynchronized read serves the common case. The second null
    // check under the lock keeps two racing threads from each building a DAO, so every caller gets
    // the same instance. The other four getters follow the same pattern.
    if (_scheduledOfflineOrderDetailsDao != null) {
      return _scheduledOfflineOrderDetailsDao;
    } else {
      synchronized(this) {
        if(_scheduledOfflineOrderDetailsDao == null) {
          // Each DAO receives this database, so its queries run through the same open helper and
          // invalidation tracker.
          _scheduledOfflineOrderDetailsDao = new ScheduledOfflineOrderDetailsDao_Impl(this);
        }
        return _scheduledOfflineOrderDetailsDao;
      }
    }
  }

  @Override
  public ScheduledOfflineModeSettingsDao scheduledOfflineModeSettingsDao() {
    if (_scheduledOfflineModeSettingsDao != null) {
      return _scheduledOfflineModeSettingsDao;
    } else {
      synchronized(this) {
        if(_scheduledOfflineModeSettingsDao == null) {
          _scheduledOfflineModeSettingsDao = new ScheduledOfflineModeSettingsDao_Impl(this);
        }
        return _scheduledOfflineModeSettingsDao;
      }
    }
  }

  @Override
  public ScheduledLocalFirstFlowsDao localFirstFlowsDao() {
    // The method name differs from the field name, but it returns the single
    // ScheduledLocalFirstFlowsDao cached in _scheduledLocalFirstFlowsDao.
    if (_scheduledLocalFirstFlowsDao != null) {
      return _scheduledLocalFirstFlowsDao;
    } else {
      synchronized(this) {
        if(_scheduledLocalFirstFlowsDao == null) {
          _scheduledLocalFirstFlowsDao = new ScheduledLocalFirstFlowsDao_Impl(this);
        }
        return _scheduledLocalFirstFlowsDao;
      }
    }
  }

  @Override
  public VehicleReportsDao vehicleReportsDao() {
    if (_vehicleReportsDao != null) {
      return _vehicleReportsDao;
    } else {
      synchronized(this) {
        if(_vehicleReportsDao == null) {
          _vehicleReportsDao = new VehicleReportsDao_Impl(this);
        }
        return _vehicleReportsDao;
      }
    }
  }

  @Override
  public VehicleReportPhotoUploadsDao vehicleReportPhotoUploadsDao() {
    if (_vehicleReportPhotoUploadsDao != null) {
      return _vehicleReportPhotoUploadsDao;
    } else {
      synchronized(this) {
        if(_vehicleReportPhotoUploadsDao == null) {
          _vehicleReportPhotoUploadsDao = new VehicleReportPhotoUploadsDao_Impl(this);
        }
        return _vehicleReportPhotoUploadsDao;
      }
    }
  }
}
