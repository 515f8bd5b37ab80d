/*
 * Holds a geofence centre's latitude and longitude, read from JSON keys lat and lng.
 */
package eu.mirivo.ridehailing.core.domain.model.geofencing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GeofencingRegionCenter(
    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lng")
    val lng: Double
) : Serializable
