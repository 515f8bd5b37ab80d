/*
 * Kinds of Bluetooth command, used as keys for per-type command lists.
 */
package eu.mirivo.client.carsharing.domain.model

enum class CarsharingBluetoothCommandType {
    LOCK_VEHICLE,
    UNLOCK_VEHICLE,
    UNKNOWN,
}
