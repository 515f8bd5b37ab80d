/*
 * Maps floating banners for the scheduled options list, narrowing each decoded backend action to
 * ScheduledOptionsFloatingBannerAction.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating

import com.google.gson.JsonObject
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.action.backend.ScheduledOptionsFloatingBannerAction
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import javax.inject.Inject

class ScheduledOptionsFloatingBannerMapper @Inject constructor(
    assetMapper: CarsharingAssetMapper,
    colorMapper: ColorMapper,
    private val backendActionMapper: BackendActionMapper,
) : BaseFloatingBannerMapper<ScheduledOptionsFloatingBannerAction>(assetMapper, colorMapper) {

    /**
     * A decoded action of another type becomes null here, and because the banner carried an
     * action, the base map returns null for it.
     */
    override fun mapAction(jsonObject: JsonObject): ScheduledOptionsFloatingBannerAction? {
        return backendActionMapper.map(jsonObject) as? ScheduledOptionsFloatingBannerAction
    }
}
