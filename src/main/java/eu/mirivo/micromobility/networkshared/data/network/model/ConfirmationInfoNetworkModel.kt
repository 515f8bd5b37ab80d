/*
 * Gson model pairing a required confirmation key with an optional button id.
 */
package eu.mirivo.micromobility.networkshared.data.network.model

import com.google.gson.annotations.SerializedName

class ConfirmationInfoNetworkModel(
    @SerializedName("key") val key: String,
    @SerializedName("button_id") val buttonId: String?,
)
