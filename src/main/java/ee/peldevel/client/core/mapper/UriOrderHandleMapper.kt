/*
 * Builds an OrderHandle from the query parameters of a URI.
 */
package ee.peldevel.client.core.mapper

import android.net.Uri

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

import javax.inject.Inject

class UriOrderHandleMapper
@Inject
constructor() {

    fun map(from: Uri): OrderHandle =
        OrderHandle(
            orderId = requireNotNull(from.getQueryParameter(KEY_ORDER_ID)).toLong(),
            orderSystem = from.getQueryParameter(KEY_ORDER_SYSTEM),
            cityId = from.getQueryParameter(KEY_CITY_ID)?.toLong()
        )

    companion object {
        private const val KEY_ORDER_SYSTEM = "order_system"
        private const val KEY_ORDER_ID = "order_id"
        private const val KEY_CITY_ID = "city_id"
    }
}
