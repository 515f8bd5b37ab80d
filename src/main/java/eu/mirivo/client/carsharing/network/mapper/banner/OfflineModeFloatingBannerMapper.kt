/*
 * Converts an offline-mode floating banner in both directions between its network model and
 * CarsharingFloatingBanner<OfflineModeBannerAction>. mapNetworkToDomain resolves the colour, asset
 * and action through the injected mappers and turns the dismiss trigger list into two booleans.
 * mapDomainToNetwork rebuilds the network model, and mapDismissTriggers turns those booleans back
 * into a list. A round trip keeps the id, texts, priority and both dismiss flags, but the colour
 * comes back in both colour fields.
 */
package eu.mirivo.client.carsharing.network.mapper.banner

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.carsharing.domain.model.action.backend.BackendAction
import eu.mirivo.client.carsharing.domain.model.action.backend.OfflineModeBannerAction
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingBannerDismissBehaviour
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingFloatingBanner
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.model.CarsharingFloatingBannerDismissTriggerNetworkModel
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import eu.mirivo.client.carsharing.network.model.banner.OfflineModeFloatingBannerNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import javax.inject.Inject

class OfflineModeFloatingBannerMapper @Inject constructor(
    private val backendActionMapper: BackendActionMapper,
    private val assetMapper: CarsharingAssetMapper,
    private val colorMapper: ColorMapper,
) {

    /**
     * The colour prefers backgroundColor, then backgroundColorHex, and may end up null. The action
     * becomes null both when it is absent and when BackendActionMapper returns something other
     * than an OfflineModeBannerAction. dismissBehaviour is always CURRENT_SESSION, and null
     * triggers give false for both flags.
     */
    fun mapNetworkToDomain(from: OfflineModeFloatingBannerNetworkModel): CarsharingFloatingBanner<OfflineModeBannerAction> = CarsharingFloatingBanner(
        id = from.id,
        titleHtml = from.titleHtml,
        descriptionHtml = from.descriptionHtml,
        asset = from.asset?.let(assetMapper::mapNetworkToDomain),
        backgroundColor = from.backgroundColor?.let { colorMapper.map(it) } ?: from.backgroundColorHex?.color,
        priority = from.priority,
        action = from.action?.let(backendActionMapper::map) as? OfflineModeBannerAction,
        dismissBehaviour = CarsharingBannerDismissBehaviour.CURRENT_SESSION,
        dismissOnSwipe = from.dismissTriggers?.contains(CarsharingFloatingBannerDismissTriggerNetworkModel.Swipe) ?: false,
        dismissOnClick = from.dismissTriggers?.contains(CarsharingFloatingBannerDismissTriggerNetworkModel.Tap) ?: false,
    )

    /**
     * The same domain colour fills both backgroundColorHex and backgroundColor, with the latter
     * wrapped in ColorNetworkModel.Rgba. The action when has only the OpenOfflineMode branch, so
     * it compiles only while that is the sole OfflineModeBannerAction case.
     */
    fun mapDomainToNetwork(from: CarsharingFloatingBanner<OfflineModeBannerAction>) = OfflineModeFloatingBannerNetworkModel(
        id = from.id,
        titleHtml = from.titleHtml,
        descriptionHtml = from.descriptionHtml,
        asset = from.asset?.let(assetMapper::mapDomainToNetwork),
        backgroundColorHex = from.backgroundColor?.let { RGBAColorResponse(color = it) },
        backgroundColor = from.backgroundColor?.let { RGBAColorResponse(color = it) }?.let { ColorNetworkModel.Rgba(it, null) },
        priority = from.priority,
        action = from.action?.let { action ->
            when (action) {
                is BackendAction.OpenOfflineMode ->
                    BackendActionNetworkModel.OpenOfflineMode(BackendActionNetworkModel.OpenOfflineMode.Payload(orderId = action.orderId))
            }
        },
        dismissTriggers = mapDismissTriggers(from),
    )

    /**
     * This always returns a list, possibly empty, with Tap before Swipe. For example,
     * dismissOnClick true and dismissOnSwipe false give [Tap].
     */
    private fun mapDismissTriggers(
        from: CarsharingFloatingBanner<OfflineModeBannerAction>
    ): List<CarsharingFloatingBannerDismissTriggerNetworkModel> = buildList {
        if (from.dismissOnClick) add(CarsharingFloatingBannerDismissTriggerNetworkModel.Tap)
        if (from.dismissOnSwipe) add(CarsharingFloatingBannerDismissTriggerNetworkModel.Swipe)
    }
}
