/*
 * Declares one POST on the mobility service that polls vehicles for a GetVehiclesRequest. It
 * returns an RxJava Single that sends the request only when subscribed.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.ridehailing.core.data.network.model.GetVehiclesRequest
import eu.mirivo.ridehailing.core.data.network.model.GetVehiclesResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("mobility")
interface VehiclesApi {

    @POST("search/poll")
    fun getVehicles(@Body body: GetVehiclesRequest): Single<GetVehiclesResponse>

}
