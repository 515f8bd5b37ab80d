/*
 * Serializable order identifier sent with Gson; order system and city default to null, orderId is
 * required.
 */
package ee.peldevel.client.core.data.network.models.ridehailing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderHandle(
    @SerializedName("order_system") val orderSystem: String? = null,
    @SerializedName("city_id") val cityId: Long? = null,
    @SerializedName("order_id") val orderId: Long
) : Serializable
