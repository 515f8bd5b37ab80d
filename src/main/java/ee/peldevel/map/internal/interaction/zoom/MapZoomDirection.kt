package ee.peldevel.map.internal.interaction.zoom

/**
 * Marks the current direction of scaling when zooming by a pinch gesture.
 */
internal enum class MapZoomDirection {
    /**
     * Current scale direction is up
     */
    TOP,

    /**
     * Current scale direction is down
     */
    BOTTOM,

    /**
     * Current scale direction is not set
     */
    NONE,
}
