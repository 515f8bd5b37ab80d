/*
 * Builds a domain ActionBottomSheet from its network model by handing each part to an injected
 * mapper. The optional top asset goes to ContentAssetMapper, each info block goes to
 * InfoBottomSheetBlockMapper, and the buttons block goes to ButtonsBlockMapper.
 */
package eu.mirivo.client.carsharing.network.mapper.actionbottomsheet

import eu.mirivo.client.carsharing.domain.model.actionbottomsheet.ActionBottomSheet
import eu.mirivo.client.carsharing.network.mapper.button.FlexibleButtonMapper
import eu.mirivo.client.carsharing.network.mapper.button.block.ButtonsBlockMapper
import eu.mirivo.client.carsharing.network.mapper.content.ContentAssetMapper
import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetBlockMapper
import eu.mirivo.client.carsharing.network.model.actionbottomsheet.ActionBottomSheetNetworkModel
import java.io.Serializable
import javax.inject.Inject

class ActionBottomSheetMapper @Inject constructor(
    private val contentAssetMapper: ContentAssetMapper,
    private val infoBottomSheetBlockMapper: InfoBottomSheetBlockMapper,
    private val buttonsBlockMapper: ButtonsBlockMapper,
) {

    /**
     * The caller's actionMapper fixes the button action type ActionT and is only forwarded to
     * ButtonsBlockMapper. A null topAsset stays null, and the blocks keep their order and count.
     */
    fun <ActionT : Serializable> map(
        from: ActionBottomSheetNetworkModel,
        actionMapper: FlexibleButtonMapper.ActionMapper<ActionT>
    ): ActionBottomSheet<ActionT> = ActionBottomSheet(
        topAsset = from.topAsset?.let(contentAssetMapper::map),
        blocks = from.blocks.map(infoBottomSheetBlockMapper::map),
        buttonsBlock = buttonsBlockMapper.map(from.buttonsBlock, actionMapper),
    )
}
