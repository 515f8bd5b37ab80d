/*
 * Plain blocks-view payload: the block list plus an optional separator, with no bottom-sheet
 * settings.
 */
package eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model

import com.google.gson.annotations.SerializedName

data class BlocksViewNetworkModel(
    @SerializedName("blocks") val blocks: List<BlockNetworkModel>,
    @SerializedName("blocks_separator") val blocksSeparator: BlocksSeparatorNetworkModel?,
)
