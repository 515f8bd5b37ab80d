/*
 * Keeps one category table for each order system from a ride options response. A CategoryInfo
 * entry can later be resolved to its full network category, and this gives null when either the
 * order system or the id is unknown.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions

import eu.mirivo.ridehailing.core.data.network.model.preorder.RideCategoryNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsOrderSystemNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsResponse

/**
 * Holds network categories per order system, looked up by category id.
 */
class RideOptionsCategoryMap {
    private val map = mutableMapOf<RideOptionsOrderSystemNetworkModel, Map<String, RideCategoryNetworkModel>>()

    /**
     * A null table is ignored, so an earlier table for the same order system survives, while a
     * non-null table replaces it whole.
     */
    fun put(orderSystem: RideOptionsOrderSystemNetworkModel, categories: Map<String, RideCategoryNetworkModel>?) {
        if (categories != null) {
            map[orderSystem] = categories
        }
    }

    fun getFor(categoryInfo: RideOptionsResponse.CategoryInfo): RideCategoryNetworkModel? {
        return map[categoryInfo.orderSystem]?.get(categoryInfo.categoryId)
    }
}
