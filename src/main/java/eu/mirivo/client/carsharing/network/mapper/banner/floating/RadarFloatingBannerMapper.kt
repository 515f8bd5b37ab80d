/*
 * Maps radar floating banners; the action must decode to a RadarFloatingBannerAction or the banner
 * is rejected.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating

import com.google.gson.JsonObject
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.action.backend.RadarFloatingBannerAction
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import javax.inject.Inject

class RadarFloatingBannerMapper @Inject constructor(
    assetMapper: CarsharingAssetMapper,
    colorMapper: ColorMapper,
    private val backendActionMapper: BackendActionMapper,
) : BaseFloatingBannerMapper<RadarFloatingBannerAction>(assetMapper, colorMapper) {

    /**
     * The safe cast turns any other backend action into null, and the base mapper then returns
     * null for the banner and logs the failure.
     */
    override fun mapAction(jsonObject: JsonObject): RadarFloatingBannerAction? {
        return backendActionMapper.map(jsonObject) as? RadarFloatingBannerAction
    }
}
