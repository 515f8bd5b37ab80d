/*
 * Emits at most one starting map position for confirming a pickup: the first preorder pickup with
 * coordinates, with a zoom limit chosen from its location source. If none arrives within 50 ms or
 * the stream fails, the error is logged and a world-view position with zoom limit 0 is emitted
 * instead. take(1) then ends the stream.
 */
package ee.peldevel.client.core.interactors.location

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.extensions.mapNotNull
import eu.mirivo.client.extensions.onTimeoutThrow
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.locationcore.util.getLocationSource
import eu.mirivo.client.locationcore.util.isPrecise
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePreorderPickupUseCase
import eu.mirivo.ridehailing.core.domain.model.InitialChoseOnMapLocation
import eu.mirivo.ridehailing.core.exception.GetPickupTimeoutException
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetInitialConfirmPickupMapPositionUseCase @Inject constructor(
    private val observePreorderPickupUseCase: ObservePreorderPickupUseCase,
    private val rxSchedulers: RxSchedulers
) : ObservableUseCase<InitialChoseOnMapLocation> {

    override fun execute(): Observable<InitialChoseOnMapLocation> {
        // The timeout sits after mapNotNull, so pickups without coordinates are dropped and do not
        // count as arrivals; onTimeoutThrow turns the timeout into GetPickupTimeoutException,
        // which onErrorReturn catches like any other error.
        return observePreorderPickupUseCase.execute()
            .mapNotNull { pickup ->
                val location = pickup.latLngModel ?: return@mapNotNull null
                val maxZoom = resolveMaxZoom(pickup)

                InitialChoseOnMapLocation(
                    location = location,
                    isPrecise = pickup.isPrecise(),
                    maxZoom = maxZoom,
                )
            }
            .timeout(GET_PICKUP_TIMEOUT_MS, TimeUnit.MILLISECONDS, rxSchedulers.computation)
            .onTimeoutThrow { GetPickupTimeoutException(it) }
            // Falls back to the world view when no pickup arrives in time or an error occurs
            .onErrorReturn {
                Loggers.Core.location.e(it)
                createDefaultLocation()
            }
            .take(1)
    }

    private fun resolveMaxZoom(pickup: PickupLocation): Float? {
        // Device and UserPhone give 6, Unknown gives 0, and any other source gives null; for
        // example, a pickup from the user's phone yields maxZoom 6f.
        return when (pickup.getLocationSource()) {
            LocationSource.Device,
            LocationSource.UserPhone -> MAX_ZOOM_COUNTRY
            LocationSource.Unknown -> MAX_ZOOM_WORLD
            else -> null
        }
    }

    /**
     * Only onErrorReturn uses this: world-view coordinates, not precise, and maxZoom 0, the same
     * limit as an Unknown source.
     */
    private fun createDefaultLocation(): InitialChoseOnMapLocation {
        return InitialChoseOnMapLocation(
            location = LatLngModel.WORLD_VIEW_LOCATION,
            isPrecise = false,
            maxZoom = MAX_ZOOM_WORLD,
        )
    }

    companion object {

        /**
         * Measured on the computation scheduler until the first pickup with coordinates gets past
         * mapNotNull.
         */
        private const val GET_PICKUP_TIMEOUT_MS = 50L
        private const val MAX_ZOOM_COUNTRY = 6f
        private const val MAX_ZOOM_WORLD = 0f
    }
}
