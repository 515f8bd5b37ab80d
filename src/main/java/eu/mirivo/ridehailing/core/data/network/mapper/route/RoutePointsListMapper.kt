/*
 * Converts network route points into domain route point entities, one for one and in the same
 * order. Each point's colour goes through ColorMapper, its icon through ImageDataNetworkMapper and
 * its primary details through RoutePointsPrimaryDetailMapper. The marker's latitude and longitude
 * are copied into a map Location.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.route

import ee.peldevel.map.api.model.Location
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.ridehailing.core.data.network.model.route.RoutePointsListNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.route.RoutePointsPrimaryDetailsNetworkModel
import eu.mirivo.ridehailing.core.domain.model.route.RoutePointPrimaryDetailsEntity
import eu.mirivo.ridehailing.core.domain.model.route.RoutePointsListEntity
import javax.inject.Inject

class RoutePointsListMapper @Inject constructor(
    private val colorMapper: ColorMapper,
    private val imageMapper: ImageDataNetworkMapper,
    private val routePointsPrimaryDetailMapper: RoutePointsPrimaryDetailMapper,
) {
    /**
     * Titles and subtitle pass through unchanged. A null marker, icon or primary details field
     * stays null in the entity instead of failing, and an empty input list gives an empty list.
     */
    fun map(routePoints: List<RoutePointsListNetworkModel.RoutePoint>): List<RoutePointsListEntity.RoutePointEntity> =
        routePoints.map { routePoint ->
            with(routePoint) {
                RoutePointsListEntity.RoutePointEntity(
                    primaryTitle = primaryTitle,
                    primarySubtitle = primarySubtitle,
                    secondaryTitle = secondaryTitle,
                    color = colorMapper.map(color),
                    marker = marker?.let { Location(latitude = it.latitude, longitude = it.longitude) },
                    icon = icon?.let(imageMapper::map),
                    primaryDetails = primaryDetails?.let {
                        routePointsPrimaryDetailMapper.map(it)
                    },
                )
            }
        }
}
