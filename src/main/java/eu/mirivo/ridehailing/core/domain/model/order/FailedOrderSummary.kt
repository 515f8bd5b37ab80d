/*
 * Summarises a failed order: its handle, an optional cancellation notification, and a navigation
 * screen that is always present.
 */
package eu.mirivo.ridehailing.core.domain.model.order

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.ridehailing.core.domain.model.CancelRideNavigationScreen
import eu.mirivo.ridehailing.core.domain.model.CancelRideNotification

data class FailedOrderSummary(
    val orderHandle: OrderHandle,
    val notification: CancelRideNotification?,
    val navigationScreen: CancelRideNavigationScreen
)
