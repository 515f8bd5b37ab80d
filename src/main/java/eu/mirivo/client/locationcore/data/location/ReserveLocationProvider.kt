/*
 * The platform LocationManager as a reserve location source, for when the fused provider gives no
 * fix: the last known location of any enabled provider (the most recent one wins), updates from
 * the GPS and network providers at the intervals of LocationSettings, and whether any provider is
 * enabled. Without the location permission the calls fail with SecurityException.
 */
package eu.mirivo.client.locationcore.data.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ReserveLocationProvider @Inject constructor(
    context: Context,
    private val locationSettings: LocationSettings
) {

    private val providers = PlatformLocationProviders(
        context,
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    )

    fun lastKnownLocation(): Location? = providers.lastKnownLocation()

    fun observeLocation(): Observable<Location> = Observable.create { emitter ->
        val listener = LocationListener { location -> emitter.onNext(location) }
        providers.requestUpdates(locationSettings, listener)
        emitter.setCancellable { providers.removeUpdates(listener) }
    }

    fun isLocationAvailable(): Single<Boolean> = Single.fromCallable { providers.enabled().isNotEmpty() }
}
