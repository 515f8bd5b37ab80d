/*
 * Carries destination settings, namely the distance in meters parsed from
 * refresh_distance_in_meters.
 */
package eu.mirivo.searchaddress.core.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DestinationSettingsResponse(

    @SerializedName("refresh_distance_in_meters")
    val refreshDistance: Double,

) : Serializable
