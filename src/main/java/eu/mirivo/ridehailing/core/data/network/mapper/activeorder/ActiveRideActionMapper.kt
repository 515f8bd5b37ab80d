/*
 * Converts active-ride action network models into domain actions as a custom action mapper. The
 * map method picks the concrete subtype. The story branch builds an optional preview, and the
 * injected image and colour mappers convert its image and colour. Open-link actions carry only
 * their URL across.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder

import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.CustomActionMapper
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.ridehailing.core.data.network.action.ActiveRideActionNetworkModel
import eu.mirivo.ridehailing.core.data.network.action.ActiveRideOpenLinkNetworkModel
import eu.mirivo.ridehailing.core.data.network.action.ActiveRideOpenStoryNetworkModel
import eu.mirivo.ridehailing.core.domain.model.activeorder.ActiveRideAction
import eu.mirivo.ridehailing.core.domain.model.activeorder.ActiveRideOpenLink
import eu.mirivo.ridehailing.core.domain.model.activeorder.ActiveRideOpenStory
import javax.inject.Inject

class ActiveRideActionMapper @Inject constructor(
    private val colorMapper: ColorMapper,
    private val imageNodeMapper: ImageNodeMapper,
) : CustomActionMapper<ActiveRideActionNetworkModel, ActiveRideAction> {
    override fun map(
        from: ActiveRideActionNetworkModel,
        toParentMapper: (ActionNetworkModel, (NodeNetworkModel) -> Node) -> Action,
        nodeMapper: (NodeNetworkModel) -> Node
    ): ActiveRideAction {
        // Only the open-story and open-link subtypes are supported. Any other subtype throws
        // IllegalArgumentException naming its type, so a new action type must be handled here
        // before the backend starts sending it.
        return when (from) {
            is ActiveRideOpenStoryNetworkModel -> mapOpenStory(from)
            is ActiveRideOpenLinkNetworkModel -> ActiveRideOpenLink(from.url)
            else -> throw IllegalArgumentException("Unknown active ride action type: ${from.type}")
        }
    }

    private fun mapOpenStory(from: ActiveRideOpenStoryNetworkModel): ActiveRideOpenStory {
        return ActiveRideOpenStory(
            storyId = from.storyId,
            preview = from.preview?.let {
                // A preview is built only when one is present. Inside it, a missing image or
                // background colour is left null and is not passed to its mapper.
                ActiveRideOpenStory.Preview(
                    image = it.image?.let { imageNodeMapper.mapImage(it) },
                    backgroundColor = it.backgroundColor?.let { colorMapper.mapToBoltColor(it) }
                )
            }
        )
    }
}
