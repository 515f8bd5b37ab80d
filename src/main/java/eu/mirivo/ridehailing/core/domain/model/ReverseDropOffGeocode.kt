/*
 * Holds a reverse-geocoded drop-off result: a title, an optional description, one button action
 * and the suggested address that goes with them.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.core.domain.model.ButtonDataModel
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea

data class ReverseDropOffGeocode(
    val title: String,
    val description: String?,
    val action: Action,
    val suggestion: Suggestion,
) {
    data class Action(
        val buttonDataModel: ButtonDataModel,
    )

    data class Suggestion(
        val source: String?,
        val analyticsType: String?,
        val addressName: String,
        val addressExtra: String,
        val fullAddress: String,
        val lat: Double?,
        val lng: Double?,
        val placeId: String,
        val addressDetailsLevel: String?,
        val customArea: SmartPickupArea?,
    )
}
