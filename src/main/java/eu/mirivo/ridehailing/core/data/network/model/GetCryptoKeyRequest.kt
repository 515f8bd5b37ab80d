/*
 * Request body that asks for a crypto key for a single order, identified only by its handle.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class GetCryptoKeyRequest(
    @SerializedName("order_handle") val orderHandle: OrderHandle
)
