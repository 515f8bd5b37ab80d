/*
 * Describes a border as a color model plus a width, with the width kept as a raw string.
 */
package eu.mirivo.client.backenddrivenuicore.network.common

import com.google.gson.annotations.SerializedName

data class BorderStyleNetworkModel(
    @SerializedName("color")
    val color: ColorNetworkModel,
    @SerializedName("width")
    val width: String,
)
