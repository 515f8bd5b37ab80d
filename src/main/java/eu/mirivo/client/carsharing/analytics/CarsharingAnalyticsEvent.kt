/*
 * Serializable holder for a named event with string params, converted on demand into a dynamic
 * AnalyticsEvent whose params are key-value pairs.
 */
package eu.mirivo.client.carsharing.analytics

import eu.mirivo.client.analytics.AnalyticsEvent
import java.io.Serializable
import kotlin.Pair

data class CarsharingAnalyticsEvent(val name: String, val params: Map<String, String>) : Serializable {
    fun toAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent.DynamicEvent(
        name = name,
        additionalParameters = params.map { Pair(it.key, it.value) }
    )
}
