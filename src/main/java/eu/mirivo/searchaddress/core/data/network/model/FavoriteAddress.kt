/*
 * Gson model of a favourite address. Address and coordinates are non-null, while id, name, icon
 * type and location type are nullable and become null when missing.
 */
package eu.mirivo.searchaddress.core.data.network.model

import com.google.gson.annotations.SerializedName

data class FavoriteAddress(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("address")
    val address: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lng")
    val lng: Double,

    @SerializedName("icon")
    val iconType: String?,

    @SerializedName("location_type")
    val locationType: String?
)
