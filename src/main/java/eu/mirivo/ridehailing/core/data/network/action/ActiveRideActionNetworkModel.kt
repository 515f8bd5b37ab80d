package eu.mirivo.ridehailing.core.data.network.action

import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel

/**
 * Base class for Active Ride related actions.
 *
 * @see [ActiveRideActionIdentifier]
 */
open class ActiveRideActionNetworkModel(type: String) : ActionNetworkModel(type)
