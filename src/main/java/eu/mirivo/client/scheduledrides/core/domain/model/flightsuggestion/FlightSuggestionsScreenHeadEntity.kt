/*
 * Holds the non-null header text used by both screen states; only the description holds HTML.
 */
package eu.mirivo.client.scheduledrides.core.domain.model.flightsuggestion

import java.io.Serializable

data class FlightSuggestionsScreenHeadEntity(
    val title: String,
    val searchHint: String,
    val descriptionHtml: String,
) : Serializable
