/*
 * Describes the JSON body for a pickup-data request: the pickup stop, ride category, destinations,
 * payment and billing details, and scheduled-ride timing. Gson maps each property to the key in
 * its SerializedName annotation, and the nested point model becomes the pickup_stop object.
 */
package eu.mirivo.ridehailing.core.data.network.model.pickup

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRidePickupTimeRequest
import eu.mirivo.ridehailing.core.data.network.model.RideStopNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.dropoffs.GetPreorderDropOffRequest

/**
 * The reason and is_final values are private, so Kotlin code can only set them through the
 * constructor, while Gson still writes them by reflection. Under Gson's default settings null
 * properties are left out, but destination_stops is always written, possibly as an empty array.
 */
data class GetPickupDataRequest(
    @SerializedName("pickup_stop")
    val pickupPoint: PickupPointNetworkModel?,
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("category_options")
    val categoryOptions: String?,
    @SerializedName("category_group")
    val categoryGroup: String?,
    @SerializedName("destination_stops")
    val destinationStops: List<RideStopNetworkModel>,
    @SerializedName("payment_method")
    val paymentMethod: GetPreorderDropOffRequest.PaymentMethod?,
    @SerializedName("user_billing_profile_id")
    val userBillingProfileId: Long?,
    @SerializedName("campaign_code")
    val campaignCode: String?,
    @SerializedName("timezone")
    val timezone: String?,
    @SerializedName("reason")
    private val reason: String,
    @SerializedName("is_final")
    private val isFinal: Boolean,
    @SerializedName("pickup_timestamp")
    val pickupTimeStamp: String?,
    @SerializedName("is_scheduled_ride")
    val isScheduledRideFlow: Boolean,
    @SerializedName("pickup_prerequisite")
    val pickupPrerequisite: ScheduledRidePickupTimeRequest.PickupPrerequisite?
) {
    /**
     * Coordinates go out as numeric lat and lng, while the nullable place_id, address and
     * full_address are dropped when unset.
     */
    data class PickupPointNetworkModel(
        @SerializedName("lat")
        val latitude: Double,
        @SerializedName("lng")
        val longitude: Double,
        @SerializedName("is_precise")
        val isPrecise: Boolean,
        @SerializedName("place_id")
        val placeId: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("full_address")
        val fullAddress: String?
    )
}
