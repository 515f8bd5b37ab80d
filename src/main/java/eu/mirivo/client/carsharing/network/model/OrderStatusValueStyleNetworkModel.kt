/*
 * Network form of an order status value's style: exactly one of two variants, Primary or
 * Secondary, each with an optional color read from the color_hex key.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.adapter.OrderStatusValueStyleAdapter
import eu.mirivo.client.network.model.common.RGBAColorResponse

/**
 * Gson hands reading and writing of the whole hierarchy to this adapter instead of reflecting over
 * the subclasses.
 */
@JsonAdapter(OrderStatusValueStyleAdapter::class)
sealed class OrderStatusValueStyleNetworkModel {
    data class Primary(
        @SerializedName("color_hex")
        val color: RGBAColorResponse?,
    ) : OrderStatusValueStyleNetworkModel()

    data class Secondary(
        @SerializedName("color_hex")
        val color: RGBAColorResponse?,
    ) : OrderStatusValueStyleNetworkModel()
}
