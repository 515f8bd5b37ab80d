/*
 * Gson model of a button's label, its optional meta text and its visual style.
 */
package eu.mirivo.client.rentals.common.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.MainButtonNodeNetworkModel

data class ButtonDataNetworkModel(
    @SerializedName("text")
    val text: String,
    @SerializedName("meta_text")
    val metaText: String?,
    @Deprecated("Deprecated in favor of 'style' property")
    @SerializedName("ui_type")
    val uiType: String,
    @SerializedName("style")
    val style: MainButtonNodeNetworkModel.MainButtonNodeStyle?,
)
