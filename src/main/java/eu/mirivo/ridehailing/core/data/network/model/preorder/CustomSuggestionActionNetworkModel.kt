/*
 * Suggestion actions are chosen by their type field. The value
 * open_calendar_suggestions_onboarding yields the OpenCalendarOnboarding singleton, which carries
 * no data.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(
    typeDiscriminatorFieldName = "type",
)
sealed interface CustomSuggestionActionNetworkModel {

    @HierarchySerialization.Subtype(
        typeDiscriminator = "open_calendar_suggestions_onboarding",
    )
    data object OpenCalendarOnboarding : CustomSuggestionActionNetworkModel
}
