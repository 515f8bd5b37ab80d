/*
 * Bluetooth data for a vehicle in two shapes: a list of command strings per command type, or a
 * sessionKey and token.
 */
package eu.mirivo.client.carsharing.domain.model

import java.io.Serializable

/**
 * The base deviceName is nullable, but both variants narrow it to non-null.
 */
sealed class CarsharingBluetoothCommandsInfo(open val deviceName: String?) : Serializable {
    data class Teltonika(
        override val deviceName: String,
        val bluetoothCommands: Map<CarsharingBluetoothCommandType, List<String>>
    ) : CarsharingBluetoothCommandsInfo(deviceName)

    data class Vulog(
        override val deviceName: String,
        val sessionKey: String,
        val token: String
    ) : CarsharingBluetoothCommandsInfo(deviceName)
}
