/*
 * Streams device location updates. When the updates fail (for example the permission is not
 * granted yet), it waits until the approximate permission is granted and location services are
 * available, then subscribes again.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class ObserveLocationUpdatesUseCase @Inject constructor(
    private val locationPermissionProvider: LocationPermissionProvider,
    private val locationRepository: LocationRepository
) : ObservableUseCase<LatLngModel> {

    override fun execute(): Observable<LatLngModel> {
        return locationRepository.locationFlow().asObservable()
            .cast(LatLngModel::class.java)
            .distinctUntilChanged()
            .onErrorResumeNext(
                observeLocationUpdateAvailable()
                    .switchMap { execute() }
            )
    }

    private fun observeLocationUpdateAvailable(): Observable<Boolean> = Observable.combineLatest(
        locationPermissionProvider.observe(),
        locationRepository.locationAvailabilityFlow().asObservable(),
        { permission, servicesAvailable -> permission.isApproximateGranted && servicesAvailable }
    )
        .filter { it }
        .take(1)
}
