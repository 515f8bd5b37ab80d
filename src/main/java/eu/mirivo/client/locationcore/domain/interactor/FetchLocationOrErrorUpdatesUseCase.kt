/*
 * Merges the current permission state and location-service availability into one stream that emits
 * either located positions or an error status. Each combined pair is reduced to an optional error,
 * and repeats are dropped. A change of status then goes through switchMap, which cancels any
 * running location fetch and starts the branch that fits the new status. A missing precise
 * permission still fetches positions but marks them as not precise. Any upstream failure ends the
 * stream with a single Error built from the exception.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationErrorStatus
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import eu.mirivo.client.locationcore.util.LocationPermissionProvider.PermissionState
import eu.mirivo.client.tools.utils.optional.Optional
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class FetchLocationOrErrorUpdatesUseCase @Inject constructor(
    private val locationPermissionProvider: LocationPermissionProvider,
    private val locationRepository: LocationRepository
) : ObservableUseCase<FetchLocationOrErrorUpdatesUseCase.Result> {

    sealed class Result {
        data class Location(val location: LatLngModel, val precise: Boolean) : Result()
        data class Error(val errorStatus: LocationErrorStatus) : Result()
    }

    /**
     * Checks run in priority order: availability comes first, so service off plus no permission
     * gives SERVICE_UNAVAILABLE. An absent result means both approximate and precise permission
     * are granted.
     */
    private val onLocationFetchedFunction = BiFunction<PermissionState, Boolean, Optional<LocationErrorStatus>> { permissionState: PermissionState, locationAvailability: Boolean ->
        when {
            !locationAvailability -> Optional.of(LocationErrorStatus.SERVICE_UNAVAILABLE)
            !permissionState.isApproximateGranted -> Optional.of(LocationErrorStatus.PERMISSION_NOT_GRANTED)
            !permissionState.isPrecisionGranted -> Optional.of(LocationErrorStatus.PRECISE_NOT_GRANTED)
            else -> Optional.absent()
        }
    }

    override fun execute(): Observable<Result> =
        Observable.combineLatest(
            locationPermissionProvider.observe(),
            locationAvailability(),
            onLocationFetchedFunction,
        )
            .distinctUntilChanged()
            .switchMap { checkLocationErrorStatus(it) }
            .onErrorReturn { onError(it) }

    private fun locationAvailability(): Observable<Boolean> =
        locationRepository.locationAvailabilityFlow().asObservable()

    private fun checkLocationErrorStatus(errorStatus: Optional<LocationErrorStatus>): Observable<out Result> {
        val status = errorStatus.orNull()
        // PRECISE_NOT_GRANTED is not one of the error branches below, so it falls to the fetching
        // branch. This flag carries it into the precise field as false.
        val failedOnPrecision = status == LocationErrorStatus.PRECISE_NOT_GRANTED
        return when (status) {
            LocationErrorStatus.SERVICE_UNAVAILABLE,
            LocationErrorStatus.PERMISSION_NOT_GRANTED,
            LocationErrorStatus.UNKNOWN -> Observable.fromCallable { Result.Error(status) }
            else -> { //ACCESS_COARSE_LOCATION granted
                // Reached for an absent status or for PRECISE_NOT_GRANTED, with the fetch living
                // until the next status change.
                fetchLocation().map {
                    Result.Location(
                        it,
                        !failedOnPrecision,
                    )
                }
            }
        }
    }

    private fun fetchLocation(): Observable<LatLngModel.Local> =
        locationRepository.fetchLocationFlow().asObservable()

    /**
     * A SecurityException maps to PERMISSION_NOT_GRANTED and anything else maps to UNKNOWN.
     * Because this runs inside onErrorReturn, the stream completes right after emitting this
     * value.
     */
    private fun onError(throwable: Throwable): Result.Error {
        return when (throwable) {
            is SecurityException -> Result.Error(LocationErrorStatus.PERMISSION_NOT_GRANTED)
            else -> Result.Error(LocationErrorStatus.UNKNOWN)
        }
    }
}
