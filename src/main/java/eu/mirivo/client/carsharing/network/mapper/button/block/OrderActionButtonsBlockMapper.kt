/*
 * Converts a network buttons block into a ButtonsBlock whose actions are always
 * VehicleCardOrderSheetAction. Each button goes to OrderActionFlexibleButtonMapper, and line and
 * button order is kept.
 */
package eu.mirivo.client.carsharing.network.mapper.button.block

import eu.mirivo.client.carsharing.domain.model.action.VehicleCardOrderSheetAction
import eu.mirivo.client.carsharing.domain.model.button.block.ButtonLine
import eu.mirivo.client.carsharing.domain.model.button.block.ButtonsBlock
import eu.mirivo.client.carsharing.network.model.button.block.ButtonLineNetworkModel
import eu.mirivo.client.carsharing.network.model.button.block.ButtonsBlockNetworkModel

import javax.inject.Inject

class OrderActionButtonsBlockMapper @Inject constructor(
	private val orderActionFlexibleButtonMapper: OrderActionFlexibleButtonMapper,
) {
	/**
	 * Unlike ButtonsBlockMapper, this mapper takes no action mapper, because the action type is
	 * fixed by the injected button mapper.
	 */
	fun map(from: ButtonsBlockNetworkModel): ButtonsBlock<VehicleCardOrderSheetAction> {
		return ButtonsBlock(from.buttonLines.map { mapButtonLine(it) })
	}

	private fun mapButtonLine(from: ButtonLineNetworkModel): ButtonLine<VehicleCardOrderSheetAction> {
		return ButtonLine(from.buttons.map { orderActionFlexibleButtonMapper.map(it) })
	}
}
