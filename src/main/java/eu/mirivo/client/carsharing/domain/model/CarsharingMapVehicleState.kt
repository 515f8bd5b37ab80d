/*
 * The three selection states a vehicle marker on the map can be in.
 */
package eu.mirivo.client.carsharing.domain.model

enum class CarsharingMapVehicleState {
    NORMAL,
    UNSELECTED,
    SELECTED
}
