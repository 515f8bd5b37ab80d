/*
 * Converts a sticky-banner network model into the domain banner, resolving its background color
 * and its backend action through injected mappers. mapFirst applies the same conversion to only
 * the head of a list.
 */
package eu.mirivo.client.carsharing.network.mapper

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.action.backend.StickyBannerAction
import eu.mirivo.client.carsharing.domain.model.banner.BottomSheetStickyBanner
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.model.banner.BottomSheetStickyBannerNetworkModel
import javax.inject.Inject

internal class BottomSheetStickyBannerMapper @Inject constructor(
    private val backendActionMapper: BackendActionMapper,
    private val colorMapper: ColorMapper,
) {

    fun map(from: BottomSheetStickyBannerNetworkModel): BottomSheetStickyBanner<StickyBannerAction> {
        // The structured backgroundColor takes precedence, and backgroundColorHex is read only
        // when it is absent. If both are missing, the banner's color stays null.
        val backgroundColor = from.backgroundColor?.let {
            colorMapper.map(it)
        } ?: from.backgroundColorHex?.color
        // The mapped action must be a StickyBannerAction, because the cast throws for any other
        // action type. A null network action gives a null action.
        return BottomSheetStickyBanner(
            textHtml = from.titleHtml,
            backgroundColor = backgroundColor,
            leadingImageUrl = from.leadingImageUrl,
            trailingImageUrl = from.trailingImageUrl,
            action = from.action?.let { backendActionMapper.map(it) as StickyBannerAction },
        )
    }

    /**
     * Returns null for a null or empty list, and any banners after the first are ignored.
     */
    fun mapFirst(from: List<BottomSheetStickyBannerNetworkModel>?): BottomSheetStickyBanner<StickyBannerAction>? {
        return from?.firstOrNull()?.let {
            map(it)
        }
    }
}
