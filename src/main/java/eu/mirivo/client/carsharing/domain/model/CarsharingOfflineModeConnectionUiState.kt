/*
 * Offline-mode connection states for the UI: four missing prerequisites, two in-progress states,
 * two failures, and connected.
 */
package eu.mirivo.client.carsharing.domain.model

enum class CarsharingOfflineModeConnectionUiState {
    NO_BLUETOOTH_PERMISSIONS,
    NO_LOCATION_PERMISSIONS,
    NO_BLUETOOTH_SERVICE,
    NO_LOCATION_SERVICE,
    CONNECTING,
    RECONNECTING,
    CONNECTION_LOST,
    CONNECTION_FAILED,
    CONNECTED;
}
