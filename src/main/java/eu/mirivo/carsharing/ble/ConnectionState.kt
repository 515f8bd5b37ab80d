/*
 * Models connection status as singleton states, with a sealed Error branch so callers can handle
 * every failure kind exhaustively.
 */
package eu.mirivo.carsharing.ble

sealed interface ConnectionState {
    object Idle : ConnectionState
    object SearchingForDevice : ConnectionState
    object ConnectingToDevice : ConnectionState
    object Connected : ConnectionState

    sealed interface Error : ConnectionState {
        object BluetoothDisabled : Error
        object DeviceRebootRequired : Error
        object ScanAndConnectPermissionsRequired : Error
        object LocationPermissionRequired : Error
        object LocationServicesDisabled : Error
        /**
         * This is the only error that carries data, and its cause may be null.
         */
        data class ConnectionNotPossible(val throwable: Throwable? = null) : Error
    }
}
