/*
 * Declares one POST on the rides/search service that returns pickup directions as an RxJava Single
 * instead of a suspend call. The request runs only once the Single is subscribed.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.ridehailing.core.data.network.model.pickup.directions.GetPickupDirectionsRequest
import eu.mirivo.ridehailing.core.data.network.model.pickup.directions.GetPickupDirectionsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("rides/search")
interface PickupDirectionsApi {

    @POST("getPickupDirections")
    fun getPickupDirections(
        @Body getPickupDirectionsRequest: GetPickupDirectionsRequest
    ): Single<GetPickupDirectionsResponse>

}
