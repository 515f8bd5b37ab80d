/*
 * Races two streams of candidate map points and returns the first non-empty list as a single
 * value. One stream pairs the initial zooming point with each location-services status and maps it
 * through the helpers below. The other pairs each location update with the same status. The two
 * are merged, empty lists are dropped, and firstOrError stops everything as soon as either stream
 * yields points.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.SingleUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.toAccuracyBoundsList
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

/**
 * Emits the first non-empty list of points to zoom the overview map to.
 * Merges the initial zooming point (replaced by the default zoom locations when location permission
 * or location services are unavailable, or by nothing without precise permission) with the user's
 * location updates, which are turned into accuracy bounds when precise location permission is missing.
 */
class GetOverviewMapPointsUseCase @Inject constructor(
    private val getInitialZoomingPointsUseCase: GetInitialZoomingPointsUseCase,
    private val fetchLocationUpdatesUseCase: FetchLocationUpdatesUseCase,
    private val getDefaultZoomLocationsUseCase: DefaultZoomLocationsProvider,
    private val getLocationServicesStatusUseCase: GetLocationServicesStatusUseCase
) : SingleUseCase<GetOverviewMapPointsUseCase.Result> {

    data class Result(val userLocations: List<LatLngModel>)

    override fun execute(): Single<Result> {
        /**
         * The initial point is wrapped into a one-element list so it has the same shape as the
         * other candidate lists.
         */
        val initialLocation: Observable<List<LatLngModel.Common>> = getInitialZoomingPointsUseCase.execute()
            .map { initialLatLng -> listOf(LatLngModel.Common(initialLatLng.lat, initialLatLng.lng)) }

        /**
         * combineLatest re-emits on every status change, and flatMap keeps earlier inner streams
         * subscribed, so default locations from an earlier status can still arrive.
         */
        val getLocationWithPermission = Observables.combineLatest(initialLocation, getLocationServicesStatusUseCase.execute())
            .flatMap { (initialLocations: List<LatLngModel.Common>, locationPermissionResult: GetLocationServicesStatusUseCase.Result) ->
                if (locationPermissionResult.locationPermissionGranted && locationPermissionResult.locationServicesEnabled) {
                    getLocationWithPermissionGranted(locationPermissionResult, initialLocations)
                } else {
                    // This branch is reached when permission is denied or location services are
                    // off, even if precise permission is set.
                    getLocationWithoutPermissionGranted(initialLocations)
                }
            }

        /**
         * A status change also re-applies the precise check to the last known location.
         */
        val locationListStream = Observables.combineLatest(
            fetchLocationUpdatesUseCase.execute().asObservable(),
            getLocationServicesStatusUseCase.execute()
        ) { location, status ->
            if (status.preciseLocationPermissionGranted) {
                listOf(location)
            } else {
                // Without precise permission, a single location is replaced by the list that
                // toAccuracyBoundsList builds from it.
                location.toAccuracyBoundsList()
            }
        }

        /**
         * If both streams complete without a non-empty list, firstOrError emits an error instead
         * of a result.
         */
        return Observable.merge(
            getLocationWithPermission,
            locationListStream
        ).filter { it.isNotEmpty() }.map { Result(it) }.firstOrError()
    }

    private fun getLocationWithPermissionGranted(
        permissionResult: GetLocationServicesStatusUseCase.Result,
        locations: List<LatLngModel>
    ): Observable<List<LatLngModel>> =
        if (permissionResult.preciseLocationPermissionGranted) {
            Observable.just(locations)
        } else {
            // This empty list is dropped by the filter in execute, so the result must come from
            // the location stream.
            Observable.just(emptyList())
        }

    /**
     * Errors become an empty list, and an empty list falls back to the given points. For example,
     * defaults [] and initial [A] give [A].
     */
    private fun getLocationWithoutPermissionGranted(locations: List<LatLngModel>): Observable<List<LatLngModel>> =
        getDefaultZoomLocationsUseCase.observeDefaultLocations()
            .onErrorReturnItem(emptyList())
            .map { defaultLocations -> defaultLocations.ifEmpty { locations } }
}
