/*
 * Maps a CarsharingInlineBannerNetworkModel to a CarsharingInlineBanner. Text fields pass through
 * unchanged, the leading and trailing assets go through CarsharingAssetMapper, the colour goes
 * through ColorMapper with a hex fallback, and the action goes through BackendActionMapper.
 * Dismiss triggers are translated one by one by mapDismissTrigger.
 */
package eu.mirivo.client.carsharing.network.mapper.banner

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.action.backend.InlineBannerAction
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingInlineBanner
import eu.mirivo.client.carsharing.domain.model.banner.InlineBannerDismissTrigger
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.model.banner.CarsharingInlineBannerNetworkModel
import eu.mirivo.client.carsharing.network.model.banner.InlineBannerDismissTriggerNetworkModel
import javax.inject.Inject

class CarsharingInlineBannerMapper @Inject constructor(
    private val assetMapper: CarsharingAssetMapper,
    private val backendActionMapper: BackendActionMapper,
    private val colorMapper: ColorMapper
) {

    fun map(from: CarsharingInlineBannerNetworkModel) = CarsharingInlineBanner(
        id = from.id,
        titleHtml = from.titleHtml,
        textHtml = from.textHtml,
        leadingAsset = from.leadingAsset?.let(assetMapper::mapNetworkToDomain),
        trailingAsset = from.trailingAsset?.let(assetMapper::mapNetworkToDomain),
        backgroundColorHex = from.backgroundColor?.let {
            // This runs only when backgroundColor is non-null; otherwise the banner takes
            // backgroundColorHex.color.
            colorMapper.map(it)
        } ?: from.backgroundColorHex.color,
        actionTextHtml = from.actionTextHtml,
        dismissTriggers = from.dismissTriggers?.map(::mapDismissTrigger).orEmpty(),
        action = from.action?.let { backendActionMapper.map(it) as InlineBannerAction }
    )

    /**
     * This when has no else branch, so every new network trigger value needs a branch here before
     * the code compiles.
     */
    private fun mapDismissTrigger(from: InlineBannerDismissTriggerNetworkModel): InlineBannerDismissTrigger =
        when (from) {
            InlineBannerDismissTriggerNetworkModel.Tap -> InlineBannerDismissTrigger.Tap
            InlineBannerDismissTriggerNetworkModel.Close -> InlineBannerDismissTrigger.Close
        }
}
