/*
 * Services a campaign can target; Gson reads and writes each constant by the same string held in
 * type.
 */
package eu.mirivo.campaigns.core.domain.model

import com.google.gson.annotations.SerializedName

enum class CampaignService(val type: String) {
    @SerializedName("ride_hailing") RIDE_HAILING("ride_hailing"),
    @SerializedName("scooters") SCOOTERS("scooters"),
    @SerializedName("carsharing") CARSHARING("carsharing")
}
