/*
 * Converts server overlay descriptions into domain CarsharingOverlayContent: a fullscreen done
 * screen, a fullscreen loading screen, or a popup with buttons. Each variant copies title and text
 * unchanged. Its optional analytics screen is mapped only when present. Popup buttons take their
 * style from CarsharingButtonStyleMapper and their optional action from BackendActionMapper, and
 * the action is narrowed to OverlayPopupAction.
 */
package eu.mirivo.client.carsharing.network.mapper.overlay

import eu.mirivo.client.carsharing.domain.model.action.backend.OverlayPopupAction
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent
import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.model.CarsharingOverlayContentNetworkModel
import javax.inject.Inject

class CarsharingOverlayContentMapper @Inject constructor(
    private val buttonStyleMapper: CarsharingButtonStyleMapper,
    private val analyticsMapper: CarsharingAnalyticsMapper,
    private val backendActionMapper: BackendActionMapper,
) {

    fun map(from: CarsharingOverlayContentNetworkModel): CarsharingOverlayContent {
        // The when has no else branch, so the compiler forces a branch here for every subtype of
        // the network model.
        return when (from) {
            is CarsharingOverlayContentNetworkModel.FullscreenDone -> mapFullscreenDone(from)
            is CarsharingOverlayContentNetworkModel.FullscreenLoading -> mapFullscreenLoading(from)
            is CarsharingOverlayContentNetworkModel.PopUp -> mapPopUp(from)
        }
    }

    /**
     * A null analyticsScreen stays null; analyticsMapper is called only for a non-null value.
     */
    private fun mapFullscreenDone(model: CarsharingOverlayContentNetworkModel.FullscreenDone): CarsharingOverlayContent.FullscreenDone {
        return CarsharingOverlayContent.FullscreenDone(
            title = model.title,
            text = model.text,
            analyticsScreen = model.analyticsScreen?.let { analyticsMapper.map(it) },
        )
    }

    private fun mapFullscreenLoading(model: CarsharingOverlayContentNetworkModel.FullscreenLoading): CarsharingOverlayContent.FullscreenLoading {
        return CarsharingOverlayContent.FullscreenLoading(
            title = model.title,
            text = model.text,
            analyticsScreen = model.analyticsScreen?.let { analyticsMapper.map(it) },
        )
    }

    /**
     * Buttons keep their server order, and an empty list gives a popup with no buttons.
     */
    private fun mapPopUp(model: CarsharingOverlayContentNetworkModel.PopUp): CarsharingOverlayContent.PopUp<OverlayPopupAction> {
        return CarsharingOverlayContent.PopUp(
            title = model.title,
            text = model.text,
            buttons = model.buttons.map { mapButton(it) },
            analyticsScreen = model.analyticsScreen?.let { analyticsMapper.map(it) },
        )
    }

    /**
     * Style is always mapped. A missing action stays null. Any action BackendActionMapper returns
     * that is not an OverlayPopupAction makes the cast throw ClassCastException.
     */
    private fun mapButton(
        model: CarsharingOverlayContentNetworkModel.PopUp.Button,
    ): CarsharingOverlayContent.PopUp.Button<OverlayPopupAction> {
        return CarsharingOverlayContent.PopUp.Button(
            title = model.title,
            style = buttonStyleMapper.map(model.style),
            action = model.action?.let { backendActionMapper.map(it) as OverlayPopupAction },
        )
    }
}
