/*
 * Extracts an order's search category id as a string, and gives null when the response has no
 * category id.
 */
package ee.peldevel.client.core.data.network.mappers.order

import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderResponse
import javax.inject.Inject

class OrderResponseCategoryIdMapper @Inject constructor() {
    fun map(from: OrderResponse): String? {
        return from.orderSearchCategoryId?.toString()
    }
}
