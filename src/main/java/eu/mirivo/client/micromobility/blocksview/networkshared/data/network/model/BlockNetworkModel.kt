/*
 * Gson-mapped shape of one block: a required id, its list of rows and insets that may be null.
 */
package eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model

import com.google.gson.annotations.SerializedName

data class BlockNetworkModel(
    @SerializedName("id") val id: String,
    @SerializedName("rows") val rows: List<BlockRowNetworkModel>,
    @SerializedName("insets") val insets: EdgeInsetsNetworkModel?,
)
