/*
 * Gson body for the dropoff-suggestions POST in HomeScreenApi, carrying the rider's coordinates
 * and optional home-screen context that reuses the ride-hailing preorder payment and campaign
 * models.
 */
package eu.mirivo.client.core.home.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.ridehailing.core.data.network.model.preorder.CampaignCodeNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.PaymentMethodNetworkModel

data class HomeDropoffSuggestionsRequest(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @SerializedName("home_screen_params")
    val homeScreenParams: HomeScreenParamsNetworkModel?
) {

    /**
     * Only timezone is non-nullable, so this context cannot be built without a timezone string.
     */
    data class HomeScreenParamsNetworkModel(
        @SerializedName("payment_method")
        val paymentMethod: PaymentMethodNetworkModel?,
        @SerializedName("user_billing_profile_id")
        val userBillingProfileId: Long?,
        @SerializedName("campaign_code")
        val campaignCode: CampaignCodeNetworkModel?,
        @SerializedName("timezone")
        val timezone: String
    )
}
