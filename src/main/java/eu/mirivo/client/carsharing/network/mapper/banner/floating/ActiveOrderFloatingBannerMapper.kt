/*
 * Maps floating banners for an active order, accepting only actions that the shared backend action
 * mapper decodes as ActiveOrderFloatingBannerAction.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating

import com.google.gson.JsonObject
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.action.backend.ActiveOrderFloatingBannerAction
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import javax.inject.Inject

class ActiveOrderFloatingBannerMapper @Inject constructor(
    assetMapper: CarsharingAssetMapper,
    colorMapper: ColorMapper,
    private val backendActionMapper: BackendActionMapper,
) : BaseFloatingBannerMapper<ActiveOrderFloatingBannerAction>(assetMapper, colorMapper) {

    /**
     * Any other decoded action type becomes null through the safe cast, so the base map logs an
     * error and drops the banner.
     */
    override fun mapAction(jsonObject: JsonObject): ActiveOrderFloatingBannerAction? {
        return backendActionMapper.map(jsonObject) as? ActiveOrderFloatingBannerAction
    }
}
