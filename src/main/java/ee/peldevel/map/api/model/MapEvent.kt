package ee.peldevel.map.api.model

import ee.peldevel.map.api.update.MapUpdate

/**
 * Map event that is dispatched to listeners when dragging and zooming the map.
 *
 * @property type type of this event
 * @property interaction which action triggered this event
 * @property reason reason of this event
 * @property lastMapUpdate most recently dispatched map update command.
 */
data class MapEvent(
    val type: Type,
    val interaction: Interaction,
    val reason: Reason,
    val lastMapUpdate: MapUpdate?
) {
    /**
     * Check if the user triggered this event.
     *
     * @return true if user triggered, false otherwise
     */
    fun isUserAction(): Boolean = reason == Reason.USER

    /**
     * Check if the user triggered this event or clicked My location button.
     *
     * @return true if user triggered or clicked My location button, false otherwise
     */
    fun isUserActionOrMyLocationClick(): Boolean =
        isUserAction() || interaction == Interaction.MyLocationButtonClick

    /**
     * Which action triggered this event.
     */
    sealed class Interaction {
        /**
         * User clicked My location button
         */
        object MyLocationButtonClick : Interaction()

        /**
         * User panned the map
         */
        object Pan : Interaction()

        /**
         * User clicked on the map and dispatched the event
         */
        object Click : Interaction()

        /**
         * User long-pressed on the map and dispatched the event
         *
         * @property location [Location] of the long press
         */
        class LongPress(val location: Location) : Interaction()

        /**
         * No interaction in case no action was taken
         */
        object None : Interaction()

        /**
         * User zoomed the map
         *
         * @property type [ZoomType] of the related event
         */
        data class Zoom(val type: ZoomType) : Interaction()

        /**
         * User clicked on the map's POI and dispatcher the press event
         *
         * @property name of the clicked POI
         * @property location [Location] of the clicked POI
         */
        class PoiClick(val name: String, val location: Location) : Interaction()
    }

    /**
     * Map event type.
     */
    enum class Type {
        /**
         * Triggered when the user starts interacting with the map.
         */
        START,

        /**
         * Triggered during continuing interactions (like moving or zooming the map)
         */
        MOVE,

        /**
         * Triggered at the end of interaction with the map (for example when letting go of zoom and
         * all movement ends)
         */
        END
    }

    /**
     * Map event reason.
     */
    enum class Reason {
        /**
         * Triggered because the user has interacted with the map.
         */
        USER,

        /**
         * Triggered programmatically
         */
        API
    }

    /**
     * Zoom event type.
     */
    sealed class ZoomType {
        /**
         * User zoomed in
         */
        object In : ZoomType()

        /**
         * User zoomed out
         */
        object Out : ZoomType()

        /**
         * Fallback if none of the above has occurred
         */
        object Unknown : ZoomType()
    }
}
