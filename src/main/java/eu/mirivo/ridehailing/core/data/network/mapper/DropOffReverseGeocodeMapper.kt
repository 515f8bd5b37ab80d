/*
 * Converts a reverse-geocoded drop-off response into its domain form. It copies the HTML texts,
 * turns the action into a button model and copies the suggested location field by field.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.core.domain.model.ButtonDataModel
import eu.mirivo.ridehailing.core.data.network.model.dropoffs.ReverseDropOffGeocodeResponse
import eu.mirivo.ridehailing.core.domain.model.ReverseDropOffGeocode
import javax.inject.Inject

class DropOffReverseGeocodeMapper @Inject constructor(
    private val smartPickupMapper: SmartPickupMapper
) {

    fun map(from: ReverseDropOffGeocodeResponse): ReverseDropOffGeocode {
        return with(from) {
            // The action title becomes the button text. customArea is mapped through SmartPickupMapper only when
            // present and otherwise stays null.
            ReverseDropOffGeocode(
                title = titleHtml,
                description = descriptionHtml,
                action = ReverseDropOffGeocode.Action(
                    ButtonDataModel(
                        text = action.title,
                        type = action.uiType,
                    )
                ),
                suggestion = ReverseDropOffGeocode.Suggestion(
                    source = suggestion.source,
                    analyticsType = suggestion.analyticsType,
                    addressName = suggestion.addressName,
                    addressExtra = suggestion.addressExtra,
                    fullAddress = suggestion.fullAddress,
                    lat = suggestion.lat,
                    lng = suggestion.lng,
                    placeId = suggestion.placeId,
                    addressDetailsLevel = suggestion.addressDetailsLevel,
                    customArea = suggestion.customArea?.let { smartPickupMapper.map(it) },
                ),
            )
        }
    }

}
