/*
 * Notification content for a geofence: a title, body text and a deeplink, all required strings.
 */
package eu.mirivo.ridehailing.core.domain.model.geofencing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GeofencingPayload(
    @SerializedName("title")
    val title: String,

    @SerializedName("body")
    val body: String,

    @SerializedName("deeplink")
    val deeplink: String,
) : Serializable
