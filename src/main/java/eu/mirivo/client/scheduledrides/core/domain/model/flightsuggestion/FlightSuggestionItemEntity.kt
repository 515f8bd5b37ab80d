/*
 * Holds one serializable flight suggestion row, where only primaryTitleHtml and id can never be
 * null.
 */
package eu.mirivo.client.scheduledrides.core.domain.model.flightsuggestion

import java.io.Serializable

data class FlightSuggestionItemEntity(
    val iconUrl: String?,
    val primaryTitleHtml: String,
    val primarySubtitleHtml: String?,
    val secondaryTitleHtml: String?,
    val id: String
) : Serializable
