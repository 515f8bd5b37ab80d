/*
 * Request body for updatePickupConfirmationCodePreference: a required type plus two nullable
 * flags, matching the response fields but without its interval or show_bluetooth_verification
 * flag.
 */
package eu.mirivo.client.user.data.network.model

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
class UpdatePickupConfirmationCodePreferenceRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("late_nights_only")
    val lateNightsOnly: Boolean?,
    @SerializedName("bluetooth_based_matching_enabled")
    val bluetoothBasedMatchingEnabled: Boolean?,
)
