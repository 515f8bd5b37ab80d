/*
 * Retrofit interface for the communication channel endpoints of the service registered under the
 * name comms, each returning a single response as an Rx Single.
 */
package eu.mirivo.client.contactoptionscore.network.api

import ee.peldevel.client.core.data.network.models.ridehailing.GetContactOptionDetailsRequest
import ee.peldevel.client.core.data.network.models.ridehailing.GetContactOptionsRequest
import eu.mirivo.client.contactoptionscore.network.models.GetAllContactConfigurationsResponse
import eu.mirivo.client.contactoptionscore.network.models.GetContactOptionDetailsResponse
import eu.mirivo.client.contactoptionscore.network.models.GetContactOptionsResponse
import eu.mirivo.client.network.annotation.BoltApiService
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@BoltApiService(name = "comms")
interface CommunicationsApi {

    /**
     * Takes no arguments and returns every configuration in one response.
     */
    @GET("channel/getConfigurations")
    fun getAllContactConfigurations(): Single<GetAllContactConfigurationsResponse>

    /**
     * The request is sent as the POST body; the response type is the one
     * ContactOptionsResponseMapper.mapAll consumes.
     */
    @POST("channel/getAvailable")
    fun getAvailableContactOptions(@Body request: GetContactOptionsRequest): Single<GetContactOptionsResponse>

    /**
     * Returns the details of one option, with the request sent as the POST body.
     */
    @POST("channel/getDetails")
    fun getContactOptionDetails(@Body request: GetContactOptionDetailsRequest): Single<GetContactOptionDetailsResponse>

}
