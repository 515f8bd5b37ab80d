/*
 * Pairs an order id with its version and optional state.
 */
package ee.peldevel.client.core.entities.order

import eu.mirivo.ridehailing.core.domain.model.OrderState

 data class BackendOrderVersion(
    val orderId: Long,
    val orderVersion: Int,
    val orderState: OrderState?
) {

    companion object {

        private const val UNDEFINED = -1

        /**
         * Sentinel value: id -1L, version -1, no state.
         */
        fun undefined() = BackendOrderVersion(UNDEFINED.toLong(), UNDEFINED, null)
    }
}
