/*
 * Open-link action tagged "commsmodal.open_link", whose url the mapper copies into OpenLinkAction.
 */
package eu.mirivo.client.commsmodalcore.network.action

import com.google.gson.annotations.SerializedName

data class CommsModalOpenLinkNetworkModel(
    @SerializedName("url")
    val url: String,
) : CommsModalActionNetworkModel("commsmodal.open_link")
