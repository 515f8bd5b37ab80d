/*
 * Gson maps a response carrying one challenge, whose type and data stay raw strings for callers to
 * interpret.
 */
package eu.mirivo.client.core.data.network.model.order

import com.google.gson.annotations.SerializedName

data class PreAuthNetworkModel(
    @SerializedName("challenge") val challengeData: ChallengeData,
) {

    data class ChallengeData(
        @SerializedName("type") val type: String,
        @SerializedName("data") val data: String,
    )

}
