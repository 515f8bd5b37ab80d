/*
 * Gson-mapped padding for content, one optional Float per edge, read from JSON keys ending in _pt
 * into properties named with Dp.
 */
package eu.mirivo.client.carsharing.network.model.content

import com.google.gson.annotations.SerializedName

data class ContentPaddingNetworkModel(
    @SerializedName("top_pt") val topDp: Float?,
    @SerializedName("bottom_pt") val bottomDp: Float?,
    @SerializedName("leading_pt") val leadingDp: Float?,
    @SerializedName("trailing_pt") val trailingDp: Float?,
)
