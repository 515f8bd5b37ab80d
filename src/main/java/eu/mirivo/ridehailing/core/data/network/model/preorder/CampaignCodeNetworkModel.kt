/*
 * Gson model holding one nullable campaign code per service: ride-hailing, scooters and
 * car-sharing.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName

data class CampaignCodeNetworkModel(

    @SerializedName("ridehailing")
    val rideHailing: String?,

    @SerializedName("scooters")
    val scooters: String?,

    @SerializedName("carsharing")
    val carsharing: String?
)
