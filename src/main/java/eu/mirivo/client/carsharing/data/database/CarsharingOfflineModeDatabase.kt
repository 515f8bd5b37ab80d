/*
 * Declares the Room database for carsharing offline data: scheduled order details, vehicle reports
 * and their photo uploads, offline mode settings and local-first flows, each reached through its
 * DAO. DatabaseTypeConverter maps lists and statuses to strings and reads the companion's gson,
 * which must be assigned before any converter runs.
 */
package eu.mirivo.client.carsharing.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.google.gson.Gson
import eu.mirivo.client.carsharing.data.database.dao.ScheduledLocalFirstFlowsDao
import eu.mirivo.client.carsharing.data.database.dao.ScheduledOfflineModeSettingsDao
import eu.mirivo.client.carsharing.data.database.dao.ScheduledOfflineOrderDetailsDao
import eu.mirivo.client.carsharing.data.database.dao.VehicleReportPhotoUploadsDao
import eu.mirivo.client.carsharing.data.database.dao.VehicleReportsDao
import eu.mirivo.client.carsharing.data.database.model.ScheduledLocalFirstFlowWrapperDbModel
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineModeSettingsWrapperDbModel
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderDetailsWrapperDbModel
import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel
import eu.mirivo.client.carsharing.data.database.model.VehicleReportPhotoUploadDbModel

@Database(
    entities = [
        ScheduledOfflineOrderDetailsWrapperDbModel::class,
        VehicleReportDbModel::class,
        VehicleReportPhotoUploadDbModel::class,
        ScheduledOfflineModeSettingsWrapperDbModel::class,
        ScheduledLocalFirstFlowWrapperDbModel::class,
    ],
    version = CarsharingOfflineModeDatabase.DB_VERSION
)
@TypeConverters(DatabaseTypeConverter::class)
abstract class CarsharingOfflineModeDatabase : RoomDatabase() {

    abstract fun scheduledOfflineOrderDetailsDao(): ScheduledOfflineOrderDetailsDao

    abstract fun vehicleReportsDao(): VehicleReportsDao

    abstract fun vehicleReportPhotoUploadsDao(): VehicleReportPhotoUploadsDao

    abstract fun scheduledOfflineModeSettingsDao(): ScheduledOfflineModeSettingsDao

    abstract fun localFirstFlowsDao(): ScheduledLocalFirstFlowsDao

    companion object {
        /**
         * This is lateinit, so any list column read or written before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var gson: Gson

        /**
         * Room checks this against the version stored on the device, so it must rise whenever the
         * entity schema changes.
         */
        const val DB_VERSION = 4
    }
}
