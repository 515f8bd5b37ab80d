/*
 * Gson wrapper around the "blocks" JSON array, each entry deserialized as a BlockNetworkModel.
 */
package eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model

import com.google.gson.annotations.SerializedName

data class BottomViewNetworkModel(
    @SerializedName("blocks")
    val blocks: List<BlockNetworkModel>,
)
