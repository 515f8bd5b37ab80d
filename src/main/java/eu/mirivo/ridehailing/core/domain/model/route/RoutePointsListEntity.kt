/*
 * Holds an optionally titled list of route points, each with required titles and color plus
 * optional subtitle, map location, icon and primary details, all Serializable.
 */
package eu.mirivo.ridehailing.core.domain.model.route

import ee.peldevel.map.api.model.Location
import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

data class RoutePointsListEntity(
    val title: String?,
    val points: List<RoutePointEntity>,
) : Serializable {

    data class RoutePointEntity(
        val primaryTitle: String,
        val primarySubtitle: String? = null,
        val secondaryTitle: String? = null,
        val color: Int,
        val marker: Location? = null,
        val icon: ImageDataModel? = null,
        val primaryDetails: RoutePointPrimaryDetailsEntity?,
    ) : Serializable
}
