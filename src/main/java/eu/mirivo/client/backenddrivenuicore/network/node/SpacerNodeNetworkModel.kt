/*
 * Describes a spacer node tagged "bolt.spacer"; it has no fields of its own.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

class SpacerNodeNetworkModel : NodeNetworkModel(type = "bolt.spacer")
