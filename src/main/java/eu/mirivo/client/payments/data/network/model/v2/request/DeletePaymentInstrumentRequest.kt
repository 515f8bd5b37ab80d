/*
 * Request body for deleting a payment instrument by id. forceDelete is nullable, so callers may
 * leave it unset.
 */
package eu.mirivo.client.payments.data.network.model.v2.request

import com.google.gson.annotations.SerializedName

class DeletePaymentInstrumentRequest(
    @SerializedName("id") val id: String,
    @SerializedName("force_delete") val forceDelete: Boolean?
)
