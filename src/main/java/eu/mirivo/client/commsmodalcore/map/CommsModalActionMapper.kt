/*
 * Turns comms-modal network actions into domain actions by checking their runtime subtype. The
 * result is chosen only from the network object's class. Adding a new network action subclass
 * needs a matching branch here, or mapping that action fails.
 */
package eu.mirivo.client.commsmodalcore.map

import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.CustomActionMapper
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.commsmodalcore.domain.CloseModalAction
import eu.mirivo.client.commsmodalcore.domain.CommsModalAction
import eu.mirivo.client.commsmodalcore.domain.OpenLinkAction
import eu.mirivo.client.commsmodalcore.network.action.CommsModalActionNetworkModel
import eu.mirivo.client.commsmodalcore.network.action.CommsModalCloseNetworkModel
import eu.mirivo.client.commsmodalcore.network.action.CommsModalOpenLinkNetworkModel

import javax.inject.Inject

class CommsModalActionMapper @Inject constructor() : CustomActionMapper<CommsModalActionNetworkModel, CommsModalAction> {
    /**
     * Returns a domain action for one network action and throws for any subtype it does not
     * handle.
     */
    override fun map(
        from: CommsModalActionNetworkModel,
        toParentMapper: (ActionNetworkModel, (NodeNetworkModel) -> Node) -> Action,
        nodeMapper: (NodeNetworkModel) -> Node,
    ): CommsModalAction {
        // A close model maps to the shared CloseModalAction object, and an open-link model maps to
        // an OpenLinkAction with its url copied. Any other CommsModalActionNetworkModel throws
        // IllegalArgumentException, and the message names its type string.
        return when (from) {
            is CommsModalCloseNetworkModel -> CloseModalAction
            is CommsModalOpenLinkNetworkModel -> OpenLinkAction(from.url)
            else -> throw IllegalArgumentException("Unknown comms modal action type: ${from.type}")
        }
    }
}
