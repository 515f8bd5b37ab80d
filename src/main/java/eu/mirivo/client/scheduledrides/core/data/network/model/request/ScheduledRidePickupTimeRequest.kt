/*
 * Holds the body for asking for scheduled pickup times. Callers must pass the stops and a mode.
 * The timestamp, prerequisite and dismissed banner ids default to null, so a plain select call can
 * leave them out.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.request

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

data class ScheduledRidePickupTimeRequest(
    @SerializedName("pickup_timestamp")
    val pickupTimestamp: String? = null,
    @SerializedName("pickup_stop")
    val pickupStop: ScheduledRideStop,
    @SerializedName("destination_stops")
    val destinationStops: List<ScheduledRideStop>,
    @SerializedName("pickup_prerequisite")
    val pickupPrerequisite: PickupPrerequisite? = null,
    @SerializedName("mode")
    val mode: ScheduledRideMode,
    @SerializedName("dismissed_banners")
    val dismissedBanners: List<String>? = null
) {
    /**
     * The three modes go out as select, edit_before_creation and edit_after_creation.
     */
    enum class ScheduledRideMode {

        @SerializedName("select")
        @FallbackEnumValue
        SELECT,

        @SerializedName("edit_before_creation")
        EDIT_BEFORE_CREATION,

        @SerializedName("edit_after_creation")
        EDIT_AFTER_CREATION
    }

    /**
     * Wraps a flight item id that is sent as a plain string under flight_item_id_json.
     */
    data class PickupPrerequisite(
        @SerializedName("flight_item_id_json")
        val flightItemId: String
    )
}
