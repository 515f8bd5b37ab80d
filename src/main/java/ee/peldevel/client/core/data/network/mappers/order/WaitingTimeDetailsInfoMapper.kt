/*
 * Turns the optional waiting-time details of an order response into domain info, mapping the
 * action by its type string.
 */
package ee.peldevel.client.core.data.network.mappers.order

import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.WaitingTimeDetailsNetworkModel
import eu.mirivo.ridehailing.core.domain.model.WaitingTimeDetailsAction
import eu.mirivo.ridehailing.core.domain.model.WaitingTimeDetailsInfo
import javax.inject.Inject

class WaitingTimeDetailsInfoMapper @Inject constructor() {

    fun map(from: OrderResponse): WaitingTimeDetailsInfo? {
        // Returns null when the response has no details; an action of unknown type makes mapAction
        // return null, and requireNotNull then throws IllegalArgumentException.
        return from.waitingTimeDetailsNetworkModel?.let {
            WaitingTimeDetailsInfo(
                titleHtml = it.titleHtml,
                descriptionHtml = it.descriptionHtml,
                action = requireNotNull(value = mapAction(it)),
            )
        }
    }

    private fun mapAction(waitingTimeDetailsNetworkModel: WaitingTimeDetailsNetworkModel): WaitingTimeDetailsAction? {
        return when (waitingTimeDetailsNetworkModel.action.type) {
            // A text action needs non-null text, else requireNotNull throws; contact options carry
            // no data.
            TYPE_TEXT -> WaitingTimeDetailsAction.WaitingTimeDetailsText(
                requireNotNull(waitingTimeDetailsNetworkModel.action.text)
            )
            TYPE_CONTACT_OPTIONS -> WaitingTimeDetailsAction.WaitingTimeDetailsContactOptions
            else -> null
        }
    }

    /**
     * Type strings as sent in the network action model.
     */
    private companion object {
        const val TYPE_TEXT = "text"
        const val TYPE_CONTACT_OPTIONS = "contact_options"
    }
}
