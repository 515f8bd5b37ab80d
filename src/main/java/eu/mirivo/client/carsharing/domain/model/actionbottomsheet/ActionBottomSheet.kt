/*
 * Models a bottom sheet built from an optional top asset, a list of info blocks and a buttons
 * block.
 */
package eu.mirivo.client.carsharing.domain.model.actionbottomsheet

import eu.mirivo.client.carsharing.domain.model.button.block.ButtonsBlock
import eu.mirivo.client.carsharing.domain.model.content.ContentAsset
import eu.mirivo.client.carsharing.domain.model.infobottomsheet.InfoBottomSheetBlock
import java.io.Serializable

/**
 * Generic over the action type so button actions stay typed, and ActionT must be Serializable so
 * the whole sheet can be serialized.
 */
data class ActionBottomSheet<ActionT : Serializable>(
    val topAsset: ContentAsset?,
    val blocks: List<InfoBottomSheetBlock>,
    val buttonsBlock: ButtonsBlock<ActionT>
): Serializable
