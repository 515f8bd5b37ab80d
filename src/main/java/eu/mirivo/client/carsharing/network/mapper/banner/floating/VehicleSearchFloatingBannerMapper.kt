/*
 * Maps floating banners during vehicle search, restricting actions to those decoded as
 * VehicleSearchFloatingBannerAction.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating

import com.google.gson.JsonObject
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.action.backend.VehicleSearchFloatingBannerAction
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import javax.inject.Inject

class VehicleSearchFloatingBannerMapper @Inject constructor(
    assetMapper: CarsharingAssetMapper,
    colorMapper: ColorMapper,
    private val backendActionMapper: BackendActionMapper,
) : BaseFloatingBannerMapper<VehicleSearchFloatingBannerAction>(assetMapper, colorMapper) {

    /**
     * If the shared mapper decodes a different action type, this returns null and the base map
     * rejects the banner with an error log.
     */
    override fun mapAction(jsonObject: JsonObject): VehicleSearchFloatingBannerAction? {
        return backendActionMapper.map(jsonObject) as? VehicleSearchFloatingBannerAction
    }
}
