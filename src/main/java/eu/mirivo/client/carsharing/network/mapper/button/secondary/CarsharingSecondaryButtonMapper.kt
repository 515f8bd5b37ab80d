/*
 * Converts a network secondary button into a domain SecondaryButton, choosing the Circle or
 * Progress variant from the network subtype. Both variants map id, title, action, state and
 * pre-action and post-action display content in the same way. Progress also builds its
 * ProgressData: only the track color goes through ColorMapper, while percentage, text and icon URL
 * are copied as received.
 */
package eu.mirivo.client.carsharing.network.mapper.button.secondary

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonState
import eu.mirivo.client.carsharing.domain.model.button.SecondaryButton
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.mapper.button.CarsharingButtonStateMapper
import eu.mirivo.client.carsharing.network.model.button.SecondaryButtonNetworkModel
import eu.mirivo.client.displaycontent.domain.mapper.DisplayContentMapper

import javax.inject.Inject

class CarsharingSecondaryButtonMapper @Inject constructor(
	private val displayContentMapper: DisplayContentMapper,
	private val buttonStateMapper: CarsharingButtonStateMapper,
	private val backendActionMapper: BackendActionMapper,
	private val colorMapper: ColorMapper,
) {
	/**
	 * Optional fields stay null when absent, except state, which falls back to ENABLED as the
	 * remote state.
	 */
	fun map(from: SecondaryButtonNetworkModel): SecondaryButton {
		// This when is used as an expression and has no else branch, so it compiles only while
		// these two are the only subtypes. A new subtype would stop compilation here until a
		// branch is added.
		return when (from) {
			is SecondaryButtonNetworkModel.Circle -> SecondaryButton.Circle(
				id = from.id,
				iconUrl = from.iconUrl,
				title = from.title,
				action = from.action?.let { backendActionMapper.map(it) },
				remoteState = from.state?.let { buttonStateMapper.map(it) } ?: CarsharingButtonState.ENABLED,
				preActionDisplayContent = from.preActionDisplayContent?.let { displayContentMapper.map(it) },
				postActionDisplayContent = from.postActionDisplayContent?.let { displayContentMapper.map(it) },
			)
			is SecondaryButtonNetworkModel.Progress -> SecondaryButton.Progress(
				id = from.id,
				title = from.title,
				action = from.action?.let { backendActionMapper.map(it) },
				remoteState = from.state?.let { buttonStateMapper.map(it) } ?: CarsharingButtonState.ENABLED,
				progress = SecondaryButton.Progress.ProgressData(
					percentage = from.progress.percentage,
					trackColor = colorMapper.map(from.progress.trackColor),
					text = from.progress.text,
					iconUrl = from.progress.iconUrl,
				),
				preActionDisplayContent = from.preActionDisplayContent?.let { displayContentMapper.map(it) },
				postActionDisplayContent = from.postActionDisplayContent?.let { displayContentMapper.map(it) },
			)
		}
	}
}
