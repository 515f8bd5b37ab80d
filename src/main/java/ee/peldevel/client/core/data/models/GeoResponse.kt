/*
 * Gson model of a geocoding result. Each property is filled from the JSON key in its
 * SerializedName annotation, and placeId is the only nullable one, defaulting to null.
 */
package ee.peldevel.client.core.data.models

import com.google.gson.annotations.SerializedName

data class GeoResponse(
    @SerializedName("address")
    val address: String,
    @SerializedName("full_address")
    val fullAddress: String,
    @SerializedName("address_lat")
    val latitude: Double,
    @SerializedName("address_lng")
    val longitude: Double,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("country_name")
    val countryName: String,
    @SerializedName("place_id")
    val placeId: String? = null
)
