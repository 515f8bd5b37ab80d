/*
 * Describes a circular geofence, read via Gson keys, and whether entering or leaving it should
 * trigger a notification.
 */
package eu.mirivo.ridehailing.core.domain.model.geofencing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GeofencingRegion(
    @SerializedName("center")
    val center: GeofencingRegionCenter,
    @SerializedName("radius")
    val radius: Double,
    @SerializedName("notify_on_entry")
    val notifyOnEntry: Boolean,
    @SerializedName("notify_on_exit")
    val notifyOnExit: Boolean
) : Serializable
