/*
 * Challenge data of an add-instrument result: the challenge type, its raw data and the URL the
 * shopper is redirected to.
 */
package eu.mirivo.client.payments.data.network.model.v2.response

import com.google.gson.annotations.SerializedName

class AddPaymentInstrumentChallengeDataResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: String?,
    @SerializedName("url")
    val url: String,
)
