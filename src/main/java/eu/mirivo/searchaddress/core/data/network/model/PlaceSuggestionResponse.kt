/*
 * Models one place suggestion sent by the server, which Gson fills in through the SerializedName
 * keys. It nests a PlaceSuggestionImage and an optional ConfirmationInfo, and both implement
 * Serializable so they can be serialized along with it.
 */
package eu.mirivo.searchaddress.core.data.network.model

import com.google.gson.annotations.SerializedName

import eu.mirivo.ridehailing.core.data.network.model.SmartAreaNetworkModel

import java.io.Serializable

/**
 * Coordinates are nullable, so a suggestion can arrive without a position. The defaults on
 * confirmationInfo and trailingLabel let Kotlin callers leave them out.
 */
data class PlaceSuggestionResponse(
    @SerializedName("source")
    val source: String,
    @SerializedName("analytics_type")
    val analyticsType: String,
    @SerializedName("address_name")
    val addressName: String,
    @SerializedName("address_extra")
    val addressExtra: String?,
    @SerializedName("full_address")
    val fullAddress: String,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("address_details_level")
    val addressDetailsLevel: String?,
    @SerializedName("custom_area")
    val customArea: SmartAreaNetworkModel?,
    @SerializedName("image")
    val image: PlaceSuggestionImage,
    @SerializedName("confirmation_info")
    val confirmationInfo: ConfirmationInfo? = null,
    @SerializedName("trailing_label")
    val trailingLabel: String? = null,
    @SerializedName("should_be_displayed")
    val shouldBeDisplayed: Boolean?
) : Serializable {

    /**
     * Says whether the confirmation step may be skipped, and gives the id of the favorite it
     * relates to.
     */
    data class ConfirmationInfo(
        @SerializedName("can_skip_confirmation")
        val canSkipConfirmation: Boolean,
        @SerializedName("favorite_id")
        val favoriteId: Long
    ) : Serializable
}
