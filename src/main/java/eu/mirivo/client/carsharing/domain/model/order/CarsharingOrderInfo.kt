/*
 * Pairs an order's identifier with whether it is scheduled or regular.
 */
package eu.mirivo.client.carsharing.domain.model.order

data class CarsharingOrderInfo(
    val orderType: CarsharingOrderType,
    val orderId: String,
)
