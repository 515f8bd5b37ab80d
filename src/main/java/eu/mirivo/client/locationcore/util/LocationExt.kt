/*
 * Distance between two LatLngModel points, as computed by GeoUtils.getDistance.
 */
package eu.mirivo.client.locationcore.util

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.utils.GeoUtils

fun LatLngModel.distanceTo(another: LatLngModel) =
    GeoUtils.getDistance(lat, lng, another.lat, another.lng)
