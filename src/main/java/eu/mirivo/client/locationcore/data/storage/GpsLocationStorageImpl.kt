/*
 * GPS location access through the platform LocationManager: the fused, GPS and network providers
 * that are enabled give the updates (at the intervals of LocationSettings) and the last known
 * location (the most recent one wins). The settings check succeeds when one of them is enabled;
 * otherwise, or when the LocationManager fails, it fails with a GpsApiException. Without the
 * location permission the location calls fail with SecurityException.
 */
package eu.mirivo.client.locationcore.data.storage

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import eu.mirivo.client.locationcore.data.location.LocationSettings
import eu.mirivo.client.locationcore.data.location.PlatformLocationProviders
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GpsLocationStorageImpl @Inject constructor(
    context: Context,
    private val locationSettings: LocationSettings,
) : GpsLocationStorage {

    private val providers = PlatformLocationProviders(
        context,
        listOfNotNull(
            LocationManager.FUSED_PROVIDER.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.S },
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
        ),
    )

    override fun observeLocationUpdates(): Flow<Location> = callbackFlow {
        val listener = LocationListener { location -> trySend(location) }
        providers.requestUpdates(locationSettings, listener)
        awaitClose { providers.removeUpdates(listener) }
    }

    override suspend fun getLastLocation(): Location? = providers.lastKnownLocation()

    override suspend fun checkLocationSettingStatus(): Result<Boolean> =
        try {
            if (providers.enabled().isNotEmpty()) {
                Result.success(true)
            } else {
                Result.failure(LocationManagerApiException(IllegalStateException("No location provider is enabled")))
            }
        } catch (e: Exception) {
            Result.failure(LocationManagerApiException(e))
        }

    /** The device settings can only be changed by the user in the system settings, so no prompt resolves it here. */
    private class LocationManagerApiException(cause: Exception) : GpsApiException(cause) {
        override val isResolutionRequired: Boolean = false
    }
}
