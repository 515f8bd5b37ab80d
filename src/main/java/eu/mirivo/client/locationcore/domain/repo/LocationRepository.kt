/*
 * Declares how the rest of the location code reads device location. It offers one synchronous read
 * of the last known point and two suspending reads that differ in whether they may start a fetch.
 * Three flows cover fresh fixes, ongoing updates and availability changes. Every location result
 * is a LatLngModel.Local.
 */
package eu.mirivo.client.locationcore.domain.repo

import eu.mirivo.client.locationcore.domain.model.LatLngModel

import kotlinx.coroutines.flow.Flow

interface LocationRepository {

    /**
     * Should return last known location.
     */
    fun getLastLocation(): LatLngModel.Local?

    /**
     * Should await for new location fetch and emit it.
     * Can emit multiple times if available.
     */
    fun fetchLocationFlow(): Flow<LatLngModel.Local>

    /**
     * Should provide location update events.
     * Can emit multiple times if available.
     */
    fun locationFlow(): Flow<LatLngModel.Local>

    /**
     * Should provide location availability update events.
     * Can emit multiple times if available.
     */
    fun locationAvailabilityFlow(): Flow<Boolean>

    /**
     * Should return last known location.
     * Should not trigger any fetch operation and should return cached value.
     */
    suspend fun getCachedLocation(): LatLngModel.Local?

    /**
     * Should retrieve last location and return it.
     */
    suspend fun fetchLastLocation(): LatLngModel.Local?
}
