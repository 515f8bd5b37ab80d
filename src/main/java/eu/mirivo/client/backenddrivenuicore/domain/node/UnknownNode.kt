package eu.mirivo.client.backenddrivenuicore.domain.node

/**
 * Special node used to indicate that the original node type is unknown to the SDK.
 */
public data class UnknownNode(
    override val type: String,
) : Node
