/*
 * Gson-serialized request body that asks for directions to the place named by place_id, with
 * optional ride context nested under pickup_params. The JSON keys come from the SerializedName
 * annotations, not the Kotlin property names.
 */
package eu.mirivo.ridehailing.core.data.network.model.pickup.directions

import com.google.gson.annotations.SerializedName
import eu.mirivo.ridehailing.core.data.network.model.RideStopNetworkModel

data class GetPickupDirectionsRequest(
    @SerializedName("place_id") val placeId: String,
    @SerializedName("pickup_params") val pickupParams: DirectionsPickupParams?,
) {
    /**
     * Optional ride context. Null fields are left out of the JSON unless the Gson instance
     * serializes nulls, while timezone and the pickup point are always sent.
     */
    data class DirectionsPickupParams(
        @SerializedName("destination_stops") val destinationStops: List<RideStopNetworkModel>,
        @SerializedName("pickup_stop") val pickupPoint: PickupPointNetworkModel,
        @SerializedName("category_id") val categoryId: String?,
        @SerializedName("category_options") val categoryOptions: String?,
        @SerializedName("payment_method") val paymentMethod: PaymentMethod?,
        @SerializedName("user_billing_profile_id") val userBillingProfileId: Long?,
        @SerializedName("campaign_code") val campaignCode: String?,
        @SerializedName("timezone") val timezone: String,
        @SerializedName("pickup_timestamp") val pickupTimeStamp: String?,
    ) {

        data class PaymentMethod(
            @SerializedName("type") val type: String,
            @SerializedName("id") val id: String,
        )

        /**
         * The pickup point is sent as lat/lng doubles under the pickup_stop key, unlike
         * destinations, which reuse RideStopNetworkModel.
         */
        data class PickupPointNetworkModel(
            @SerializedName("lat") val latitude: Double,
            @SerializedName("lng") val longitude: Double,
        )
    }
}
