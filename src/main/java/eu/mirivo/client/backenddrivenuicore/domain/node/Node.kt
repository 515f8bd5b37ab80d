package eu.mirivo.client.backenddrivenuicore.domain.node

import java.io.Serializable

/**
 * Node model definition
 */
interface Node : Serializable {
    /**
     * Type identifier of the node
     */
    val type: String
}
