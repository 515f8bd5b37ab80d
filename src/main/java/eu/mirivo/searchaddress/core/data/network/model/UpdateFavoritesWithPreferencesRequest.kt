/*
 * Request body that saves a favorite place along with its preferences. Type, address and
 * coordinates are always sent.
 */
package eu.mirivo.searchaddress.core.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every nullable field is an optional key. id is a Long, the same type as favoriteId in
 * SetSkipPickupConfirmationRequest.
 */
data class UpdateFavoritesWithPreferencesRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("place_id")
    val placeId: String?,
    @SerializedName("location_type")
    val locationType: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("skip_pickup_confirmation")
    val shouldSkipPickupConfirmation: Boolean?
)
