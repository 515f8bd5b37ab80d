/*
 * Converts analytics events and screens between their network and domain forms in both directions,
 * overloading map by input type.
 */
package eu.mirivo.client.carsharing.network.mapper

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsScreen
import eu.mirivo.client.carsharing.network.model.CarsharingAnalyticsEventNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingAnalyticsScreenNetworkModel
import javax.inject.Inject

class CarsharingAnalyticsMapper @Inject constructor() {

    /**
     * A missing params map becomes an empty map, so domain events always carry non-null params.
     */
    fun map(from: CarsharingAnalyticsEventNetworkModel) = CarsharingAnalyticsEvent(
        name = from.name,
        params = from.params ?: emptyMap()
    )

    fun map(from: CarsharingAnalyticsScreenNetworkModel) = CarsharingAnalyticsScreen(name = from.name)

    /**
     * Params pass through unchanged, so a network event that arrived with null params goes back
     * out with an empty map.
     */
    fun map(from: CarsharingAnalyticsEvent) = CarsharingAnalyticsEventNetworkModel(from.name, from.params)

    fun map(from: CarsharingAnalyticsScreen) = CarsharingAnalyticsScreenNetworkModel(from.name)
}
