/*
 * Fetches pickup directions through the directions API as an Rx Single. The repository keeps no
 * state of its own, so it extends the no-op logout cleanable.
 */
package eu.mirivo.ridehailing.core.data.repo

import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.ridehailing.core.data.api.PickupDirectionsApi
import eu.mirivo.ridehailing.core.data.network.model.pickup.directions.GetPickupDirectionsRequest
import eu.mirivo.ridehailing.core.data.network.model.pickup.directions.GetPickupDirectionsResponse
import io.reactivex.Single
import javax.inject.Inject

class PickupDirectionsRepository @Inject constructor(
    private val pickupDirectionsApi: PickupDirectionsApi,
    private val rxSchedulers: RxSchedulers,
) : NoOpLogoutCleanable() {

    /**
     * The request is passed through unchanged; subscribeOn moves the network call to the io
     * scheduler, whatever thread subscribes.
     */
    fun getPickupDirectionsData(getPickupDirectionsRequest: GetPickupDirectionsRequest): Single<GetPickupDirectionsResponse> {
        return pickupDirectionsApi.getPickupDirections(getPickupDirectionsRequest)
            .subscribeOn(rxSchedulers.io)
    }
}
