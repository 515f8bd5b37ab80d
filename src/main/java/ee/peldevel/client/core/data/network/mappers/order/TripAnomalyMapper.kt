/*
 * Converts a trip anomaly response into its domain model. It copies the title and message, maps
 * the main image, and turns the primary and secondary actions into buttons. Each button's UI type
 * selects its style, and its action type selects its behaviour. An Unknown action type makes that
 * button null, so the anomaly is built without it.
 */
package ee.peldevel.client.core.data.network.mappers.order

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.ridehailing.core.data.network.model.TripAnomalyResponse
import eu.mirivo.ridehailing.core.domain.model.order.TripAnomaly
import javax.inject.Inject

class TripAnomalyMapper @Inject constructor(
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
) {

    fun map(tripAnomaly: TripAnomalyResponse): TripAnomaly {
        return TripAnomaly(
            id = tripAnomaly.id,
            title = tripAnomaly.uiElements.title,
            body = tripAnomaly.uiElements.message,
            image = imageDataNetworkMapper.map(tripAnomaly.uiElements.mainImage),
            topButton = mapButton(tripAnomaly.uiElements.primaryAction),
            bottomButton = mapButton(tripAnomaly.uiElements.secondaryAction),
        )
    }

    /**
     * Both when blocks cover every response enum value, so a new value needs a branch here. The
     * return null on Unknown leaves the whole function, so no partial button is built.
     */
    private fun mapButton(action: TripAnomalyResponse.TripAnomalyUiElements.Action): TripAnomaly.Button? {
        return TripAnomaly.Button(
            text = action.text,
            style = when (action.uiType) {
                TripAnomalyResponse.TripAnomalyUiElements.Action.UiType.Primary -> TripAnomaly.Button.Style.Primary
                TripAnomalyResponse.TripAnomalyUiElements.Action.UiType.Secondary -> TripAnomaly.Button.Style.Secondary
            },
            action = when (action.type) {
                TripAnomalyResponse.TripAnomalyUiElements.Action.ActionType.NoHelpNeeded -> TripAnomaly.Button.Action.NoHelpNeeded
                TripAnomalyResponse.TripAnomalyUiElements.Action.ActionType.RequestBoltHelp -> TripAnomaly.Button.Action.RequestBoltHelp
                TripAnomalyResponse.TripAnomalyUiElements.Action.ActionType.Unknown -> return null
            },
        )
    }
}
