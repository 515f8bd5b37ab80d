/*
 * Decides how large a marker is drawn and whether it is shown at a given map zoom. Callers hold
 * one variant and pass the current zoom to getScale and isVisibleWhenMinZoom. None and Simple
 * inherit the base defaults of full scale and always visible. Scale interpolates linearly between
 * two zoom levels, and CustomScale defers both answers to values given at construction.
 */
package ee.peldevel.map.marker.internal.model

import kotlin.math.min

sealed class MarkerScaleParameters {

    companion object {
        const val MIN_SCALE = 0.5f
        const val MAX_SCALE = 1.0f
        const val SCALE_DEFAULT = MAX_SCALE

        const val DEFAULT_MIN_ZOOM_LOW_SCALE = 11f
        const val DEFAULT_MIN_ZOOM_HIGH_SCALE = 14f

        const val SCALE_STEP = 0.035f

        const val DPI_SCALE_FACTOR = 1f

        const val VISIBLE_BY_MIN_ZOOM_DEFAULT = true
    }

    object None : MarkerScaleParameters()
    object Simple : MarkerScaleParameters()
    data class Scale(
        val minZoomLevel: Float = DEFAULT_MIN_ZOOM_LOW_SCALE,
        val maxZoomLevel: Float = DEFAULT_MIN_ZOOM_HIGH_SCALE,
        val minMarkerScale: Float = MIN_SCALE,
        val maxMarkerScale: Float = MAX_SCALE,
        val scaleStep: Float = SCALE_STEP,
        val dpiScaleFactor: Float = DPI_SCALE_FACTOR,
        val isVisibleWhenMinZoom: Boolean = false
    ) : MarkerScaleParameters() {

        init {

            require(minMarkerScale <= maxMarkerScale) { "minMarkerScale must be less than maxMarkerScale" }
            // Equal zoom levels are accepted; then no zoom reaches the interpolation branch, so
            // its divisor is never zero.
            require(minZoomLevel <= maxZoomLevel) { "minZoomLevel must be less than maxZoomLevel" }
            require(dpiScaleFactor != 0f) { "dpiScaleFactor must not be equals to zero" }
            require(scaleStep > 0f) { "scaleStep must be greater than 0" }
        }

        /**
         * Visible at every zoom when the flag is set; otherwise only from minZoomLevel upward,
         * e.g. with 11 the marker is hidden at 10.5 and shown at 11.
         */
        override fun isVisibleWhenMinZoom(zoomValue: Float): Boolean =
            isVisibleWhenMinZoom || zoomValue >= minZoomLevel

        private fun calculateScale(
            zoomLevel: Float,
            minZoomLevel: Float,
            maxZoomLevel: Float,
            minMarkerScale: Float,
            maxMarkerScale: Float
        ): Float = when {
            // At or below the lower zoom it clamps to minMarkerScale, up to the upper zoom it
            // interpolates, and above that it clamps to maxMarkerScale.
            zoomLevel <= minZoomLevel -> minMarkerScale
            zoomLevel <= maxZoomLevel -> calculateIconScale(
                zoomLevel,
                minZoomLevel,
                maxZoomLevel,
                minMarkerScale,
                maxMarkerScale
            )
            else -> maxMarkerScale
        }

        // Linear interpolation of the scale between the min and max zoom levels
        private fun calculateIconScale(
            zoomLevel: Float,
            minZoomLevel: Float,
            maxZoomLevel: Float,
            minMarkerScale: Float,
            maxMarkerScale: Float
        ): Float {
            val dx = maxMarkerScale - minMarkerScale
            val dy = maxZoomLevel - minZoomLevel

            // With the defaults, zoom 12.5 gives 0.5 / 3 * 1.5 + 0.5 = 0.75, and zoom 14 gives
            // 1.0.
            val scaledValue = dx / dy * (zoomLevel - minZoomLevel) + minMarkerScale

            // Caps the result so float rounding near maxZoomLevel cannot exceed maxMarkerScale.
            return min(scaledValue, maxMarkerScale)
        }

        override fun getScale(zoomValue: Float): Float =
            calculateScale(
                zoomLevel = zoomValue,
                minZoomLevel = minZoomLevel,
                maxZoomLevel = maxZoomLevel,
                minMarkerScale = minMarkerScale,
                maxMarkerScale = maxMarkerScale
            )
    }

    class CustomScale(
        private val scaleFunction: (Float) -> Float,
        private val isVisibleWhenMinZoom: Boolean = VISIBLE_BY_MIN_ZOOM_DEFAULT,
    ) : MarkerScaleParameters() {
        /**
         * The function's result is returned as is, without clamping to MIN_SCALE or MAX_SCALE.
         */
        override fun getScale(zoomValue: Float) = scaleFunction(zoomValue)

        override fun isVisibleWhenMinZoom(zoomValue: Float) = isVisibleWhenMinZoom
    }

    /** Returns scale at [zoomValue] */
    open fun getScale(zoomValue: Float): Float = SCALE_DEFAULT

    /** Returns true if a marker should be drawn at [zoomValue], false otherwise */
    open fun isVisibleWhenMinZoom(zoomValue: Float): Boolean = VISIBLE_BY_MIN_ZOOM_DEFAULT
}
