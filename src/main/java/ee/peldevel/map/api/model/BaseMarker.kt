/*
 * Contract for a map marker whose state is read through properties and changed through same-named
 * methods, such as position and position(location). Scaling is set either from separate values or
 * from one MarkerScaleParameters object. By default, minimum and maximum zoom are both 14 and
 * scale runs from 0.5 to 1.0 in 0.035 steps. animateTo moves the marker to a new location with
 * optional parameters and rotation. Wrapper lets a type act as a BaseMarker while also exposing
 * another BaseMarker.
 */
package ee.peldevel.map.api.model

import ee.peldevel.map.marker.internal.model.MarkerScaleParameters

interface BaseMarker {
    /**
     *  Latitude longitude of the marker.
     */
    val position: Location

    /**
     *  Anchor x of the marker.
     */
    val anchorX: Float

    /**
     *  Anchor y of the marker.
     */
    val anchorY: Float

    /**
     *  Marker rotation.
     */
    val rotation: Float

    /**
     * [0F, 1F] Alpha value of the marker.
     */
    val alpha: Float

    /**
     * zIndex property of the marker.
     */
    val zIndex: Float

    /**
     * Getter for the marker contentDescription.
     */
    val contentDescription: String?

    /**
     * Indicates if the marker scalable property is set to true.
     */
    val isScalable: Boolean

    /**
     * Indicates if marker is visible.
     */
    val isVisible: Boolean

    /**
     * Position of marker.
     */
    fun position(location: Location)

    /**
     * Anchor of marker.
     */
    fun anchor(anchorX: Float, anchorY: Float)

    /**
     * Marker rotation.
     */
    fun rotation(rotation: Float)

    /**
     * marker alpha property.
     * @param alpha from [0f, 1f]
     */
    fun alpha(alpha: Float)

    /**
     * zIndex property of the marker.
     */
    fun zIndex(z: Float)

    fun cancelAnimation()

    /**
     * Remove marker.
     * @param animated Indicates if the marker removal should be animated.
     */
    fun remove(animated: Boolean = true)

    /**
     * Indicates if marker is clickable.
     */
    fun clickable(clickable: Boolean)

    /**
     * Content description of marker.
     */
    fun contentDescription(title: String?)

    /**
     * Set marker visibility.
     */
    fun visible(visible: Boolean)

    /**
     * Set marker scalable property.
     */
    fun scalable(
        scalable: Boolean,
        minZoomLevel: Float = 14.0f,
        maxZoomLevel: Float = MarkerScaleParameters.DEFAULT_MIN_ZOOM_HIGH_SCALE,
        minMarkerScale: Float = MarkerScaleParameters.MIN_SCALE,
        maxMarkerScale: Float = MarkerScaleParameters.MAX_SCALE,
        scaleStep: Float = MarkerScaleParameters.SCALE_STEP,
    )

    /**
     * Set marker scalable property.
     */
    fun scalable(newParams: MarkerScaleParameters)

    /**
     * Both parameters and rotation default to null, so a caller may pass only the target location.
     */
    fun animateTo(location: Location, parameters: MarkerAnimationParameters? = null, rotation: Float? = null)

    /**
     * A BaseMarker that also holds another BaseMarker in marker, so the two can be handled as one.
     */
    interface Wrapper : BaseMarker {
        val marker: BaseMarker
    }
}
