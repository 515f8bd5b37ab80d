/*
 * Turns the network welcome modal of the inspection flow into its domain model. The modal's asset
 * and every item's leading icon pass through the shared asset mapper. The start button's style
 * passes through the shared button style mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.inspection

import eu.mirivo.client.carsharing.domain.model.inspection.VehicleInspectionWelcomeButton
import eu.mirivo.client.carsharing.domain.model.inspection.VehicleInspectionWelcomeItem
import eu.mirivo.client.carsharing.domain.model.inspection.VehicleInspectionWelcomeModal
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper
import eu.mirivo.client.carsharing.network.model.inspection.VehicleInspectionWelcomeButtonNetworkModel
import eu.mirivo.client.carsharing.network.model.inspection.VehicleInspectionWelcomeItemNetworkModel
import eu.mirivo.client.carsharing.network.model.inspection.VehicleInspectionWelcomeModalNetworkModel
import javax.inject.Inject

internal class VehicleInspectionWelcomeModalMapper @Inject constructor(
    private val assetMapper: CarsharingAssetMapper,
    private val buttonStyleMapper: CarsharingButtonStyleMapper,
) {
    /**
     * Items are mapped one by one in their given order. An empty list yields a modal with no
     * items.
     */
    fun map(from: VehicleInspectionWelcomeModalNetworkModel) = VehicleInspectionWelcomeModal(
        id = from.id,
        title = from.title,
        asset = assetMapper.mapNetworkToDomain(from.asset),
        items = from.items.map { mapWelcomeItem(it) },
        startButton = mapWelcomeButton(from.startButton),
    )

    private fun mapWelcomeItem(from: VehicleInspectionWelcomeItemNetworkModel) = VehicleInspectionWelcomeItem(
        title = from.title,
        subtitle = from.subtitle,
        leadingIcon = assetMapper.mapNetworkToDomain(from.leadingIcon),
    )

    /**
     * The start button carries only a title and a style. Unlike the submit buttons, it has no
     * interaction type, action or follow-up modal to map.
     */
    private fun mapWelcomeButton(from: VehicleInspectionWelcomeButtonNetworkModel) = VehicleInspectionWelcomeButton(
        title = from.title,
        style = buttonStyleMapper.map(from.uiType),
    )
}
