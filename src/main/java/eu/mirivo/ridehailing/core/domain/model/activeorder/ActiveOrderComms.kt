/*
 * Holds the active order's communication content as an optional backend-driven UI node; null means
 * there is none.
 */
package eu.mirivo.ridehailing.core.domain.model.activeorder

import eu.mirivo.client.backenddrivenuicore.domain.node.Node

data class ActiveOrderComms(
    val content: Node?
)
