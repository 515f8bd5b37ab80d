/*
 * Maps floating banners on vehicle details, allowing only actions the backend action mapper
 * decodes as VehicleDetailsFloatingBannerAction.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating

import com.google.gson.JsonObject
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.action.backend.VehicleDetailsFloatingBannerAction
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import javax.inject.Inject

class VehicleDetailsFloatingBannerMapper @Inject constructor(
    assetMapper: CarsharingAssetMapper,
    colorMapper: ColorMapper,
    private val backendActionMapper: BackendActionMapper,
) : BaseFloatingBannerMapper<VehicleDetailsFloatingBannerAction>(assetMapper, colorMapper) {

    /**
     * Other action types cast to null, which causes the base map to log an error and skip this
     * banner entirely.
     */
    override fun mapAction(jsonObject: JsonObject): VehicleDetailsFloatingBannerAction? {
        return backendActionMapper.map(jsonObject) as? VehicleDetailsFloatingBannerAction
    }
}
