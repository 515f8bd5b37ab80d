/*
 * Turns a ride-hailing inline notification into a shared backend-driven UI node. It first builds
 * that library's network model, with a fixed default left asset and a style read from a string,
 * and then lets the shared NodeMapper produce the node.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.backenddrivenuicore.domain.node.InlineNotificationNode
import eu.mirivo.client.backenddrivenuicore.map.NodeMapper
import eu.mirivo.client.backenddrivenuicore.network.node.InlineNotificationNodeNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.InlineNotificationRH
import javax.inject.Inject

class InlineNotificationRHMapper @Inject constructor(
    private val nodeMapper: NodeMapper,
) {
    /**
     * Style matching is exact and case-sensitive. "Success" or an unknown value like "info" both
     * become NEUTRAL.
     */
    fun map(from: InlineNotificationRH): InlineNotificationNode {
        val networkModel = InlineNotificationNodeNetworkModel(
            title = from.viewState.title,
            description = from.viewState.description,
            leadingAsset = InlineNotificationNodeNetworkModel.InlineNotificationNodeAssetNetworkModel.Default,
            style =
                when (from.viewState.style) {
                    "success" -> InlineNotificationNodeNetworkModel.Style.SUCCESS
                    "danger" -> InlineNotificationNodeNetworkModel.Style.DANGER
                    "promo" -> InlineNotificationNodeNetworkModel.Style.PROMO
                    "warning" -> InlineNotificationNodeNetworkModel.Style.WARNING
                    else -> InlineNotificationNodeNetworkModel.Style.NEUTRAL
                },
            null,
            null
        )
        // The unchecked cast throws ClassCastException if NodeMapper returns any other node type
        // for this model.
        return nodeMapper.map(networkModel) as InlineNotificationNode
    }
}
