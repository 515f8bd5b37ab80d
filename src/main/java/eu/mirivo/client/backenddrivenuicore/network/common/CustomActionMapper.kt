/*
 * Declares a single-method mapper that turns one kind of action network model into a domain
 * action.
 */
package eu.mirivo.client.backenddrivenuicore.network.common

import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel

/**
 * Implementations of this interface should be able to map [InputActionNetworkModel] to [OutputDomainModel].
 */
fun interface CustomActionMapper<
    InputActionNetworkModel : ActionNetworkModel,
    OutputDomainModel : Action> {

    /**
     * Returns null when it yields no action; toParentMapper lets it hand nested actions back to
     * the parent mapper together with a node mapper, and nodeMapper maps any nodes the action
     * holds.
     */
    fun map(
        from: InputActionNetworkModel,
        toParentMapper: (ActionNetworkModel, (NodeNetworkModel) -> Node) -> Action,
        nodeMapper: (NodeNetworkModel) -> Node
    ): OutputDomainModel?
}
