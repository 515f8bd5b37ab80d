/*
 * Carries a drop-off point for Gson with coordinates under the lat and lng keys, a precision flag,
 * and an optional place id and address texts.
 */
package eu.mirivo.ridehailing.core.data.network.model.dropoffs

import com.google.gson.annotations.SerializedName

/**
 * placeId, address and fullAddress may be null, while the coordinates and isPrecise are always
 * written.
 */
class DropoffLocationNetworkModel(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
    @SerializedName("is_precise")
    val isPrecise: Boolean,
    @SerializedName("place_id")
    val placeId: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("full_address")
    val fullAddress: String?
)
