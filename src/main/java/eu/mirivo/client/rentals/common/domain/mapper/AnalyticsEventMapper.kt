/*
 * Converts a nullable network analytics model into a dynamic analytics event that carries the
 * model's name and params.
 */
package eu.mirivo.client.rentals.common.domain.mapper

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel
import javax.inject.Inject

class AnalyticsEventMapper @Inject constructor() {

    fun map(from: AnalyticsEventNetworkModel?): AnalyticsEvent? {
        // No model means no event.
        if (from == null) return null

        // Null params become an empty list.
        return AnalyticsEvent.DynamicEvent(
            name = from.name,
            additionalParameters = from.params?.toList().orEmpty(),
        )
    }
}
