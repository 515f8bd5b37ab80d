/*
 * Turns a backend user message into its domain form. The id, title and text are copied unchanged.
 * The dismiss policy is resolved with a default. A button is built only when the network model has
 * one, and its action goes through the injected backend action mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.webview

import eu.mirivo.client.carsharing.domain.model.action.backend.UserMessageAction
import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessage
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.model.CarsharingUserMessageNetworkModel
import javax.inject.Inject

class CarsharingUserMessageMapper @Inject constructor(
    private val backendActionMapper: BackendActionMapper,
) {
    fun map(from: CarsharingUserMessageNetworkModel): CarsharingUserMessage {
        return CarsharingUserMessage(
            id = from.id,
            title = from.title,
            text = from.text,
            dismissPolicy = mapDismissPolicy(from.dismissPolicy),
            button = from.button?.let { mapButton(it) }
        )
    }

    /**
     * A null policy maps to Auto, so Auto is the default whenever the backend leaves the field
     * out. The when has no else branch, so a new network policy value won't compile until it is
     * handled here.
     */
    private fun mapDismissPolicy(from: CarsharingUserMessageNetworkModel.DismissPolicy?): CarsharingUserMessage.DismissPolicy {
        return when (from) {
            CarsharingUserMessageNetworkModel.DismissPolicy.Auto -> CarsharingUserMessage.DismissPolicy.Auto
            CarsharingUserMessageNetworkModel.DismissPolicy.NoDismiss -> CarsharingUserMessage.DismissPolicy.NoDismiss
            null -> CarsharingUserMessage.DismissPolicy.Auto
        }
    }

    /**
     * The cast expects the backend action mapper to return a UserMessageAction. Any other result
     * throws ClassCastException and stops the whole message from mapping.
     */
    private fun mapButton(from: CarsharingUserMessageNetworkModel.Button): CarsharingUserMessage.Button {
        return CarsharingUserMessage.Button(
            text = from.text,
            action = backendActionMapper.map(from.action) as UserMessageAction,
        )
    }
}
