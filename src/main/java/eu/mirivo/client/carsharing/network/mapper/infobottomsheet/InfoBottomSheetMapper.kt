/*
 * Converts the network model of an info bottom sheet into the domain model. It hands each block to
 * InfoBottomSheetBlockMapper in its original order. It maps the optional top asset only when
 * present, and always builds the close button with its style mapped by
 * CarsharingButtonStyleMapper.
 */
package eu.mirivo.client.carsharing.network.mapper.infobottomsheet

import eu.mirivo.client.carsharing.domain.model.infobottomsheet.InfoBottomSheet
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper
import eu.mirivo.client.carsharing.network.mapper.content.ContentAssetMapper
import eu.mirivo.client.carsharing.network.model.infobottomsheet.InfoBottomSheetNetworkModel

import javax.inject.Inject

class InfoBottomSheetMapper @Inject internal constructor(
    private val contentAssetMapper: ContentAssetMapper,
    private val infoBottomSheetBlockMapper: InfoBottomSheetBlockMapper,
    private val buttonStyleMapper: CarsharingButtonStyleMapper,
) {

    /**
     * A missing top asset stays null, while closeButton is always mapped.
     */
    fun map(from: InfoBottomSheetNetworkModel): InfoBottomSheet {
        return InfoBottomSheet(
            topAsset = from.topAsset?.let(contentAssetMapper::map),
            blocks = from.blocks.map(infoBottomSheetBlockMapper::map),
            closeButton = mapButton(from.closeButton),
        )
    }

    /**
     * Keeps the title unchanged and converts only the network uiType into a domain button type.
     */
    private fun mapButton(from: InfoBottomSheetNetworkModel.Button): InfoBottomSheet.Button {
        return InfoBottomSheet.Button(
            title = from.title,
            style = buttonStyleMapper.map(from.uiType)
        )
    }
}
