/*
 * Builds the BLE connection arguments for a vehicle from its Bluetooth command info. The Vulog or
 * Teltonika variant is chosen by the info's subtype. Vulog info is copied field by field, while
 * Teltonika commands are rekeyed from app command types to BLE command types.
 */
package eu.mirivo.client.carsharing.domain.mapper

import eu.mirivo.carsharing.ble.BleConnectionStrategyArgs
import eu.mirivo.client.carsharing.domain.model.CarsharingBluetoothCommandType
import eu.mirivo.client.carsharing.domain.model.CarsharingBluetoothCommandsInfo
import javax.inject.Inject

class BleConnectionStrategyArgsMapper @Inject constructor(
    private val bleCommandTypeMapper: BleCommandTypeMapper,
) {

    fun map(from: CarsharingBluetoothCommandsInfo): BleConnectionStrategyArgs = when (from) {
        is CarsharingBluetoothCommandsInfo.Vulog -> BleConnectionStrategyArgs.Vulog(
            deviceName = from.deviceName,
            sessionKey = from.sessionKey,
            token = from.token,
        )

        is CarsharingBluetoothCommandsInfo.Teltonika -> {
            // UNKNOWN keys are filtered out before mapKeys because BleCommandTypeMapper throws on
            // them, and values pass through unchanged. For example, {LOCK_VEHICLE, UNKNOWN}
            // becomes a map with one LOCK_VEHICLE entry, and an empty map stays empty.
            BleConnectionStrategyArgs.Teltonika(
                deviceName = from.deviceName,
                commands = from.bluetoothCommands.filterNot { (commandType, _) ->
                    commandType == CarsharingBluetoothCommandType.UNKNOWN
                }.mapKeys { (commandType, _) ->
                    bleCommandTypeMapper.map(commandType)
                }
            )
        }
    }
}
