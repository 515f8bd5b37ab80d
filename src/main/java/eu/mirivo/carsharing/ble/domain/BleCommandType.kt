/*
 * Lists the commands a connection strategy can send to the vehicle.
 */
package eu.mirivo.carsharing.ble.domain

enum class BleCommandType {
    LOCK_VEHICLE,
    UNLOCK_VEHICLE,
}
