/*
 * Converts an offline-mode button between its network and domain forms. Text and image fields are
 * kept as they are, while style, interaction type, Bluetooth command type and the analytics event
 * go to their own mappers. The two directions mirror each other field by field, so a new field
 * must be added to both to survive a round trip.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode

import eu.mirivo.client.carsharing.domain.model.offlinemode.CarsharingOfflineModeButton
import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonInteractionTypeMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper
import eu.mirivo.client.carsharing.network.model.offlinemode.CarsharingOfflineModeButtonNetworkModel

import javax.inject.Inject

class CarsharingOfflineModeButtonMapper @Inject constructor(
    private val buttonStyleMapper: CarsharingButtonStyleMapper,
    private val buttonInteractionTypeMapper: CarsharingButtonInteractionTypeMapper,
    private val bluetoothCommandTypeMapper: CarsharingBluetoothCommandTypeMapper,
    private val analyticsMapper: CarsharingAnalyticsMapper,
) {

    fun mapNetworkToDomain(from: CarsharingOfflineModeButtonNetworkModel): CarsharingOfflineModeButton =
        CarsharingOfflineModeButton(
            title = from.title,
            subtitle = from.subtitle,
            leadingImageUrl = from.leadingImageUrl,
            style = buttonStyleMapper.map(from.style),
            interactionType = buttonInteractionTypeMapper.map(from.interactionType),
            bluetoothCommandType = bluetoothCommandTypeMapper.mapNetworkToDomain(from.bluetoothCommandType),
            reportEvent = analyticsMapper.map(from.reportEvent),
        )

    /**
     * Rebuilds the network model from a domain button. The command type goes back through the same
     * type mapper, so a value such as "LOCK" returns in lower case.
     */
    fun mapDomainToNetwork(from: CarsharingOfflineModeButton): CarsharingOfflineModeButtonNetworkModel =
        CarsharingOfflineModeButtonNetworkModel(
            title = from.title,
            subtitle = from.subtitle,
            leadingImageUrl = from.leadingImageUrl,
            style = buttonStyleMapper.mapDomainToNetwork(from.style),
            interactionType = buttonInteractionTypeMapper.mapDomainToNetwork(from.interactionType),
            bluetoothCommandType = bluetoothCommandTypeMapper.mapDomainToNetwork(from.bluetoothCommandType),
            reportEvent = analyticsMapper.map(from.reportEvent),
        )
}
