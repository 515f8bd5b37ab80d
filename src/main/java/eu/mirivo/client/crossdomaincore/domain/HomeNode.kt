/*
 * A sealed Node subtype, so every implementation must be in this module and package.
 */
package eu.mirivo.client.crossdomaincore.domain

import eu.mirivo.client.backenddrivenuicore.domain.node.Node

sealed interface HomeNode : Node
