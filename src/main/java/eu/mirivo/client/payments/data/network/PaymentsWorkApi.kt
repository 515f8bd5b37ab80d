/*
 * Adds a work profile by email through two versions of the endpoint, each sending the address as a
 * form field.
 */
package eu.mirivo.client.payments.data.network

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.payments.data.network.model.v2.response.AddWorkProfileResponseV2
import eu.mirivo.client.payments.data.network.model.v2.response.GetAddWorkProfileResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Api for businesses features
 */
@BoltApiService("business")
interface PaymentsWorkApi {

    @POST("workProfile/add")
    @FormUrlEncoded
    fun addWorkProfile(@Field("email") email: String?): Single<GetAddWorkProfileResponse>

    /**
     * The v2 call suspends and returns its response directly, whereas addWorkProfile gives a
     * Single that runs only on subscription.
     */
    @POST("workProfile/add/v2")
    @FormUrlEncoded
    suspend fun addWorkProfileV2(@Field("email") email: String?): AddWorkProfileResponseV2
}
