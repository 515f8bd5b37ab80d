/*
 * Holds padding per edge, naming the sides leading and trailing; every edge is nullable, so any of
 * them may be absent.
 */
package eu.mirivo.client.backenddrivenuicore.network.common

import com.google.gson.annotations.SerializedName

data class PaddingNetworkModel(
    @SerializedName("top")
    val top: Double?,
    @SerializedName("bottom")
    val bottom: Double?,
    @SerializedName("leading")
    val leading: Double?,
    @SerializedName("trailing")
    val trailing: Double?,
)
