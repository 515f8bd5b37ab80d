/*
 * Declares the suspend POST endpoints of the service registered under the name profile, one per
 * account action; each call sends an optional request body and either returns nothing or decodes a
 * response model.
 */
package eu.mirivo.client.user.data.network

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.network.retry.Retryable
import eu.mirivo.client.user.data.network.model.GetPickupConfirmationCodePreferenceResponse
import eu.mirivo.client.user.data.network.model.UpdatePickupConfirmationCodePreferenceRequest
import eu.mirivo.client.user.data.network.model.UpdateProfileRequest
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService(name = "profile")
interface UserAccountApi {

    @POST("termsAndConditions/setAgreed")
    suspend fun agreeToTermsAndConditions()

    /**
     * Only the two pickup confirmation code calls carry the retry annotation with
     * incrementalBackoff set; the terms and profile-info calls do not.
     */
    @Retryable(incrementalBackoff = true)
    @POST("updatePickupConfirmationCodePreference")
    suspend fun updatePickupConfirmationCodePreference(
        @Body
        request: UpdatePickupConfirmationCodePreferenceRequest,
    )

    @Retryable(incrementalBackoff = true)
    @POST("getPickupConfirmationCodePreference")
    suspend fun getPickupConfirmationCodePreference(): GetPickupConfirmationCodePreferenceResponse

    @POST("info/update")
    suspend fun updateProfileInfo(@Body request: UpdateProfileRequest)
}
