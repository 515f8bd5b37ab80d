/*
 * Gson-mapped record of how far a bottom sheet was revealed, given as the last block shown and the
 * last element seen in it.
 */
package eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model

import com.google.gson.annotations.SerializedName

data class BottomSheetPeekStateNetworkModel(
    @SerializedName("last_shown_block_id")
    val lastShownBlockId: String,
    @SerializedName("last_element_shown")
    val lastElementShown: LastElementShown,
) {

    /**
     * Row index within that block plus the Float share of that row that was visible.
     */
    data class LastElementShown(
        @SerializedName("row_index")
        val rowIndex: Int,
        @SerializedName("visible_part")
        val visiblePart: Float,
    )
}
