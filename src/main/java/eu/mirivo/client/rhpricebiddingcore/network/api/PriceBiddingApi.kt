/*
 * Declares the Retrofit endpoint that posts an UpdateOfferRequest to rides/order/updateOffer as a
 * suspending call with no response body.
 */
package eu.mirivo.client.rhpricebiddingcore.network.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.rhpricebiddingcore.network.api.request.UpdateOfferRequest
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService
interface PriceBiddingApi {
    @POST("rides/order/updateOffer")
    suspend fun updateOffer(@Body request: UpdateOfferRequest)
}
