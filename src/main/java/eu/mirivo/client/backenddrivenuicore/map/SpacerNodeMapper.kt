/*
 * Maps a spacer network model to a domain Spacer that carries nothing but its type.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.Spacer
import eu.mirivo.client.backenddrivenuicore.network.node.SpacerNodeNetworkModel

import javax.inject.Inject

class SpacerNodeMapper @Inject constructor() {

    fun map(
        from: SpacerNodeNetworkModel,
    ): Spacer {
        return Spacer(
            type = from.type
        )
    }
}
