/*
 * Treats an absent order, or an order with no state, as not active.
 */
package eu.mirivo.ridehailing.core.domain.ext

import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.ridehailing.core.domain.model.Order

fun Optional<Order>.isActive(): Boolean {
    return orNull()?.state?.isActive ?: false
}
