/*
 * Retrofit contract with the rider service for the unsafe-driving flow. It fetches the form texts
 * and options, then posts the chosen signals for an order and gets confirmation text back.
 */
package eu.mirivo.rhsafety.core.data.network.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.rhsafety.core.data.network.model.GetUnsafeDrivingFormResponse
import eu.mirivo.rhsafety.core.data.network.model.PostUnsafeDrivingReportRequest
import eu.mirivo.rhsafety.core.data.network.model.ReportUnsafeDrivingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@BoltApiService(name = "rider")
interface ReportUnsafeDrivingApi {

    /**
     * Takes no order or other parameter, so the form is requested the same way for every ride.
     */
    @GET("safety/getUnsafeDrivingForm")
    suspend fun getUnsafeDrivingForm(): GetUnsafeDrivingFormResponse

    @POST("safety/postUnsafeDrivingReport")
    suspend fun postUnsafeDrivingReport(
        @Body request: PostUnsafeDrivingReportRequest,
    ): ReportUnsafeDrivingResponse
}
