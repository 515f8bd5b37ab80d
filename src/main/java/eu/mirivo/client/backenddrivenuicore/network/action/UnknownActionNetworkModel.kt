/*
 * Holds an unrecognized action type string, reused as the model's type.
 */
package eu.mirivo.client.backenddrivenuicore.network.action

data class UnknownActionNetworkModel(val unknownActionType: String) : ActionNetworkModel(unknownActionType)
