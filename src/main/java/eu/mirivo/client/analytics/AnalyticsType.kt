/*
 * Analytics entry kinds; asProperty gives, for example, "type" to "screen" for SCREEN.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

enum class AnalyticsType(val value: String) {

    SCREEN("screen"),

    ACTION("action");

    fun asProperty(): Pair<String, Serializable> {
        return "type" to value
    }
}
