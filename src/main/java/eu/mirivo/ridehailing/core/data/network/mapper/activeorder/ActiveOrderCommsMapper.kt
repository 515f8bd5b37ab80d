/*
 * Converts an active order comms network response into its domain model and passes any content
 * node through the injected NodeMapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder

import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.map.NodeMapper
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ActiveOrderCommsResponse
import eu.mirivo.ridehailing.core.domain.model.activeorder.ActiveOrderComms
import javax.inject.Inject

class ActiveOrderCommsMapper @Inject constructor(private val nodeMapper: NodeMapper) {
    /**
     * A null content stays null and the node mapper is not called; otherwise the mapped node is
     * stored, even if it is null.
     */
    fun map(from: ActiveOrderCommsResponse) = ActiveOrderComms(
        content = from.content?.let(nodeMapper::map),
    )
}
