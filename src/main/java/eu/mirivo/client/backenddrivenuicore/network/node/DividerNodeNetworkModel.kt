/*
 * Describes a divider node tagged "bolt.divider". Its colour, width and height are all nullable,
 * so Gson leaves any key missing from the JSON as null.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.DimensionsNetworkModel

data class DividerNodeNetworkModel(
    @SerializedName("background_color")
    val backgroundColor: ColorNetworkModel?,
    @SerializedName("width")
    val width: DimensionsNetworkModel?,
    @SerializedName("height")
    val height: DimensionsNetworkModel?,
) : NodeNetworkModel(
    type = "bolt.divider",
)
