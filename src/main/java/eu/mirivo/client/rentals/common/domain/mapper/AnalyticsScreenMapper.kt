/*
 * Converts the same network analytics model that events use into a dynamic analytics screen with
 * its name and params.
 */
package eu.mirivo.client.rentals.common.domain.mapper

import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel
import javax.inject.Inject

class AnalyticsScreenMapper @Inject constructor() {

    fun map(from: AnalyticsEventNetworkModel?): AnalyticsScreen? {
        // No model means no screen.
        if (from == null) return null

        // Null params become an empty list.
        return AnalyticsScreen.DynamicScreen(
            name = from.name,
            params = from.params?.toList().orEmpty(),
        )
    }
}
