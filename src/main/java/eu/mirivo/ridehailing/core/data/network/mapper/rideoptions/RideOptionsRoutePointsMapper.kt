/*
 * Turns one route element into route points ready for drawing. The encoded points string is
 * decoded with PolyUtil into location models, and each color string goes through ColorMapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions

import com.google.maps.android.PolyUtil
import dagger.Reusable
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.domain.model.preorder.RoutePoints
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsRouteElement
import javax.inject.Inject

@Reusable
class RideOptionsRoutePointsMapper @Inject constructor(
    private val colorMapper: ColorMapper
) {

    fun map(from: RideOptionsRouteElement): RoutePoints {
        // PolyUtil.decode reads the Google encoded-polyline format. Each decoded LatLng is copied,
        // in order, into a LatLngModel.Common with the same latitude and longitude.
        val latLng = PolyUtil.decode(from.points)
            .map { latLng -> LatLngModel.Common(latLng.latitude, latLng.longitude) }

        return RoutePoints(
            points = latLng,
            type = from.type,
            color = colorMapper.map(from.color),
            startColor = from.startColor?.let {
                colorMapper.map(it)
            },
            endColor = from.endColor?.let {
                colorMapper.map(it)
            }
        )
    }
}
