/*
 * Signals either a current order ID or that the order has ended.
 */
package eu.mirivo.client.rhsessioncore

sealed interface OrderIdEvent {

    /**
     * `true` user cancelled order
     * `false` user finished order
     */
    data class Gone(val wasCancelled: Boolean) : OrderIdEvent

    data class HasOrder(val id: Long) : OrderIdEvent
}
