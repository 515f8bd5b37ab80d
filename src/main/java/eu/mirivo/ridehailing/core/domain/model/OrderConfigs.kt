/*
 * Holds per-order feature switches and telemetry settings as immutable values. Only the
 * ride-in-progress cancellation setting has a default, so callers must give every other field.
 * Wireless telemetry may be null as a whole, and its Bluetooth part may be null on its own.
 */
package eu.mirivo.ridehailing.core.domain.model

data class OrderConfigs(
        val rideInProgressCancellation: RideInProgressCancellation = RideInProgressCancellation(),
        val disableRouteChange: Boolean,
        val locationSharingEnabled: Boolean,
        val locationSharingAvailable: Boolean,
        val addStopEnabled: Boolean,
        val requestingCancelOnBottomEnable: Boolean,
        val canChangePaymentMethod: Boolean,
        val canChangePickupLocation: Boolean,
        val canCreateLiveActivity: Boolean,
        val isQuickReplyEnabled: Boolean,
        val isSafetyButtonEnabled: Boolean,
        val wirelessTelemetryConfig: WirelessTelemetryConfig?,
        val isOrderRoutePinsV2: Boolean
) {

    /**
     * When built with no argument, enabled is false, so the outer default leaves this cancellation
     * off.
     */
    data class RideInProgressCancellation(
            val enabled: Boolean = false
    )

    data class BluetoothTelemetryConfig(
        val serviceId: String,
        val devicePseudonym: String,
        val rssiAvgWindow: Long
    )

    /**
     * bluetoothTelemetryConfig may be null while updateFrequency is still set.
     */
    data class WirelessTelemetryConfig(
        val updateFrequency: Long,
        val bluetoothTelemetryConfig: BluetoothTelemetryConfig?
    )
}
