/*
 * One selectable cancellation reason: type identifies it, fieldFormat and title describe it, and
 * hint is optional.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.cancellation

import com.google.gson.annotations.SerializedName

class CancelRideReasonNetworkModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("field_format")
    val fieldFormat: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("hint")
    val hint: String?,
)
