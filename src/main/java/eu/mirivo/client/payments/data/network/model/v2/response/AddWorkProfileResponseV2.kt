/*
 * Wrapper holding the polymorphic add-work-profile payload under the JSON key payload.
 */
package eu.mirivo.client.payments.data.network.model.v2.response

import com.google.gson.annotations.SerializedName

data class AddWorkProfileResponseV2(
    @SerializedName("payload")
    val payload: AddWorkProfileV2Payload
)
