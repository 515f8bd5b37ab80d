/*
 * Gson-mapped result of snapping a point: a short and a full address, the coordinates, and a
 * GeocodedType.
 */
package ee.peldevel.client.core.data.models

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodedModel

/**
 * placeId and favoriteId are nullable, so a result may carry neither a place reference nor a
 * favorite.
 */
data class SnappedGeoResponse(
    @SerializedName("address")
    val address: String,
    @SerializedName("full_address")
    val fullAddress: String,
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
    @SerializedName("place_id")
    val placeId: String?,
    @SerializedName("type")
    val type: ReverseGeocodedModel.SnappedModel.GeocodedType,
    @SerializedName("favorite_id")
    val favoriteId: Long?
)
