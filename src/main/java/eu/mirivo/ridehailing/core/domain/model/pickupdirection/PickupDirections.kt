/*
 * Immutable data holders describe pickup directions: required text content with list items, plus
 * an optional route, optional pin text and optional settings. Only the content and its list items
 * implement java.io.Serializable, so those can be serialized on their own but the whole object
 * cannot.
 */
package eu.mirivo.ridehailing.core.domain.model.pickupdirection

import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.domain.model.PrimaryButtonModel
import eu.mirivo.ridehailing.core.domain.model.order.ToolTip
import java.io.Serializable

data class PickupDirections(
    val pickupDirectionContent: PickupDirectionsContent,
    val routeData: PickupDirectionsRoute?,
    val preOrderPickupPinContent: PinContent?,
    val settings: Settings?,
) {
    data class PinContent(
        val title: String,
        val subtitle: String,
    )

    data class PickupDirectionsContent(
        val title: String,
        val listItems: List<PickupDirectionListItem>,
        val disclaimer: String?,
        val subtitle: String?,
        val actionButton: PrimaryButtonModel?,
    ) : Serializable {
        data class PickupDirectionListItem(
            val text: String,
            val leadingIconUrl: String?,
            val asset: ImageDataModel?,
        ) : Serializable
    }

    data class PickupDirectionsRoute(
        val path: String,
        val startPoint: StartPoint,
        val routeToolTip: ToolTip?,
    ) {
        data class StartPoint(
            val location: LatLngModel,
            val iconUrl: String,
            val toolTipText: String?,
        )
    }

    data class Settings(
        val pollingIntervalMs: Long?,
    )
}
