/*
 * Carries settings a map receives once at setup: an optional starting camera update, default
 * tooltip style and action spans, and whether rotation is enabled. Builder collects them, build
 * freezes them into an immutable MapOptions, and applyTo pushes them onto an ExtendedMap.
 */
package ee.peldevel.map.api

import ee.peldevel.map.api.update.MapUpdate
import ee.peldevel.map.tooltip.MapTooltipTextStyle

class MapOptions private constructor(
    private val initialState: MapUpdate?,
    private val defaultTooltipTextStyle: MapTooltipTextStyle?,
    private val defaultTooltipActionSpans: List<Any>?,
    private val isRotationEnabled: Boolean
) {

    companion object {
        /**
         * JvmField exposes DEFAULT as a plain static field for Java callers; it has no initial
         * state, so applying it never moves the camera.
         */
        @JvmField
        val DEFAULT = MapOptions(null, null, null, false)
    }

    /**
     * The camera moves only when an initial state was given, but both tooltip defaults are always
     * passed on, null included, and so is the rotation flag.
     */
    fun applyTo(map: ExtendedMap) {
        initialState?.let(map::move)
        map.setDefaultTooltipTextStyle(defaultTooltipTextStyle)
        map.setDefaultTooltipActionSpans(defaultTooltipActionSpans)
        map.setRotationEnabled(isRotationEnabled)
    }

    class Builder {
        private var initialState: MapUpdate? = null
        private var defaultTooltipTextStyle: MapTooltipTextStyle? = null
        private var defaultTooltipActionSpans: List<Any>? = null
        private var isRotationEnabled: Boolean = false

        fun initialState(update: MapUpdate?): Builder {
            initialState = update
            return this
        }

        fun defaultTooltipTextStyle(style: MapTooltipTextStyle?): Builder {
            defaultTooltipTextStyle = style
            return this
        }

        fun defaultTooltipActionSpans(spans: List<Any>?): Builder {
            defaultTooltipActionSpans = spans
            return this
        }

        fun setRotationEnabled(enabled: Boolean): Builder {
            isRotationEnabled = enabled
            return this
        }

        fun build(): MapOptions = MapOptions(
            initialState = initialState,
            defaultTooltipTextStyle = defaultTooltipTextStyle,
            defaultTooltipActionSpans = defaultTooltipActionSpans,
            isRotationEnabled = isRotationEnabled
        )
    }
}
