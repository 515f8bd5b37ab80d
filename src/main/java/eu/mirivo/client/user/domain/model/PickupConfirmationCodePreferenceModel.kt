/*
 * Sealed pickup confirmation code preference. Each subclass passes a fixed type string to the
 * base, and the mapper matches response types against these same constants. Enabled adds
 * late-night and Bluetooth flags, and both states carry a night interval.
 */
package eu.mirivo.client.user.domain.model

sealed class PickupConfirmationCodePreferenceModel(val type: String) {
    data class Enabled(
        val isLateNightsOnly: Boolean,
        val nightInterval: PickupConfirmationNightInterval,
        val bluetoothBasedMatchingEnabled: Boolean,
        val showBluetoothVerification: Boolean,
    ) : PickupConfirmationCodePreferenceModel(type = TYPE_ENABLED)

    data class Disabled(
        val nightInterval: PickupConfirmationNightInterval,
    ) : PickupConfirmationCodePreferenceModel(type = TYPE_DISABLED)

    data class PickupConfirmationNightInterval(
        val startHour: Int,
        val startMinute: Int,
        val endHour: Int,
        val endMinute: Int,
    )

    companion object {
        const val TYPE_ENABLED = "enabled"
        const val TYPE_DISABLED = "disabled"
    }
}
