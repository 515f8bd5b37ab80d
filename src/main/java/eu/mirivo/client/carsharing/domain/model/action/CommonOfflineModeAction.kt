/*
 * Offline-mode requests, shared across flows, to grant location or Bluetooth permissions or turn
 * those services on.
 */
package eu.mirivo.client.carsharing.domain.model.action

/**
 * Being sealed, a when over these cases can be exhaustive without an else branch.
 */
sealed interface CommonOfflineModeAction : OfflineModeAction {

    data object RequestLocationPermissions : CommonOfflineModeAction

    data object RequestLocationService : CommonOfflineModeAction

    data object RequestBluetoothPermissions : CommonOfflineModeAction

    data object RequestBluetoothService : CommonOfflineModeAction
}
