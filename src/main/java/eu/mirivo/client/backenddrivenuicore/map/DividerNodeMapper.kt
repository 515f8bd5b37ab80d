/*
 * Builds a domain DividerNode. An optional background color is resolved to a color int, and each
 * side goes through DimensionMapper, so a missing width or height becomes intrinsic.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.DividerNode
import eu.mirivo.client.backenddrivenuicore.network.node.DividerNodeNetworkModel
import javax.inject.Inject

class DividerNodeMapper @Inject constructor(
    private val dimensionMapper: DimensionMapper,
    private val colorMapper: ColorMapper,
) {

    fun map(from: DividerNodeNetworkModel): DividerNode {
        return DividerNode(
            type = from.type,
            backgroundColor = from.backgroundColor?.let { colorMapper.map(it) },
            width = dimensionMapper.map(from.width),
            height = dimensionMapper.map(from.height),
        )
    }
}
