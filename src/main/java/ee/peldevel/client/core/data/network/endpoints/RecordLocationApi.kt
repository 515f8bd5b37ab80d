/*
 * Retrofit interface that posts the same RecordSuggestionRequestParams body to three v2 endpoints,
 * one each for dropoff, quick dropoff and pickup entries.
 */
package ee.peldevel.client.core.data.network.endpoints

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.searchaddress.core.data.network.model.RecordSuggestionRequestParams

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService(name = "rides/search")
interface RecordLocationApi {
    /**
     * Returns a Completable that reports only success or error, with no response value; Retrofit
     * runs the request only when it is subscribed.
     */
    @POST("recordDropoffEntered/v2")
    fun recordDropoffEntered(@Body params: RecordSuggestionRequestParams): Completable

    @POST("recordQuickDropoffEntered/v2")
    fun recordQuickDropoffEntered(@Body params: RecordSuggestionRequestParams): Completable

    @POST("recordPickupEntered/v2")
    fun recordPickupEntered(@Body params: RecordSuggestionRequestParams): Completable
}
