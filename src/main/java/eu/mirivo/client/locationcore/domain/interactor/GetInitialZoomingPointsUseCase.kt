/*
 * Produces the point the map should first zoom to. It takes one location for the first
 * location-services status and again each time services become fully enabled. That location is the
 * first live update within two seconds, then whatever fallbackTo yields from the pickup stream,
 * and otherwise LatLngModel.WORLD_VIEW_LOCATION. switchMapSingle drops a pending lookup when a
 * newer status passes through, so only the latest status yields a point.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.extensions.fallbackTo
import eu.mirivo.client.extensions.onTimeoutThrow
import eu.mirivo.client.locationcore.domain.exception.ZoomingPointLocationTimeoutException
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.tools.rx.RxSchedulers

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetInitialZoomingPointsUseCase @Inject constructor(private val rxSchedulers: RxSchedulers,
                                                         private val getLocationServicesStatusUseCase: GetLocationServicesStatusUseCase,
                                                         private val getLocationUpdatesUseCase: ObserveLocationUpdatesUseCase,
                                                         private val observePickupLocationModelUseCase: ObserveFallbackLocationModelUseCase) :
        ObservableUseCase<LatLngModel> {

    companion object {

        private const val DEFAULT_TIMEOUT_SEC = 2L
    }

    override fun execute(): Observable<LatLngModel> = observeLocationServicesStatus()
            .switchMapSingle { getUserLocation() }

    private fun observeLocationServicesStatus(): Observable<GetLocationServicesStatusUseCase.Result> {
        return getLocationServicesStatusUseCase.execute()
                // statuses count as "same" unless location services have just become fully enabled
                .distinctUntilChanged { oldStatus, newStatus ->
                    !haveLocationServicesGotEnabled(oldStatus, newStatus)
                }
    }

    /**
     * A live timeout becomes ZoomingPointLocationTimeoutException before fallbackTo. firstOrError
     * keeps only one item, and onErrorReturn maps any remaining error, including an empty stream
     * or an unset pickup, to WORLD_VIEW_LOCATION, so the Single never fails.
     */
    private fun getUserLocation(): Single<LatLngModel> {
        return getLocationUpdatesUseCase.execute()
                .timeout(DEFAULT_TIMEOUT_SEC, TimeUnit.SECONDS, rxSchedulers.computation)
                .onTimeoutThrow { ZoomingPointLocationTimeoutException(it) }
                .fallbackTo(observePickupLocationModelUseCase.execute()
                        .flatMap {
                            // An absent pickup is turned into an error, so if it reaches
                            // onErrorReturn the result is WORLD_VIEW_LOCATION.
                            it.orNull()?.let { fallbackLocation -> Observable.just(fallbackLocation) }
                                    ?: Observable.error(IllegalArgumentException("Pickup is not set"))
                        })
                .firstOrError()
                .onErrorReturn { LatLngModel.WORLD_VIEW_LOCATION }
    }

    /**
     * True only on a transition from any service off to both on. For example, permission granted
     * with services off, followed by both on, gives true, so distinctUntilChanged lets it through.
     * Every other change, including switching services off, is treated as unchanged and
     * suppressed.
     */
    private fun haveLocationServicesGotEnabled(oldStatus: GetLocationServicesStatusUseCase.Result,
                                               newStatus: GetLocationServicesStatusUseCase.Result): Boolean {
        return anyLocationServiceIsDisabled(oldStatus) && allLocationServicesAreEnabled(newStatus)
    }

    private fun anyLocationServiceIsDisabled(status: GetLocationServicesStatusUseCase.Result) =
            !status.locationPermissionGranted || !status.locationServicesEnabled

    private fun allLocationServicesAreEnabled(status: GetLocationServicesStatusUseCase.Result) =
            status.locationServicesEnabled && status.locationPermissionGranted
}
