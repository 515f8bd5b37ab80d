/*
 * Retrofit contract that tells the support service an emergency call action took place.
 */
package eu.mirivo.rhsafety.core.data.network.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.rhsafety.core.data.network.model.RegisterEmergencyCallRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService(name = "support")
interface EmergencyCallApi {

    /**
     * Returns a Completable, so the caller sees only success or error and no response body is
     * parsed.
     */
    @POST("emergencyCall/register")
    fun registerEmergencyCallAction(
        @Body parameters: RegisterEmergencyCallRequest,
    ): Completable
}
