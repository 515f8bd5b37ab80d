/*
 * Describes the suggestion the user picked, sent as the request's selected_suggestion. Latitude,
 * longitude, address and full address are required, while place id, address extra and custom area
 * may be null.
 */
package eu.mirivo.ridehailing.core.data.network.model.dropoffs

import com.google.gson.annotations.SerializedName

data class SelectedSuggestionNetworkModel (
    @SerializedName("place_id")
    val placeId: String?,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("address")
    val address: String,
    @SerializedName("full_address")
    val fullAddress: String,
    @SerializedName("address_extra")
    val addressExtra: String?,
    @SerializedName("custom_area")
    val customArea: CustomArea?,
) {

    data class CustomArea(
        @SerializedName("name")
        val name: String
    )
}
