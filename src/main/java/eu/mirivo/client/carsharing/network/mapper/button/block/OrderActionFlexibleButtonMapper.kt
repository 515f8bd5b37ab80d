/*
 * Maps a single network button into a flexible button whose action is a
 * VehicleCardOrderSheetAction. Style, state, interaction type, display content, overlay content
 * and assets are handled by BaseFlexibleButtonMapper, which receives those mappers through the
 * constructor. This class supplies only the action step. That step runs in two stages: the action
 * JSON is first read as a CarsharingOrderAction, and that result is then converted into the
 * order-sheet action.
 */
package eu.mirivo.client.carsharing.network.mapper.button.block

import com.google.gson.JsonObject

import eu.mirivo.client.carsharing.domain.model.action.CarsharingOrderAction
import eu.mirivo.client.carsharing.domain.model.action.VehicleCardOrderSheetAction
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonInteractionTypeMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper
import eu.mirivo.client.carsharing.network.mapper.action.CarsharingOrderActionMapper
import eu.mirivo.client.carsharing.network.mapper.action.VehicleCardOrderSheetActionMapper
import eu.mirivo.client.carsharing.network.mapper.button.BaseFlexibleButtonMapper
import eu.mirivo.client.carsharing.network.mapper.button.CarsharingButtonStateMapper
import eu.mirivo.client.carsharing.network.mapper.overlay.CarsharingOverlayContentMapper
import eu.mirivo.client.displaycontent.domain.mapper.DisplayContentMapper
import eu.mirivo.client.displaycontent.domain.model.DisplayContent

import javax.inject.Inject

/**
 * The first six mappers are only forwarded to the base class. Only the last two are kept as
 * fields, for use in mapAction.
 */
class OrderActionFlexibleButtonMapper @Inject constructor(
	buttonStyleMapper: CarsharingButtonStyleMapper,
	buttonStateMapper: CarsharingButtonStateMapper,
	buttonInteractionTypeMapper: CarsharingButtonInteractionTypeMapper,
	displayContentMapper: DisplayContentMapper,
	overlayContentMapper: CarsharingOverlayContentMapper,
	assetMapper: CarsharingAssetMapper,
	private val orderActionMapper: CarsharingOrderActionMapper,
	private val vehicleCardOrderSheetActionMapper: VehicleCardOrderSheetActionMapper,
) : BaseFlexibleButtonMapper<VehicleCardOrderSheetAction>(
	buttonStyleMapper = buttonStyleMapper,
	buttonStateMapper = buttonStateMapper,
	buttonInteractionTypeMapper = buttonInteractionTypeMapper,
	displayContentMapper = displayContentMapper,
	overlayContentMapper = overlayContentMapper,
	assetMapper = assetMapper
) {
	/**
	 * Overrides the base class's action step. Each of the three content arguments may be null and
	 * is passed on without change.
	 */
	override fun mapAction(
		jsonObject: JsonObject,
		preActionDisplayContent: DisplayContent?,
		postActionDisplayContent: DisplayContent?,
		offlineOverlayContent: CarsharingOverlayContent?
	): VehicleCardOrderSheetAction {
		// The display and overlay content goes only into this first stage. The second stage sees
		// nothing but the resulting order action.
		val orderAction: CarsharingOrderAction = orderActionMapper.map(
			from = jsonObject,
			preActionDisplayContent = preActionDisplayContent,
			postActionDisplayContent = postActionDisplayContent,
			offlineOverlayContent = offlineOverlayContent
		)
		return vehicleCardOrderSheetActionMapper.map(orderAction)
	}
}
