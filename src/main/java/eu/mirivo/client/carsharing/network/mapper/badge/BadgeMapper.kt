/*
 * Turns a BadgeNetworkModel into a Badge: it copies the text and image URLs and resolves one
 * background colour.
 */
package eu.mirivo.client.carsharing.network.mapper.badge

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.badge.Badge
import eu.mirivo.client.carsharing.network.model.badge.BadgeNetworkModel
import javax.inject.Inject

class BadgeMapper @Inject constructor(
    private val colorMapper: ColorMapper,
) {
    /**
     * backgroundColor is used when it is non-null; otherwise backgroundColorHex.color is used.
     * trailingImageUrl becomes endingImageUrl.
     */
    fun map(badge: BadgeNetworkModel) = Badge(
        backgroundColorHex = badge.backgroundColor?.let { colorMapper.map(it) } ?: badge.backgroundColorHex.color,
        textHtml = badge.textHtml,
        leadingImageUrl = badge.leadingImageUrl,
        trailingImageUrl = badge.trailingImageUrl,
    )
}
