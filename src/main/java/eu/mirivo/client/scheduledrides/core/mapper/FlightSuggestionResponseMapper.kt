/*
 * Converts a flight-suggestion network response into the domain screen entity, choosing between
 * the empty-state and item-list shape by the response's subtype. The public map hands each subtype
 * to its own private builder, and both builders reuse the shared header conversion, so the header
 * reaches the screen entity the same way in either state. The class keeps no state, so one
 * injected instance can be reused for any number of calls.
 */
package eu.mirivo.client.scheduledrides.core.mapper

import eu.mirivo.client.scheduledrides.core.data.network.model.response.FlightSuggestionItemNetworkModel
import eu.mirivo.client.scheduledrides.core.data.network.model.response.FlightSuggestionResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.response.FlightSuggestionScreenHeader
import eu.mirivo.client.scheduledrides.core.domain.model.flightsuggestion.FlightSuggestionItemEntity
import eu.mirivo.client.scheduledrides.core.domain.model.flightsuggestion.FlightSuggestionScreenEntity
import eu.mirivo.client.scheduledrides.core.domain.model.flightsuggestion.FlightSuggestionsScreenHeadEntity
import javax.inject.Inject

class FlightSuggestionResponseMapper @Inject constructor() {

    fun map(from: FlightSuggestionResponse): FlightSuggestionScreenEntity {
        // The when is an expression with no else branch, so it must cover every response subtype;
        // adding a subtype breaks compilation until it gets a branch here.
        return when (from) {
            is FlightSuggestionResponse.Empty -> mapEmptyState(from)
            is FlightSuggestionResponse.FlightSuggestionItem -> mapSuggestionItem(from)
        }
    }

    private fun mapSuggestionItem(from: FlightSuggestionResponse.FlightSuggestionItem): FlightSuggestionScreenEntity.SuggestionItemStateEntity =
        FlightSuggestionScreenEntity.SuggestionItemStateEntity(
            items = from.items.map(::mapFlightSuggestionItem),
            head = from.header.toEntity(),
        )

    private fun mapFlightSuggestionItem(from: FlightSuggestionItemNetworkModel): FlightSuggestionItemEntity =
        FlightSuggestionItemEntity(
            iconUrl = from.iconUrl,
            primaryTitleHtml = from.primaryTitleHtml,
            primarySubtitleHtml = from.primarySubtitleHtml,
            secondaryTitleHtml = from.secondaryTitleHtml,
            id = from.id,
        )

    private fun mapEmptyState(from: FlightSuggestionResponse.Empty): FlightSuggestionScreenEntity.EmptyStateEntity =
        FlightSuggestionScreenEntity.EmptyStateEntity(
            imageUrl = from.uiResponse.imageUrl,
            titleHtml = from.uiResponse.titleHtml,
            subtitleHtml = from.uiResponse.subtitleHtml,
            head = from.header.toEntity(),
        )

    /**
     * itemDescriptionHtml becomes descriptionHtml.
     */
    private fun FlightSuggestionScreenHeader.toEntity(): FlightSuggestionsScreenHeadEntity =
        FlightSuggestionsScreenHeadEntity(
            title = title,
            searchHint = searchHint,
            descriptionHtml = itemDescriptionHtml,
        )
}
