/*
 * Payload of a push notification that carries a live activity status, tagged by a type string.
 */
package eu.mirivo.client.carsharing.network.model.liveactivity

import com.google.gson.annotations.SerializedName

data class LiveActivityPushNotificationContentNetworkModel(
    @SerializedName("type") val type: String,
    @SerializedName("live_activity_status") val liveActivityStatus: LiveActivityStatusNetworkModel,
)
