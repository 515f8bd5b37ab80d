/*
 * Defines a Bluetooth connection contract: start or stop a connection, send a lock or unlock
 * command, and watch its state and notifications.
 */
package eu.mirivo.carsharing.ble

import eu.mirivo.carsharing.ble.domain.BleCommandType
import kotlinx.coroutines.flow.Flow

interface BleConnectionStrategy {
    fun getCurrentConnectionState(): ConnectionState

    fun observeConnectionState(): Flow<ConnectionState>
    fun observeNotifications(): Flow<String?>
    fun startNewConnection()
    suspend fun sendCommand(commandType: BleCommandType)
    fun stopConnection()
}
