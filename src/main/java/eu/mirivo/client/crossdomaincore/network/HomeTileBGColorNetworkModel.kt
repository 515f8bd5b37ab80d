/*
 * Pairs a required default background color with an optional highlighted one, read by Gson from
 * matching JSON keys.
 */
package eu.mirivo.client.crossdomaincore.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel

data class HomeTileBGColorNetworkModel (
    @SerializedName("default") val default: ColorNetworkModel,
    @SerializedName("highlighted") val highlighted: ColorNetworkModel?
)
