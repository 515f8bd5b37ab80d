/*
 * One Gson-mapped geofence: an id, its region, the payload to show, whether it repeats, and an
 * optional callback request.
 */
package eu.mirivo.ridehailing.core.domain.model.geofencing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GeofencingItem(
    @SerializedName("id")
    val id: String,

    @SerializedName("region")
    val region: GeofencingRegion,

    @SerializedName("payload")
    val payload: GeofencingPayload,

    @SerializedName("repeats")
    val repeats: Boolean,

    @SerializedName("callback")
    val callback: GeofencingCallback?,
) : Serializable
