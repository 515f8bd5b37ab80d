/*
 * Copies a network coordinate's latitude and longitude unchanged into the map library's Location
 * type.
 */
package eu.mirivo.client.carsharing.network.mapper

import ee.peldevel.map.api.model.Location
import eu.mirivo.client.carsharing.network.model.CarsharingLocationNetworkModel
import javax.inject.Inject

internal class CarsharingLocationMapper @Inject constructor() {

    fun map(from: CarsharingLocationNetworkModel) = Location(latitude = from.latitude, longitude = from.longitude)
}
