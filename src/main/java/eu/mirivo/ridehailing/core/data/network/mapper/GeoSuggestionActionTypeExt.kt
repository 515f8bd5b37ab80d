/*
 * Converts network geo-suggestion action types into the domain GeoSuggestionAction used by button
 * mappers.
 */

package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.ridehailing.core.data.network.model.pickup.GetPickupDataResponse.GeoSuggestionActionType
import eu.mirivo.ridehailing.core.domain.model.ChooseOnMapData
import eu.mirivo.ridehailing.core.domain.model.ChooseOnMapData.GeoSuggestionAction

/**
 * The when expression has no else branch, so adding a new enum constant stops compilation until it
 * is mapped here.
 */
fun GeoSuggestionActionType.mapAction(): ChooseOnMapData.GeoSuggestionAction = when (this) {
    GeoSuggestionActionType.CONFIRM -> GeoSuggestionAction.CONFIRM
    GeoSuggestionActionType.RESET_PICKUP -> GeoSuggestionAction.RESET_PICKUP
    GeoSuggestionActionType.RESET_PICKUP_PREREQUISITE -> GeoSuggestionAction.RESET_PICKUP_PREREQUISITE
    GeoSuggestionActionType.GET_DIRECTIONS -> GeoSuggestionAction.GET_DIRECTIONS
}
