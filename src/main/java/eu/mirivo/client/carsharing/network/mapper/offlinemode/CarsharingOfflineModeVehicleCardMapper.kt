/*
 * Converts the offline-mode vehicle card between the network and domain models. Title, licence
 * plate and image are copied as they are, each button goes to the button mapper, and the report
 * screen goes to the analytics mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode

import eu.mirivo.client.carsharing.domain.model.offlinemode.CarsharingOfflineModeVehicleCard
import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper
import eu.mirivo.client.carsharing.network.model.offlinemode.CarsharingOfflineModeVehicleCardNetworkModel
import javax.inject.Inject

class CarsharingOfflineModeVehicleCardMapper @Inject constructor(
    private val offlineModeButtonMapper: CarsharingOfflineModeButtonMapper,
    private val analyticsMapper: CarsharingAnalyticsMapper,
) {
    fun mapNetworkToDomain(from: CarsharingOfflineModeVehicleCardNetworkModel) =
        CarsharingOfflineModeVehicleCard(
            title = from.title,
            licensePlate = from.licensePlate,
            imageUrl = from.imageUrl,
            buttons = from.buttons.map { offlineModeButtonMapper.mapNetworkToDomain(from = it) },
            reportScreen = analyticsMapper.map(from.reportScreen),
        )

    /**
     * This is the reverse of the mapping above, field for field, with buttons again kept in order.
     */
    fun mapDomainToNetwork(from: CarsharingOfflineModeVehicleCard) =
        CarsharingOfflineModeVehicleCardNetworkModel(
            title = from.title,
            licensePlate = from.licensePlate,
            imageUrl = from.imageUrl,
            buttons = from.buttons.map { offlineModeButtonMapper.mapDomainToNetwork(from = it) },
            reportScreen = analyticsMapper.map(from.reportScreen),
        )
}
