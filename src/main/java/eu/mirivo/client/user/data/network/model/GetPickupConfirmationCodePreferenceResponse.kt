/*
 * Decoded reply of getPickupConfirmationCodePreference: a required type string, three nullable
 * flags and a required late-night interval.
 */
package eu.mirivo.client.user.data.network.model

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
class GetPickupConfirmationCodePreferenceResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("late_nights_only")
    val lateNightsOnly: Boolean?,
    @SerializedName("bluetooth_based_matching_enabled")
    val bluetoothBasedMatchingEnabled: Boolean?,
    @SerializedName("show_bluetooth_verification")
    val showBluetoothVerification: Boolean?,
    @SerializedName("late_night_interval")
    val lateNightInterval: PickupConfirmationLateNightIntervalNetworkModel,
) {

    /**
     * Interval bounds as four separate integers, start hour and minute then end hour and minute,
     * each mapped from its own snake_case key.
     */
    class PickupConfirmationLateNightIntervalNetworkModel(
        @SerializedName("start_hour")
        val startHour: Int,
        @SerializedName("start_minute")
        val startMinute: Int,
        @SerializedName("end_hour")
        val endHour: Int,
        @SerializedName("end_minute")
        val endMinute: Int,
    )
}
