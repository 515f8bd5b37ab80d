/*
 * Maps the backend's payment-method change state string to its domain enum.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder

import eu.mirivo.ridehailing.core.domain.model.order.ChangePaymentMethodState
import javax.inject.Inject

class ChangePaymentMethodStateMapper @Inject constructor() {
    fun map(state: String?): ChangePaymentMethodState? {
        // Only the exact lowercase "pending" matches, and null or any other text gives null.
        return when (state) {
            "pending" -> ChangePaymentMethodState.PENDING
            else -> null
        }
    }
}
