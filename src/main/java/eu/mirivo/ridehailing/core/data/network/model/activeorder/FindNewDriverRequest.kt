/*
 * Request body that carries only the order handle, which Gson writes under the key order_handle.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class FindNewDriverRequest(
    @SerializedName("order_handle") val orderHandle: OrderHandle,
)
