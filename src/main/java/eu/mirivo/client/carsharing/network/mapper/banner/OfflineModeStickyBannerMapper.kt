/*
 * Converts an offline-mode sticky banner between its network model and the domain
 * BottomSheetStickyBanner, in both directions. Reading from the network prefers the structured
 * color and falls back to the hex field. It keeps the action only if the backend action mapper
 * produces an OfflineModeBannerAction. Writing back puts the single domain color into both color
 * fields and builds the action's network model by hand.
 */
package eu.mirivo.client.carsharing.network.mapper.banner

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.carsharing.domain.model.action.backend.BackendAction
import eu.mirivo.client.carsharing.domain.model.action.backend.OfflineModeBannerAction
import eu.mirivo.client.carsharing.domain.model.banner.BottomSheetStickyBanner
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import eu.mirivo.client.carsharing.network.model.banner.OfflineModeStickyBannerNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import javax.inject.Inject

class OfflineModeStickyBannerMapper @Inject constructor(
    private val backendActionMapper: BackendActionMapper,
    private val colorMapper: ColorMapper,
) {

    /**
     * An action that decodes to any other type becomes null through the safe cast. The banner is
     * still returned, just without an action.
     */
    fun mapNetworkToDomain(from: OfflineModeStickyBannerNetworkModel): BottomSheetStickyBanner<OfflineModeBannerAction> {
        return BottomSheetStickyBanner(
            textHtml = from.titleHtml,
            backgroundColor = from.backgroundColor?.let { colorMapper.map(it) } ?: from.backgroundColorHex?.color,
            leadingImageUrl = from.leadingImageUrl,
            trailingImageUrl = from.trailingImageUrl,
            action = from.action?.let { backendActionMapper.map(it) as? OfflineModeBannerAction }
        )
    }

    fun mapDomainToNetwork(from: BottomSheetStickyBanner<OfflineModeBannerAction>): OfflineModeStickyBannerNetworkModel {
        // Built once so the hex field and the Rgba wrapper carry the same color, with no alpha
        // override passed. A null color leaves both fields null.
        val backgroundColorHex = from.backgroundColor?.let { RGBAColorResponse(it) }
        return OfflineModeStickyBannerNetworkModel(
            titleHtml = from.textHtml,
            backgroundColorHex = backgroundColorHex,
            backgroundColor = backgroundColorHex?.let { ColorNetworkModel.Rgba(it, null) },
            leadingImageUrl = from.leadingImageUrl,
            trailingImageUrl = from.trailingImageUrl,
            action = from.action?.run {
                // Only OpenOfflineMode is handled, and only its orderId is copied into the network
                // payload.
                when (this) {
                    is BackendAction.OpenOfflineMode -> BackendActionNetworkModel.OpenOfflineMode(
                        BackendActionNetworkModel.OpenOfflineMode.Payload(
                            orderId = orderId
                        )
                    )
                }
            }
        )
    }
}
