package eu.mirivo.client.backenddrivenuicore.domain.node

/**
 * StackNodeModel definition
 */
interface StackNode : Node
