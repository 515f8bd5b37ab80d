/*
 * Models a flight suggestion screen as either an empty state or a list of suggestions, and both
 * variants carry the same head.
 */
package eu.mirivo.client.scheduledrides.core.domain.model.flightsuggestion

import java.io.Serializable

sealed interface FlightSuggestionScreenEntity : Serializable {
    val head: FlightSuggestionsScreenHeadEntity

    data class EmptyStateEntity(
        val imageUrl: String,
        val titleHtml: String,
        val subtitleHtml: String,
        override val head: FlightSuggestionsScreenHeadEntity
    ) : FlightSuggestionScreenEntity

    /**
     * The items list may be empty, and nothing here forces EmptyStateEntity in that case.
     */
    data class SuggestionItemStateEntity(
        val items: List<FlightSuggestionItemEntity>,
        override val head: FlightSuggestionsScreenHeadEntity
    ) : FlightSuggestionScreenEntity
}
