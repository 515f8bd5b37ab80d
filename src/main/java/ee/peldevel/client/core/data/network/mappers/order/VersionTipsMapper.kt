/*
 * Chooses version tips for an order: response tips replace the cached ones only when their version
 * is newer and they map to active tips.
 */
package ee.peldevel.client.core.data.network.mappers.order

import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderResponse
import eu.mirivo.ridehailing.core.domain.model.Order
import eu.mirivo.ridehailing.core.domain.model.TipsEntity
import javax.inject.Inject

class VersionTipsMapper @Inject constructor(
    private val tipsMapper: TipsMapper,
) {

    fun map(order: Order?, from: OrderResponse.VersionTips?): Order.VersionTips? {
        if (from == null) return null

        val cachedVersionTips = order?.versionTips
        // Cached version 3: response version 4 is mapped, version 3 keeps the cache; other tip
        // kinds cast to null.
        val newTips = if (cachedVersionTips == null || from.version > cachedVersionTips.version) {
            tipsMapper.map(from.tips) as? TipsEntity.ActiveTips
        } else {
            null
        }

        return when {
            newTips != null -> Order.VersionTips(version = from.version, tips = newTips)
            order != null -> order.versionTips
            else -> null
        }
    }

}
