/*
 * Reasons for requesting contact options, each carrying the string used in network requests as
 * networkValue.
 */
package eu.mirivo.client.contactoptionscore.data.entities

import java.io.Serializable

sealed class GetContactOptionsReason(val networkValue: String) : Serializable {
    data object History : GetContactOptionsReason("history")

    data object ActiveOrder : GetContactOptionsReason("active_order")
    data object ActiveOrderDriver : GetContactOptionsReason("active_order_driver")
    /**
     * ActiveOrderForceRequest sends the same value as ActiveOrder, so only the Kotlin type tells
     * them apart; the two objects are not equal.
     */
    data object ActiveOrderForceRequest : GetContactOptionsReason("active_order")

    data class SupportWeb(val useCase: String) : GetContactOptionsReason(useCase)

    data object ActiveOrderChat : GetContactOptionsReason("active_order_conversation")

    data object PickupDirections: GetContactOptionsReason("pickup_directions")
    data object PaidWaitTimeDetails: GetContactOptionsReason("paid_wait_time")
    data object LostItem: GetContactOptionsReason("lost_item")
}
