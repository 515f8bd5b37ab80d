package eu.mirivo.client.commondeps.ui.navigation

import android.content.Context
import android.content.Intent
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.contactoptionscore.data.entities.ChatContactOptionDetails

/**
 * Chat navigation without a chat screen (the chat service is not part of the app): the intent opens the app's start
 * screen carrying the chat's details and its order.
 */
class ChatScreenRouterImpl(private val context: Context) : ChatScreenRouter {

    override fun newChatIntent(chatContactOptionDetails: ChatContactOptionDetails, orderHandle: OrderHandle): Intent =
        (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent().setPackage(context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(EXTRA_CHAT_DETAILS, chatContactOptionDetails)
            .putExtra(EXTRA_ORDER_HANDLE, orderHandle)

    companion object {
        const val EXTRA_CHAT_DETAILS = "chat_contact_option_details"
        const val EXTRA_ORDER_HANDLE = "chat_order_handle"
    }
}
