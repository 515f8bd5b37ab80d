/*
 * Retrofit interface that reports which pickup or drop-off location the user picked; both calls
 * send the same request model.
 */
package eu.mirivo.ridehailing.core.data.network.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.ridehailing.core.data.network.model.RecordLocationRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService(name = "rides/chooseOnMap")
interface SmartPickupsApiV2 {

    /**
     * A Completable only signals success or error, so any response body is discarded.
     */
    @POST("recordDropoffLocationSelected/v2")
    fun recordDropOffLocation(@Body request: RecordLocationRequest): Completable

    @POST("recordPickupLocationSelected/v2")
    fun recordPickupLocation(@Body request: RecordLocationRequest): Completable
}
