/*
 * Wraps an Android View together with the ExtendedMarker that shows it, so a caller can keep both
 * the view and the map marker in one object. Every BaseMarker call is passed straight to the
 * wrapped marker, and the result comes back unchanged. The class keeps no state of its own, so
 * changes made through it or through marker directly are seen by both.
 */
package ee.peldevel.map.marker

import android.view.View
import ee.peldevel.map.api.model.BaseMarker
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.MarkerAnimationParameters
import ee.peldevel.map.marker.internal.model.MarkerScaleParameters

/**
 * Both properties are public vals, so callers can reach the marker and its view without going
 * through the wrapper.
 */
class ViewMarker<V : View>(val view: V, override val marker: ExtendedMarker) : BaseMarker, BaseMarker.Wrapper {
    override fun alpha(alpha: Float) {
        marker.alpha(alpha)
    }

    override fun anchor(anchorX: Float, anchorY: Float) {
        marker.anchor(anchorX, anchorY)
    }

    /**
     * The nullable parameters and rotation are forwarded as they are, so the marker decides what
     * null means.
     */
    override fun animateTo(location: Location, parameters: MarkerAnimationParameters?, rotation: Float?) {
        marker.animateTo(location, parameters, rotation)
    }

    override fun cancelAnimation() {
        marker.cancelAnimation()
    }

    override fun clickable(clickable: Boolean) {
        marker.clickable(clickable)
    }

    override fun contentDescription(title: String?) {
        marker.contentDescription(title)
    }

    override val alpha: Float get() {
        return marker.alpha
    }

    override val anchorX: Float get() {
        return marker.anchorX
    }

    override val anchorY: Float get() {
        return marker.anchorY
    }

    override val contentDescription: String? get() {
        return marker.contentDescription
    }

    override val position: Location get() {
        return marker.position
    }

    override val rotation: Float get() {
        return marker.rotation
    }

    override val zIndex: Float get() {
        return marker.zIndex
    }

    override val isScalable: Boolean get() {
        return marker.isScalable
    }

    override val isVisible: Boolean get() {
        return marker.isVisible
    }

    override fun position(location: Location) {
        marker.position(location)
    }

    override fun remove(animated: Boolean) {
        marker.remove(animated)
    }

    override fun rotation(rotation: Float) {
        marker.rotation(rotation)
    }

    /**
     * Hands a ready-made parameter object straight to the marker, unlike the overload below, which
     * passes the individual values.
     */
    override fun scalable(newParams: MarkerScaleParameters) {
        marker.scalable(newParams)
    }

    override fun scalable(
        scalable: Boolean,
        minZoomLevel: Float,
        maxZoomLevel: Float,
        minMarkerScale: Float,
        maxMarkerScale: Float,
        scaleStep: Float
    ) {
        // This overload takes no dpiScaleFactor or isVisibleWhenMinZoom, so the marker's own
        // overload supplies whatever those values become.
        marker.scalable(scalable, minZoomLevel, maxZoomLevel, minMarkerScale, maxMarkerScale, scaleStep)
    }

    override fun visible(visible: Boolean) {
        marker.visible(visible)
    }

    override fun zIndex(z: Float) {
        marker.zIndex(z)
    }
}
