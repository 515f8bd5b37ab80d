/*
 * Wires the offline-mode storage stack. database builds the Room database, databaseHelper wraps
 * it, and datasource combines five DAOs from a database with the helper and dispatchers. These
 * bindings carry no scope annotation, so Dagger calls each method again wherever its type is
 * injected.
 */
package eu.mirivo.client.carsharing.data.di

import android.content.Context

import androidx.room.Room

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabase
import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabaseHelper
import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabaseHelperImpl
import eu.mirivo.client.carsharing.data.datasource.CarsharingOfflineModeDataSource
import eu.mirivo.client.carsharing.data.datasource.CarsharingOfflineModeDataSourceImpl
import eu.mirivo.coroutines.dispatchers.DispatchersBundle

import java.util.concurrent.Executors

@Module
internal class CarsharingOfflineModeModule {

    @Provides
    internal fun database(
        context: Context,
        gson: Gson,
    ): CarsharingOfflineModeDatabase {
        // Runs before Room builds the database, so the database class already holds this Gson once
        // the instance exists.
        CarsharingOfflineModeDatabase.gson = gson
        // Transactions run one at a time on a dedicated thread. A schema version change with no
        // matching migration drops and recreates the tables, so stored offline data is lost.
        return Room.databaseBuilder(
            context,
            CarsharingOfflineModeDatabase::class.java,
            "carsharing_offline_mode",
        ).setTransactionExecutor(Executors.newSingleThreadExecutor()).fallbackToDestructiveMigration().build()
    }

    @Provides
    internal fun databaseHelper(
        database: CarsharingOfflineModeDatabase,
    ): CarsharingOfflineModeDatabaseHelper = CarsharingOfflineModeDatabaseHelperImpl(database)

    /**
     * Each DAO comes from the database passed in, and the helper is injected separately.
     */
    @Provides
    internal fun datasource(
        database: CarsharingOfflineModeDatabase,
        dispatchersBundle: DispatchersBundle,
        databaseHelper: CarsharingOfflineModeDatabaseHelper,
    ): CarsharingOfflineModeDataSource = CarsharingOfflineModeDataSourceImpl(
        offlineModeSettingsDao = database.scheduledOfflineModeSettingsDao(),
        offlineOrderDetailsDao = database.scheduledOfflineOrderDetailsDao(),
        localFirstFlowsDao = database.localFirstFlowsDao(),
        vehicleReportsDao = database.vehicleReportsDao(),
        vehicleReportPhotoUploadsDao = database.vehicleReportPhotoUploadsDao(),
        dispatchersBundle = dispatchersBundle,
        databaseHelper = databaseHelper,
    )
}
