/*
 * Holds an address as Gson reads it from JSON, with each property bound to its snake_case key, and
 * is Serializable.
 */
package eu.mirivo.client.locationcore.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only addressExtra and placeId are nullable; placeId defaults to null in Kotlin constructor
 * calls.
 */
data class AddressNetworkModel(
    @SerializedName("address") val address: String,
    @SerializedName("full_address") val fullAddress: String,
    @SerializedName("address_extra") val addressExtra: String?,
    @SerializedName("address_lat") val latitude: Double,
    @SerializedName("address_lng") val longitude: Double,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("country_name") val countryName: String,
    @SerializedName("place_id") val placeId: String? = null
) : Serializable
