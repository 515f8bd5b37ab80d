/*
 * Pairs a push token string with the service that issued it, for Gson serialization.
 */
package eu.mirivo.client.core.pushnotification.domain.model

import com.google.gson.annotations.SerializedName

data class PushToken(
    @SerializedName("token")
    val token: String,
    @SerializedName("type")
    val type: PushService
)
