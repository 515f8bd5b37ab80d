/*
 * Converts a tile background colour pair to the domain type. The default colour is always mapped,
 * while the highlighted colour is optional and stays null when absent.
 */
package eu.mirivo.client.crossdomaincore.map

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.crossdomaincore.domain.HomeTileBgColor
import eu.mirivo.client.crossdomaincore.network.HomeTileBGColorNetworkModel

import javax.inject.Inject

class HomeTileBackgroundColorMapper @Inject constructor(
    private val colorMapper: ColorMapper
) {

    fun map(from: HomeTileBGColorNetworkModel): HomeTileBgColor {
        return HomeTileBgColor(
            bgColor = colorMapper.map(from.default),
            highlightedBgColor = from.highlighted?.let(colorMapper::map)
        )
    }
}
