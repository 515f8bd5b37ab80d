/*
 * Home action that carries the node to show as bottom sheet content.
 */
package eu.mirivo.client.crossdomaincore.domain.action

import eu.mirivo.client.backenddrivenuicore.domain.node.Node

data class HomeOpenBottomSheetAction(
    val content: Node,
) : HomeAction
