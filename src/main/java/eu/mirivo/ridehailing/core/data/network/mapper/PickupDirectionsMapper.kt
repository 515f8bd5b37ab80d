/*
 * Converts a pickup-directions response into the PickupDirections domain model. It has four parts:
 * bottom-sheet content, an optional walking route with a start point and tooltip, optional
 * pre-order pin text, and optional settings. Item images go to ImageDataNetworkMapper and the
 * action button to PrimaryButtonMapper. Tooltip orientation strings are matched against the
 * companion constants. The mapper keeps no state.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.data.network.model.pickup.directions.GetPickupDirectionsResponse
import eu.mirivo.ridehailing.core.domain.model.order.ToolTip
import eu.mirivo.ridehailing.core.domain.model.pickupdirection.PickupDirections
import eu.mirivo.ridehailing.core.domain.model.pickupdirection.PickupDirections.PickupDirectionsContent
import eu.mirivo.ridehailing.core.domain.model.pickupdirection.PickupDirections.PickupDirectionsRoute
import eu.mirivo.ridehailing.core.domain.model.pickupdirection.PickupDirections.PickupDirectionsRoute.StartPoint
import eu.mirivo.ridehailing.core.domain.model.pickupdirection.PickupDirections.PinContent
import eu.mirivo.ridehailing.core.domain.model.pickupdirection.PickupDirections.Settings
import javax.inject.Inject

class PickupDirectionsMapper @Inject constructor(
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
    private val buttonMapper: PrimaryButtonMapper,
) {

    /**
     * Bottom-sheet content is always mapped. Route, pin content and settings become null when the
     * response omits them.
     */
    fun map(from: GetPickupDirectionsResponse): PickupDirections {
        return PickupDirections(
            pickupDirectionContent = mapPickupDirectionContent(from.bottomSheetContent),
            routeData = from.route?.let { mapPickupDirectionsRouteData(it) },
            preOrderPickupPinContent = from.preOrderPickupPinContent?.let { mapPreOrderPickupPinContent(it) },
            settings = from.settings?.let { mapSettings(it) }
        )
    }

    /**
     * Copies pollingInterval unchanged into the field named pollingIntervalMs, with no unit
     * conversion.
     */
    private fun mapSettings(settings: GetPickupDirectionsResponse.Settings): Settings {
        return Settings(pollingIntervalMs = settings.pollingInterval)
    }

    private fun mapPreOrderPickupPinContent(pinContent: GetPickupDirectionsResponse.PinContent): PinContent {
        return PinContent(title = pinContent.title, subtitle = pinContent.subtitle)
    }

    /**
     * The path passes through as is. The start point is required, and the route tooltip is mapped
     * only when present.
     */
    private fun mapPickupDirectionsRouteData(route: GetPickupDirectionsResponse.PickupDirectionsRoute): PickupDirectionsRoute {
        return PickupDirectionsRoute(
            path = route.path,
            startPoint = mapStartPoint(route.startPoint),
            routeToolTip = route.routeToolTip?.let { mapRouteToolTipData(it) }
        )
    }

    /**
     * Rebuilds the tooltip location as a LatLngModel.Common from its lat and lng. The orientation
     * string is resolved by mapTooTipOrientation.
     */
    private fun mapRouteToolTipData(routeToolTipData: GetPickupDirectionsResponse.PickupDirectionsRoute.RouteToolTipData): ToolTip {
        return ToolTip(
            location = LatLngModel.Common(
                preciseLat = routeToolTipData.location.lat,
                preciseLng = routeToolTipData.location.lng
            ),
            text = routeToolTipData.toolTipText,
            orientation = mapTooTipOrientation(routeToolTipData.orientation),
            iconUrl = routeToolTipData.iconUrl
        )
    }

    /**
     * Matches the exact lowercase strings in the companion object. Any other value, such as
     * "TOP_RIGHT" in capitals or an empty string, falls back to TopRight.
     */
    private fun mapTooTipOrientation(orientation: String): ToolTip.Orientation {
        return when (orientation) {
            TOP_RIGHT -> ToolTip.Orientation.TopRight
            BOTTOM_RIGHT -> ToolTip.Orientation.BottomRight
            BOTTOM_LEFT -> ToolTip.Orientation.BottomLeft
            TOP_LEFT -> ToolTip.Orientation.TopLeft
            else -> ToolTip.Orientation.TopRight
        }
    }

    private fun mapStartPoint(startPoint: GetPickupDirectionsResponse.PickupDirectionsRoute.StartPointData): StartPoint {
        return StartPoint(
            location = LatLngModel.Common(startPoint.location.lat, startPoint.location.lng),
            toolTipText = startPoint.toolTipText,
            iconUrl = startPoint.iconUrl,
        )
    }

    /**
     * Maps every list item and keeps the server's order. An empty listItems gives an empty list.
     * The action button is optional and uses the primary-button mapping, so a missing button
     * action becomes CONFIRM there.
     */
    fun mapPickupDirectionContent(
        pickupDirectionsContent: GetPickupDirectionsResponse.PickupDirectionsContent
    ): PickupDirectionsContent {

        return PickupDirectionsContent(
            title = pickupDirectionsContent.title,
            listItems = pickupDirectionsContent.listItems.map { item ->
                PickupDirectionsContent.PickupDirectionListItem(
                    text = item.text,
                    leadingIconUrl = item.leadingIconUrl,
                    asset = imageDataNetworkMapper.map(item.asset)
                )
            },
            disclaimer = pickupDirectionsContent.disclaimer,
            subtitle = pickupDirectionsContent.subtitle,
            actionButton = pickupDirectionsContent.actionButton?.let { buttonMapper.map(it) }
        )
    }

    /**
     * Wire values of the tooltip orientation. They must match the server's strings exactly, or
     * mapping falls back to TopRight.
     */
    private companion object {
        const val TOP_RIGHT = "top_right"
        const val BOTTOM_LEFT = "bottom_left"
        const val BOTTOM_RIGHT = "bottom_right"
        const val TOP_LEFT = "top_left"
    }
}
