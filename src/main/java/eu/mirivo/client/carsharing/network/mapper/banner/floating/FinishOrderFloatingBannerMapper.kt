/*
 * Maps floating banners for finishing an order, keeping an action only when the backend action
 * mapper decodes it as FinishOrderFloatingBannerAction.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating

import com.google.gson.JsonObject
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.action.backend.FinishOrderFloatingBannerAction
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import javax.inject.Inject

class FinishOrderFloatingBannerMapper @Inject constructor(
    assetMapper: CarsharingAssetMapper,
    colorMapper: ColorMapper,
    private val backendActionMapper: BackendActionMapper,
) : BaseFloatingBannerMapper<FinishOrderFloatingBannerAction>(assetMapper, colorMapper) {

    /**
     * A mismatched action type yields null here, which makes the base map discard the whole banner
     * instead of showing it.
     */
    override fun mapAction(jsonObject: JsonObject): FinishOrderFloatingBannerAction? {
        return backendActionMapper.map(jsonObject) as? FinishOrderFloatingBannerAction
    }
}
