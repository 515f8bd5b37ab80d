/*
 * Streams a combined snapshot of location service state and permission grants. The repository's
 * availability Flow is bridged to an Rx Observable and joined with the permission observable. Each
 * emission is repacked into Result, with one Boolean per condition.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class GetLocationServicesStatusUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
    private val locationPermissionProvider: LocationPermissionProvider,
) : ObservableUseCase<GetLocationServicesStatusUseCase.Result> {

    override fun execute(): Observable<Result> {
        // combineLatest waits for one value from each source, then emits a new Result whenever
        // either side changes, pairing it with the other side's latest value.
        return Observable.combineLatest(
            locationAvailability(),
            locationPermissionProvider.observe(),
        ) { locationAvailable, locationPermission ->
            Result(
                locationServicesEnabled = locationAvailable,
                locationPermissionGranted = locationPermission.isApproximateGranted,
                preciseLocationPermissionGranted = locationPermission.isPrecisionGranted,
                backgroundLocationGranted = locationPermission.isBackgroundGranted
            )
        }
    }

    /**
     * The bridged Observable is cold, so each subscriber starts its own collection of the flow.
     */
    private fun locationAvailability(): Observable<Boolean> {
        return locationRepository.locationAvailabilityFlow().asObservable()
    }

    /**
     * locationPermissionGranted holds the approximate grant only; precise and background grants
     * are reported separately.
     */
    data class Result(
        val locationServicesEnabled: Boolean,
        val locationPermissionGranted: Boolean,
        val preciseLocationPermissionGranted: Boolean,
        val backgroundLocationGranted: Boolean
    )
}
