/*
 * The platform LocationManager as a reserve location source, for when the fused provider gives no
 * fix: the last known location of any enabled provider (the most recent one wins), updates from
 * the GPS and network providers at the intervals of LocationSettings, and whether any provider is
 * enabled. Without the location permission the calls fail with SecurityException.
 */
package eu.mirivo.client.locationcore.data.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ReserveLocationProvider @Inject constructor(
    context: Context,
    private val locationSettings: LocationSettings
) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun enabledProviders(): List<String> =
        UPDATE_PROVIDERS.filter { it in locationManager.allProviders && locationManager.isProviderEnabled(it) }

    @SuppressLint("MissingPermission")
    fun lastKnownLocation(): Location? =
        enabledProviders()
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }

    @SuppressLint("MissingPermission")
    fun observeLocation(): Observable<Location> = Observable.create { emitter ->
        val listener = LocationListener { location -> emitter.onNext(location) }
        enabledProviders().forEach { provider ->
            locationManager.requestLocationUpdates(
                provider,
                locationSettings.intervalInMs,
                locationSettings.smallestDisplacementInMeters,
                listener,
                Looper.getMainLooper()
            )
        }
        emitter.setCancellable { locationManager.removeUpdates(listener) }
    }

    fun isLocationAvailable(): Single<Boolean> = Single.fromCallable { enabledProviders().isNotEmpty() }

    private companion object {
        val UPDATE_PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    }
}
