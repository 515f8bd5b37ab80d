package eu.mirivo.client.crossdomaincore.network.action

import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel

/**
 * Represents a network action model with a specified type.
 *
 * @param type The type of action represented by this network model.
 */
open class HomeActionNetworkModel(type: String) : ActionNetworkModel(type)
