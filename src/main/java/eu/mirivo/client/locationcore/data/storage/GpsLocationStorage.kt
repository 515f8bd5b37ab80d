/*
 * Contract for GPS location access: a Flow of updates, the last known location or null, and a
 * settings check wrapped in Result.
 */
package eu.mirivo.client.locationcore.data.storage

import android.location.Location
import kotlin.Result
import kotlinx.coroutines.flow.Flow

interface GpsLocationStorage {

    data class State(val isSuccess: Boolean)

    fun observeLocationUpdates(): Flow<Location>

    suspend fun getLastLocation(): Location?

    /**
     * Checks if the current location settings of the device are satisfied.
     */
    suspend fun checkLocationSettingStatus(): Result<Boolean>
}
