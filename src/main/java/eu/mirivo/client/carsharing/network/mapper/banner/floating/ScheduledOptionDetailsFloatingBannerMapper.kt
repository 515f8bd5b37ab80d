/*
 * Maps floating banners on the scheduled option details screen, narrowing decoded backend actions
 * to ScheduledOptionDetailsFloatingBannerAction.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating

import com.google.gson.JsonObject
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.action.backend.ScheduledOptionDetailsFloatingBannerAction
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import javax.inject.Inject

class ScheduledOptionDetailsFloatingBannerMapper @Inject constructor(
    assetMapper: CarsharingAssetMapper,
    colorMapper: ColorMapper,
    private val backendActionMapper: BackendActionMapper,
) : BaseFloatingBannerMapper<ScheduledOptionDetailsFloatingBannerAction>(assetMapper, colorMapper) {

    /**
     * When the decoded action is of a different type, the cast gives null, so the base map treats
     * the action as unparsable and drops the banner.
     */
    override fun mapAction(jsonObject: JsonObject): ScheduledOptionDetailsFloatingBannerAction? {
        return backendActionMapper.map(jsonObject) as? ScheduledOptionDetailsFloatingBannerAction
    }
}
