/*
 * Pairs an order id with a city id that may be absent.
 */
package eu.mirivo.client.commondeps.ui.model

data class OrderHandleUiModel (
        val orderId: Long,
        val cityId: Long?,
)
