/*
 * Converts a network content-blocks-list block into its domain form, copying id and title
 * unchanged and turning each nested block into an info bottom sheet block through
 * InfoBottomSheetBlockMapper.
 */
package eu.mirivo.client.carsharing.network.mapper.content

import eu.mirivo.client.carsharing.domain.model.content.CarsharingContentBlock
import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetBlockMapper
import eu.mirivo.client.carsharing.network.model.content.CarsharingContentBlockNetworkModel
import javax.inject.Inject

class CardBlockContentBlocksListMapper @Inject constructor(
    private val infoBottomSheetBlockMapper: InfoBottomSheetBlockMapper,
) {

    /**
     * Block order is preserved, and an empty blocks list gives an empty domain list.
     */
    fun map(from: CarsharingContentBlockNetworkModel.ContentBlocksList) =
        CarsharingContentBlock.ContentBlocksList(
            id = from.id,
            title = from.payload.title,
            blocks = from.payload.blocks.map { infoBottomSheetBlockMapper.map(it) },
        )
}
