/*
 * Declares control of the map pin. It adds and removes a DesignPinView, shows, hides and moves its
 * marker, and toggles both shadows. It also hands out the pin view and its marker for transitions.
 */
package eu.mirivo.client.commondeps.ui.pin

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.marker.ViewMarker
import eu.mirivo.client.design.pin.DesignPinView

interface PinDelegate {

    /**
     * Returns the added view. mode defaults to null when the caller omits it.
     */
    fun addPin(type: DesignPinView.Type, mode: DesignPinView.Mode? = null): DesignPinView

    fun removePin()

    /**
     * Called with no arguments, it shows a Pickup pin without an alpha animation.
     */
    fun showPinMarker(
        type: DesignPinView.Type = DesignPinView.Type.Pickup,
        alphaAnimation: Boolean = false
    )

    fun hidePinMarker(alphaAnimation: Boolean = false, shouldCheckPinV2: Boolean = false)

    fun updatePinMarkerLocation(location: Location)

    fun getPinViewForTransition(): DesignPinView

    fun getPinMarkerForTransition(): ViewMarker<DesignPinView>

    fun setPinMarkerShadowVisibility(visible: Boolean)

    fun setPinShadowVisibility(visible: Boolean)

}
