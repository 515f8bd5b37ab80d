/*
 * Pairs an order's type with its id, read from the "type" and "order_id" JSON fields.
 */
package eu.mirivo.client.carsharing.network.model.order

import com.google.gson.annotations.SerializedName

data class CarsharingOrderInfoNetworkModel(
    @SerializedName("type")
    val orderType: CarsharingOrderTypeNetworkModel,
    @SerializedName("order_id")
    val orderId: String,
)
