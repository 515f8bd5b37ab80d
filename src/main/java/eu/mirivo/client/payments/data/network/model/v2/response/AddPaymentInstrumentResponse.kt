/*
 * Wrapper exposing the add-instrument result nested under the JSON key result.
 */
package eu.mirivo.client.payments.data.network.model.v2.response

import com.google.gson.annotations.SerializedName

class AddPaymentInstrumentResponse(
    @SerializedName("result") val result: AddPaymentInstrumentResponseResult
)
