/*
 * Describes the JSON body of an order configuration response, which Gson maps into per-order
 * feature switches and nested configs for in-progress cancellation, live location sharing and
 * wireless telemetry. Each property is bound to its JSON key through @SerializedName, so renaming
 * a Kotlin property keeps parsing intact, but editing a key string does not. Most switches are
 * nullable, so an absent key reads as null rather than false, and callers must choose their own
 * default.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

data class OrderConfigsResponse(
    @SerializedName("ride_in_progress_cancellation")
    val rideInProgressCancellationConfig: RideInProgressCancellationConfig,
    @SerializedName("share_location_with_driver")
    val shareLiveLocationToDriverConfig: ShareLiveLocationToDriverConfig?,
    @SerializedName("disable_route_change")
    val disableRouteChange: Boolean?,
    @SerializedName("add_stop_enabled")
    val addStopEnabled: Boolean?,
    @SerializedName("requesting_cancel_on_bottom_enable")
    val requestingCancelOnBottomEnable: Boolean?,
    @SerializedName("can_change_payment_method")
    val canChangePaymentMethod: Boolean?,
    @SerializedName("can_change_pickup_location")
    val canChangePickupLocation: Boolean?,
    @SerializedName("can_create_live_activity")
    val canCreateLiveActivity: Boolean?,
    @SerializedName("is_quick_reply_enabled")
    val isQuickReplyEnabled: Boolean?,
    @SerializedName("is_safety_button_enabled")
    val isSafetyButtonEnabled: Boolean?,
    @SerializedName("wireless_telemetry_config")
    val wirelessTelemetryConfig: WirelessTelemetryConfigNetworkModel?,
    @SerializedName("order_route_pins_v2")
    val isOrderRoutePinsV2: Boolean?
) {

    /**
     * The cancellation config is the only nested config declared non-null, while location sharing
     * and telemetry may be missing from the response.
     */
    class RideInProgressCancellationConfig(
        @SerializedName("enabled")
        val enabled: Boolean
    )

    class ShareLiveLocationToDriverConfig(
        @SerializedName("enabled")
        val enabled: Boolean,
        @SerializedName("rider_shared_location")
        val riderSharedLocation: Boolean
    )

    /**
     * Bluetooth settings are nested here and nullable, so a telemetry config can arrive with only
     * an update frequency.
     */
    data class WirelessTelemetryConfigNetworkModel(
        @SerializedName("update_frequency")
        val updateFrequency: Long,
        @SerializedName("bluetooth")
        val bluetoothTelemetryConfig: BluetoothTelemetryConfigNetworkModel?
    )

    data class BluetoothTelemetryConfigNetworkModel(
        @SerializedName("service_id")
        val serviceId: String,
        @SerializedName("device_pseudonym")
        val devicePseudonym: String,
        @SerializedName("rssi_avg_window")
        val rssiAvgWindow: Long
    )

    enum class HeaderDesignType {

        @SerializedName("old")
        @FallbackEnumValue
        OLD,
        @SerializedName("quick_reply_small")
        QUICK_REPLY_SMALL,
        @SerializedName("quick_reply_big")
        QUICK_REPLY_BIG
    }
}
