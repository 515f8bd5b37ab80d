/*
 * Describes the JSON body sent to create a ride. It is a top-level request whose properties map to
 * snake_case keys through Gson's SerializedName, with nested types for destination stops and an
 * initial price bid. A caller builds one instance, filling in pickup, destinations, payment and
 * pricing tokens, and Gson turns it into the request payload.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.id.NumericId
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRidePickupTimeRequest
import java.math.BigDecimal

/**
 * Nullable fields that have no default, such as tourId, priceAccepted, isDisclaimerAccepted and
 * initialBidNetworkModel, must still be passed explicitly. Fields that default to null or an empty
 * list can be left out. The expenseCode property is written under the key expense_code_id, and
 * both timestamps are sent as strings.
 */
data class CreateRideRequest(
    @SerializedName("category_id")
    val categoryId: String,
    @SerializedName("tour_id")
    val tourId: Long?,
    @SerializedName("category_options")
    val categoryOptions: String?,
    @SerializedName("pickup_stop")
    val pickupStopNetworkModel: PickupStopNetworkModel,
    @SerializedName("destination_stops")
    val destinationStops: List<GeoPointWithNullableAddress>,
    @SerializedName("payment_method_type")
    val paymentMethodType: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    @SerializedName("user_billing_profile_id")
    val userBillingProfileId: Long? = null,
    @SerializedName("external_payment_methods")
    val externalPaymentMethods: List<String> = emptyList(),
    @SerializedName("campaign_code")
    val campaignCode: String? = null,
    @SerializedName("search_token")
    val searchToken: String,
    @SerializedName("price_lock_hash")
    val priceLockHash: String,
    @SerializedName("price_accepted")
    val priceAccepted: String?,
    @SerializedName("expense_code_id")
    val expenseCode: String? = null,
    @SerializedName("user_note")
    val userNote: String? = null,
    @SerializedName("driver_id")
    val driverId: String? = null,
    @SerializedName("pickup_timestamp")
    val pickupTimeStamp: String? = null,
    @SerializedName("dropoff_timestamp")
    val dropOffTimeStamp: String? = null,
    @SerializedName("challenge_result")
    val challengeResult: String? = null,
    @SerializedName("is_disclaimer_accepted")
    val isDisclaimerAccepted: Boolean?,
    @SerializedName("price_bidding")
    val initialBidNetworkModel: InitialBidNetworkModel?,
    @SerializedName("pickup_prerequisite")
    val pickupPrerequisite: ScheduledRidePickupTimeRequest.PickupPrerequisite? = null,
    @SerializedName("alternative_contact")
    val alternativeContact: AlternativeContactNetworkModel? = null,
) {

    // One destination stop: lat and lng are required, while address and placeId may each be null.
    data class GeoPointWithNullableAddress(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double,
        @SerializedName("address")
        val address: String?,
        @SerializedName("place_id")
        val placeId: String?,
    )

    // Initial price offer sent under price_bidding. priceBid is a BigDecimal, so the amount keeps
    // its exact decimal digits, and priceBidId may be null.
    data class InitialBidNetworkModel(
        @SerializedName("price_bid_id")
        val priceBidId: NumericId?,
        @SerializedName("price_bid")
        val priceBid: BigDecimal,
        @SerializedName("is_auto_accept_offer_preferred")
        val isAutoAcceptOfferPreferred: Boolean,
    )
}
