/*
 * Phone verification config reply: an optional list of channels and the optional id of the
 * selected one.
 */
package eu.mirivo.client.user.data.network.model

import com.google.gson.annotations.SerializedName

class PhoneVerificationConfigResponse(
    @SerializedName("channels")
    val channels: List<VerificationChannelResponse>?,
    @SerializedName("selected_channel_id")
    val selectedChannelId: String?,
)
