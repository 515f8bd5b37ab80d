/*
 * Add-instrument result pairing a type string with its challenge data, both declared non-null.
 */
package eu.mirivo.client.payments.data.network.model.v2.response

import com.google.gson.annotations.SerializedName

class AddPaymentInstrumentResponseResult(
    @SerializedName("type")
    val type: String,
    @SerializedName("challenge_data")
    val challengeData: AddPaymentInstrumentChallengeDataResponse,
)
