/*
 * Declares how modules get an Android Intent that opens the chat for a given contact and order.
 */
package eu.mirivo.client.commondeps.ui.navigation

import android.content.Intent
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.contactoptionscore.data.entities.ChatContactOptionDetails

/**
 * A centralized point to modules which open the chat screen
 */
interface ChatScreenRouter {
    /**
     * Returns an Intent instead of navigating, so the caller has to start it.
     */
    fun newChatIntent(chatContactOptionDetails: ChatContactOptionDetails, orderHandle: OrderHandle): Intent
}
