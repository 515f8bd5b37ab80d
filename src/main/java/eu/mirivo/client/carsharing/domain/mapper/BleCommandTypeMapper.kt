/*
 * Translates the app's Bluetooth command type into the BLE library's type, one to one for lock and
 * unlock.
 */
package eu.mirivo.client.carsharing.domain.mapper

import eu.mirivo.carsharing.ble.domain.BleCommandType
import eu.mirivo.client.carsharing.domain.model.CarsharingBluetoothCommandType
import javax.inject.Inject

class BleCommandTypeMapper @Inject constructor() {

    fun map(from: CarsharingBluetoothCommandType): BleCommandType = when (from) {
        CarsharingBluetoothCommandType.LOCK_VEHICLE -> BleCommandType.LOCK_VEHICLE
        CarsharingBluetoothCommandType.UNLOCK_VEHICLE -> BleCommandType.UNLOCK_VEHICLE
        // UNKNOWN has no BLE counterpart and throws, so callers must drop it first, as the
        // connection args mapper does.
        CarsharingBluetoothCommandType.UNKNOWN -> throw IllegalArgumentException("Unknown command type cannot be mapped")
    }
}
