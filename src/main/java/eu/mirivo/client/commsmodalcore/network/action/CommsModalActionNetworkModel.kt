/*
 * Open base type for comms-modal actions, passing each subtype's type string upward.
 */
package eu.mirivo.client.commsmodalcore.network.action

import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel

open class CommsModalActionNetworkModel(type: String) : ActionNetworkModel(type)
