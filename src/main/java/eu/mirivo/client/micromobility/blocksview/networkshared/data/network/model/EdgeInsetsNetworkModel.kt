package eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped padding for four sides, named leading and trailing rather than left and right; any
 * missing side deserializes to null.
 */
data class EdgeInsetsNetworkModel(
    @SerializedName("leading")
    val leading: Int?,
    @SerializedName("top")
    val top: Int?,
    @SerializedName("trailing")
    val trailing: Int?,
    @SerializedName("bottom")
    val bottom: Int?,
)
