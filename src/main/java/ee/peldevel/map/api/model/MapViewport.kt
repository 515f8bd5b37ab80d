package ee.peldevel.map.api.model

/**
 * Represents current state of map viewport (region visible on map).
 */
data class MapViewport(
    val center: Location,
    val topRight: Location,
    val topLeft: Location,
    val bottomRight: Location,
    val bottomLeft: Location,
    val zoom: Float
)
