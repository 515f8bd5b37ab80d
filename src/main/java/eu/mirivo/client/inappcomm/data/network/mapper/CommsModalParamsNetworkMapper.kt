/*
 * Converts a comms modal network response into domain params, mapping the body and optional footer
 * through the node mapper and the optional background through the color mapper.
 */
package eu.mirivo.client.inappcomm.data.network.mapper

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.map.NodeMapper
import eu.mirivo.client.commsmodalcore.domain.CommsModalParams
import eu.mirivo.client.commsmodalcore.network.CommsModalResponse
import javax.inject.Inject

class CommsModalParamsNetworkMapper @Inject constructor(
    private val nodeMapper: NodeMapper,
    private val colorMapper: ColorMapper,
) {
    fun map(from: CommsModalResponse): CommsModalParams {
        // A missing close-button flag means the modal shows a close button, while a missing footer
        // or background stays null.
        return CommsModalParams(
            body = nodeMapper.map(from.body),
            footer = from.footer?.let { nodeMapper.map(it) },
            hasCloseButton = from.hasCloseButton ?: true,
            backgroundColor = from.backgroundColor?.let { colorMapper.map(it) }
        )
    }
}
