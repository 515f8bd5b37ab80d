/*
 * Lists what the offline-mode graph exports to callers: the core repository, the data source, and
 * the database helper built in CarsharingOfflineModeModule.
 */
package eu.mirivo.client.carsharing.data.di

import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabaseHelper
import eu.mirivo.client.carsharing.data.datasource.CarsharingOfflineModeDataSource
import eu.mirivo.client.carsharing.domain.repository.CarsharingOfflineModeCoreRepository

interface CarsharingOfflineModeCoreOutputDependencyProvider {

    fun carsharingOfflineModeCoreRepository(): CarsharingOfflineModeCoreRepository

    /**
     * Built over DAOs taken from the offline-mode Room database.
     */
    fun carsharingOfflineModeDataSource(): CarsharingOfflineModeDataSource

    fun carsharingOfflineModeDatabaseHelper(): CarsharingOfflineModeDatabaseHelper
}
