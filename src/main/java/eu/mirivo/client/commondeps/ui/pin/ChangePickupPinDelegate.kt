/*
 * Declares what a screen needs to show and edit the pickup pin on a map. It places and removes the
 * pickup marker, draws and removes the route, and receives edit-mode and bottom sheet state. stop
 * ends the delegate's work.
 */
package eu.mirivo.client.commondeps.ui.pin

import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.api.listener.MarkerClickListener
import ee.peldevel.map.api.model.Location
import eu.mirivo.client.design.bottomsheet.PanelState

interface ChangePickupPinDelegate {
    fun showPickupPin(
        map: ExtendedMap,
        location: Location,
        withPulse: Boolean,
        clickListener: MarkerClickListener,
        isOrderRoutePinsV2: Boolean,
    )

    fun removePickupMarker()

    /**
     * Takes a map of its own rather than reusing the one passed to showPickupPin.
     */
    fun startDrawingRoute(map:  ExtendedMap)

    fun removeRoute()

    fun publishEditModeAvailability(isInEditMode: Boolean)

    fun publishBottomSheetState(state: PanelState)

    fun stop()
}
