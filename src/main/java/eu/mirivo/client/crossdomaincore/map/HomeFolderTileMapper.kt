/*
 * Converts a folder tile network model into a HomeFolderTile node. The content is mapped
 * recursively through the caller's toParentMapper. The background goes through
 * HomeTileBackgroundColorMapper and the border through BorderStyleMapper. The action goes to
 * ActionMapper together with the same toParentMapper, so nodes nested inside the action are mapped
 * the same way.
 */
package eu.mirivo.client.crossdomaincore.map

import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import eu.mirivo.client.backenddrivenuicore.domain.common.BorderStyle
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.map.BorderStyleMapper
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.crossdomaincore.domain.HomeFolderTile
import eu.mirivo.client.crossdomaincore.domain.HomeTileBgColor
import eu.mirivo.client.crossdomaincore.network.HomeFolderTileNetworkModel
import javax.inject.Inject

class HomeFolderTileMapper @Inject constructor(
    private val homeTileBackgroundColorMapper: HomeTileBackgroundColorMapper,
    private val borderStyleMapper: BorderStyleMapper,
    private val actionMapper: ActionMapper,
) {
    fun map(
        from: HomeFolderTileNetworkModel,
        toParentMapper: (NodeNetworkModel) -> Node
    ): Node {
        // Background color and border style are null when absent. Content is null whenever
        // toParentMapper returns null for it.
        return HomeFolderTile(
            type = from.type,
            content = toParentMapper(from.content),
            backgroundColor = from.backgroundColor?.let {
                homeTileBackgroundColorMapper.map(it)
            },
            borderStyle = from.borderStyle?.let {
                borderStyleMapper.map(it)
            },
            action = actionMapper.map(from.action, toParentMapper)
        )
    }
}
