/*
 * Holds a banner node tagged "bolt.vertical_banner". It requires an image node and a title text
 * node, and it has an optional border style and two optional actions, read from the tap_action and
 * view_action keys.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.BorderStyleNetworkModel

data class VerticalBannerNodeNetworkModel(
    @SerializedName("image")
    val image: ImageNodeNetworkModel,
    @SerializedName("title")
    val title: TextNodeNetworkModel,
    @SerializedName("border_style")
    val borderStyle: BorderStyleNetworkModel?,
    @SerializedName("tap_action")
    val tapAction: ActionNetworkModel?,
    @SerializedName("view_action")
    val viewAction: ActionNetworkModel?,
) : NodeNetworkModel("bolt.vertical_banner")
