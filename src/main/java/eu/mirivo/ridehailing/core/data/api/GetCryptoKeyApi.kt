/*
 * Declares one suspend Retrofit POST on the rider/safety service that sends a GetCryptoKeyRequest
 * to the trip audio recording path and returns a GetCryptoKeyResponse.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.ridehailing.core.data.network.model.GetCryptoKeyRequest
import eu.mirivo.ridehailing.core.data.network.model.GetCryptoKeyResponse
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("rider/safety")
interface GetCryptoKeyApi {

    @POST("tripAudioRecording/getCryptoKey")
    suspend fun getCryptoKey(
        @Body getCryptoKeyRequest: GetCryptoKeyRequest
    ): GetCryptoKeyResponse

}
