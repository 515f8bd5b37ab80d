/*
 * The platform LocationManager's providers out of the given names that exist and are enabled: the
 * most recent last known location among them, and updates from each at the intervals of
 * LocationSettings. Without the location permission the calls fail with SecurityException.
 */
package eu.mirivo.client.locationcore.data.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

internal class PlatformLocationProviders(context: Context, private val names: List<String>) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun enabled(): List<String> =
        names.filter { it in locationManager.allProviders && locationManager.isProviderEnabled(it) }

    @SuppressLint("MissingPermission")
    fun lastKnownLocation(): Location? =
        enabled()
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }

    @SuppressLint("MissingPermission")
    fun requestUpdates(settings: LocationSettings, listener: LocationListener) {
        enabled().forEach { provider ->
            locationManager.requestLocationUpdates(
                provider,
                settings.intervalInMs,
                settings.smallestDisplacementInMeters,
                listener,
                Looper.getMainLooper()
            )
        }
    }

    fun removeUpdates(listener: LocationListener) = locationManager.removeUpdates(listener)
}
