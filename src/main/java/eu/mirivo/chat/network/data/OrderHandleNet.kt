package eu.mirivo.chat.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The order a chat belongs to.
 */
@Serializable
public data class OrderHandleNet(
    @SerialName("order_id")
    val orderId: Long,
    @SerialName("city_id")
    val cityId: Long,
)
