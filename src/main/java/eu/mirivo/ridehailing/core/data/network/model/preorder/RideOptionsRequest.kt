/*
 * Forms the body of a ride options request: one pickup, a list of destination stops, the payment
 * method and billing profile, a campaign code, timing strings and a tour id, each mapped to a
 * snake_case JSON key by Gson.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.ridehailing.core.data.network.model.RideStopNetworkModel

/**
 * Gson leaves null fields out by default, while pickupStop, destinationStops, campaignCode and
 * isOrderForSomeoneElse are non-null and so are always sent.
 */
data class RideOptionsRequest(
    @SerializedName("pickup_stop")
    val pickupStop: RideOptionsPickupNetworkModel,
    @SerializedName("destination_stops")
    val destinationStops: List<RideStopNetworkModel>,
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethodNetworkModel?,
    @SerializedName("user_billing_profile_id")
    val userBillingProfileId: Long?,
    @SerializedName("campaign_code")
    val campaignCode: CampaignCodeNetworkModel,
    @SerializedName("timezone")
    val timezone: String?,
    @SerializedName("pickup_timestamp")
    val pickupTimeStamp: String?,
    @SerializedName("dropoff_timestamp")
    val dropOffTimeStamp: String?,
    @SerializedName("tour_id")
    val tourId: Long?,
    @SerializedName("is_order_for_someone_else")
    val isOrderForSomeoneElse: Boolean
)
