/*
 * Gives nullable top and bottom safe-area inset flags, read from the JSON keys "top" and "bottom".
 */
package eu.mirivo.client.backenddrivenuicore.network.common

import com.google.gson.annotations.SerializedName

data class SafeAreaSpecNetworkModel(
    @SerializedName("top")
    val insetTop: Boolean?,
    @SerializedName("bottom")
    val insetBottom: Boolean?,
)
