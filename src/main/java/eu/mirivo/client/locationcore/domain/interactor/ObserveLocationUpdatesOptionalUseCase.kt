/*
 * Streams the device location as an Optional and recovers from a failing location flow instead of
 * passing the error on. On error it emits absent, then waits until approximate permission is
 * granted and location is available, and then resubscribes to execute. Because the new
 * subscription has the same recovery, this repeats on each later failure.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.extensions.mapToOptional
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import eu.mirivo.client.tools.utils.optional.Optional
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

class ObserveLocationUpdatesOptionalUseCase @Inject constructor(
    private val locationPermissionProvider: LocationPermissionProvider,
    private val locationRepository: LocationRepository
) : ObservableUseCase<Optional<LatLngModel.Local>> {

    override fun execute(): Observable<Optional<LatLngModel.Local>> {
        // distinctUntilChanged keeps subscribers from getting the same location twice in a row.
        return observeLocation()
            .mapToOptional()
            .distinctUntilChanged()
            .onErrorResumeNext(
                observeLocationUpdateAvailable()
                    .switchMap { execute() }
                    .startWith(Optional.absent())
            )
    }

    private fun observeLocation(): Observable<LatLngModel.Local> =
        locationRepository.locationFlow().asObservable()

    /**
     * combineLatest emits only once both sources have emitted, and take(1) ends the stream at the
     * first true. This way each failure restarts execute only once.
     */
    private fun observeLocationUpdateAvailable(): Observable<Boolean> = Observable.combineLatest(
        locationPermissionProvider.observe(),
        locationAvailability(),
        { permission, servicesAvailable -> permission.isApproximateGranted && servicesAvailable }
    )
        .filter { it }
        .take(1)

    private fun locationAvailability(): Observable<Boolean> =
        locationRepository.locationAvailabilityFlow().asObservable()
}
