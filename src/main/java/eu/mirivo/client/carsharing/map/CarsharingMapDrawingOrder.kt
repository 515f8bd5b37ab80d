/*
 * Gives each kind of carsharing map element a fixed zIndex; the two routes sit just above the
 * selected vehicle, one unit apart.
 */
package eu.mirivo.client.carsharing.map

/**
 * An object containing values that provide the rendering order of the markers
 */
internal enum class CarsharingMapDrawingOrder(val zIndex: Float) {
    UNSELECTED_VEHICLE(1000f),
    NORMAL_VEHICLE(21000f),
    CITY(31000f),
    POINT_OF_INTEREST(34000f),
    REFUEL_STATION(36000f),
    SELECTED_VEHICLE(41000f),
    ROUTE_TO_VEHICLE(41001f),
    ROUTE_TO_DESTINATION(41002f),
}
