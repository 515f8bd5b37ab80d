/*
 * Retrofit API of the profile service that opens a new hybrid verification session for the user.
 */
package eu.mirivo.verification.core.network.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.verification.core.network.response.VerificationCredentialsResponse
import io.reactivex.Single
import retrofit2.http.POST

@BoltApiService(name = "profile")
interface HybridVerificationProfileApi {

    @POST("verification/getNewCredentials")
    fun getNewVerificationCredentials(): Single<VerificationCredentialsResponse>
}
