/*
 * Pairs an order error with its order id so that it can be taken once. Readers see the data until
 * setConsumed clears it.
 */
package eu.mirivo.ridehailing.core.domain.model

/**
 * Holds an order error that can be read until it is marked as consumed.
 */
class ConsumableOrderError(data: Data) {

    data class Data(
        val orderId: Long,
        val orderError: OrderError,
    )

    /**
     * The getter and setConsumed lock the same instance. After consumption, data stays null for
     * good because the setter is private.
     */
    var data: Data? = data
        @Synchronized get
        private set

    @Synchronized
    fun setConsumed() {
        data = null
    }
}
