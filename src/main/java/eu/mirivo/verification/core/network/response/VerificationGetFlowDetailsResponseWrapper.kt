/*
 * Unwraps the "data" envelope around the flow details response.
 */
package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName

data class VerificationGetFlowDetailsResponseWrapper(
    @SerializedName("data")
    val data: VerificationGetFlowDetailsResponse,
)
