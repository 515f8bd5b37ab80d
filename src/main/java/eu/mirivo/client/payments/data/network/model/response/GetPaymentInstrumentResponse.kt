/*
 * Holds a payment instrument's id and status, both kept as raw strings.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName

data class GetPaymentInstrumentResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
)
