/*
 * Converts a popup received from the backend into the domain popup, copying title and text and
 * converting each button in the order given. Button styles go through a style mapper that the
 * class builds itself, while button actions go through the injected backend action mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.popup

import eu.mirivo.client.carsharing.domain.model.popup.CarsharingPopup
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.mapper.style.MainButtonNodeStyleMapper
import eu.mirivo.client.carsharing.network.model.popup.CarsharingPopupNetworkModel

/**
 * Maps [CarsharingPopupNetworkModel] to [CarsharingPopup].
 */
internal class CarsharingPopupMapper(
    private val backendActionMapper: BackendActionMapper,
) {

    /**
     * Built on the first button mapped, not at construction, so a popup with no buttons never
     * creates it; it is not injected, so every instance uses its own.
     */
    private val mainButtonNodeStyleMapper by lazy { MainButtonNodeStyleMapper() }

    /**
     * @param from network model
     * @return domain model
     */
    fun map(
        from: CarsharingPopupNetworkModel,
    ) = CarsharingPopup(
        title = from.title,
        text = from.text,
        buttons = from.buttons.map(::mapButton)
    )

    /**
     * Maps network [CarsharingPopupNetworkModel.Button] to domain [CarsharingPopup.Button].
     *
     * @param from network model
     * @return domain model
     */
    private fun mapButton(
        from: CarsharingPopupNetworkModel.Button,
    ) = CarsharingPopup.Button(
        title = from.title,
        style = mainButtonNodeStyleMapper.mapNetworkToDomain(from.style),
        action = backendActionMapper.map(from.action)
    )

}
