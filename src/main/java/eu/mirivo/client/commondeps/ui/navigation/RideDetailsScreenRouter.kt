/*
 * Declares the call modules use to open the ride details modal for a given order handle and
 * context string.
 */
package eu.mirivo.client.commondeps.ui.navigation

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

/**
 * A centralized point to modules to open ride detail modal.
 */
interface RideDetailsScreenRouter {
    fun openRideDetailsModal(orderHandle: OrderHandle, context: String)
}
