/*
 * Gson model of an address record whose fields are all nullable and default to null, so a partial
 * or empty object still maps.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class RecordAddressModel(
    @SerializedName("address") val address: String? = null,
    @SerializedName("full_address") val fullAddress: String? = null,
    @SerializedName("address_extra") val addressExtra: String? = null,
    @SerializedName("address_lat") val latitude: Double? = null,
    @SerializedName("address_lng") val longitude: Double? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("country_name") val countryName: String? = null,
    @SerializedName("place_id") val placeId: String? = null
)
