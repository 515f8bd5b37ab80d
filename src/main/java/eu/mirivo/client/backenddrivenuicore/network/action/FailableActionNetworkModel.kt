package eu.mirivo.client.backenddrivenuicore.network.action

/**
 * Class for successful/failed action logic
 */
data class FailableActionNetworkModel(
    val action: ActionNetworkModel,
    val onFailure: ActionNetworkModel
) : ActionNetworkModel("bolt.failable")
