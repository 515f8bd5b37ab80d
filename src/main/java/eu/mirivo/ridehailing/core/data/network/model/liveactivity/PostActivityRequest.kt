/*
 * Gson request body naming one order by its handle under the order_handle key.
 */
package eu.mirivo.ridehailing.core.data.network.model.liveactivity

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

class PostActivityRequest(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle
)
