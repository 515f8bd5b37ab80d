/*
 * Action attached to waiting-time details, with a required type string and optional label text.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName

data class WaitingTimeDetailsAction(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String?
)
