/*
 * Gson-annotated modal payload whose fields bind to snake_case JSON keys such as has_close_button.
 */
package eu.mirivo.client.commsmodalcore.network

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel

/**
 * The close-button flag and background color are nullable, so a JSON key left out reads as null.
 */
data class CommsModalResponse(
    @SerializedName("body")
    val body: NodeNetworkModel,
    @SerializedName("footer")
    val footer: NodeNetworkModel?,
    @SerializedName("has_close_button")
    val hasCloseButton: Boolean?,
    @SerializedName("background_color")
    val backgroundColor: ColorNetworkModel?,
)
