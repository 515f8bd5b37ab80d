/*
 * Domain form of a modal's content: a body node, an optional footer, a close-button flag and an
 * optional color int.
 */
package eu.mirivo.client.commsmodalcore.domain

import eu.mirivo.client.backenddrivenuicore.domain.node.Node

import java.io.Serializable

data class CommsModalParams(
    val body: Node,
    val footer: Node?,
    val hasCloseButton: Boolean,
    val backgroundColor: Int?,
) : Serializable
