/*
 * Readiness of Bluetooth and location prerequisites; its four failure names match those in
 * CarsharingOfflineModeConnectionUiState.
 */
package eu.mirivo.client.carsharing.domain.model

enum class CarsharingOfflineModeSystemServicesState {
    NO_BLUETOOTH_PERMISSIONS,
    NO_LOCATION_PERMISSIONS,
    NO_BLUETOOTH_SERVICE,
    NO_LOCATION_SERVICE,
    READY;
}
