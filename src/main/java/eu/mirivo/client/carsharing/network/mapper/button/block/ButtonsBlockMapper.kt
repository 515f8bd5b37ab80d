/*
 * Converts a network buttons block into a domain ButtonsBlock, line by line and then button by
 * button, with each button built by FlexibleButtonMapper. The order of lines and of buttons is
 * kept as received.
 */
package eu.mirivo.client.carsharing.network.mapper.button.block

import eu.mirivo.client.carsharing.domain.model.button.block.ButtonLine
import eu.mirivo.client.carsharing.domain.model.button.block.ButtonsBlock
import eu.mirivo.client.carsharing.network.mapper.button.FlexibleButtonMapper
import eu.mirivo.client.carsharing.network.model.button.block.ButtonLineNetworkModel
import eu.mirivo.client.carsharing.network.model.button.block.ButtonsBlockNetworkModel

import java.io.Serializable

import javax.inject.Inject

class ButtonsBlockMapper @Inject constructor(
	private val flexibleButtonMapper: FlexibleButtonMapper,
) {
	/**
	 * The same actionMapper is passed to every button, so one call fixes the action type for the
	 * whole block. An empty line list gives an empty block.
	 */
	fun <ActionT : Serializable> map(from: ButtonsBlockNetworkModel, actionMapper: FlexibleButtonMapper.ActionMapper<ActionT>): ButtonsBlock<ActionT> {
		return ButtonsBlock(from.buttonLines.map { mapButtonLine(it, actionMapper) })
	}

	private fun <ActionT : Serializable> mapButtonLine(from: ButtonLineNetworkModel, actionMapper: FlexibleButtonMapper.ActionMapper<ActionT>): ButtonLine<ActionT> {
		return ButtonLine(from.buttons.map { flexibleButtonMapper.map(it, actionMapper) })
	}
}
