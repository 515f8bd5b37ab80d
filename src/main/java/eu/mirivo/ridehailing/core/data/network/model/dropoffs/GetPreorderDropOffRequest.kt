/*
 * Holds the body of a preorder drop-off request, which Gson turns into JSON using the snake_case
 * keys in each @SerializedName rather than the Kotlin property names. The pickup stop, drop-off
 * point and destination stops use shared stop and location models. The other fields add payment,
 * billing profile, campaign, category, timing, scheduling and chosen-suggestion context.
 */
package eu.mirivo.ridehailing.core.data.network.model.dropoffs

import com.google.gson.annotations.SerializedName
import eu.mirivo.ridehailing.core.data.network.model.RideStopNetworkModel

data class GetPreorderDropOffRequest(
    @SerializedName("pickup_stop")
    val pickupStop: RideStopNetworkModel?,
    @SerializedName("dropoff_point")
    val dropOffPoint: DropoffLocationNetworkModel,
    @SerializedName("destination_stops")
    val destinationStops: List<RideStopNetworkModel>,
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethod?,
    @SerializedName("user_billing_profile_id")
    val userBillingProfileId: Long?,
    @SerializedName("campaign_code")
    val campaignCode: String?,
    @SerializedName("timezone")
    val timezone: String?,
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("category_options")
    val categoryOptions: String?,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("pickup_timestamp")
    val pickupTimeStamp: String?,
    @SerializedName("is_final")
    val isFinal: Boolean?,
    @SerializedName("selected_suggestion")
    val selectedSuggestionNetworkModel: SelectedSuggestionNetworkModel?,
    @SerializedName("is_scheduled_ride")
    val isScheduledRideFlow: Boolean,
) {

    /**
     * Pairs a payment type with its id. Both are required, so the outer request either sends a
     * whole payment method or leaves it null.
     */
    data class PaymentMethod(
        @SerializedName("type")
        val type: String,
        @SerializedName("id")
        val id: String
    )
}
