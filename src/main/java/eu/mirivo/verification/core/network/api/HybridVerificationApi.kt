/*
 * Retrofit API of the verification service for the status of a hybrid verification flow run.
 */
package eu.mirivo.verification.core.network.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.verification.core.network.request.HybridVerificationStatusRequest
import eu.mirivo.verification.core.network.response.HybridVerificationStatusResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService(name = "verification")
interface HybridVerificationApi {

    @POST("flowRun/getStatus")
    fun getHybridVerificationStatus(@Body request: HybridVerificationStatusRequest): Single<HybridVerificationStatusResponse>
}
