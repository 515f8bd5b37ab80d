/*
 * Builds the domain flow switcher by mapping its regular and scheduled items in the same way. In
 * each item the text is copied unchanged. The optional leading asset and badge go through the
 * injected asset and badge mappers only when present, and stay null otherwise.
 */
package eu.mirivo.client.carsharing.network.mapper.switcher

import eu.mirivo.client.carsharing.domain.model.switcher.CarsharingFlowSwitcher
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.badge.BadgeMapper
import eu.mirivo.client.carsharing.network.model.switcher.CarsharingFlowSwitcherNetworkModel

import javax.inject.Inject

class CarsharingFlowSwitcherMapper @Inject constructor(
    private val assetMapper: CarsharingAssetMapper,
    private val badgeMapper: BadgeMapper,
) {

    fun map(from: CarsharingFlowSwitcherNetworkModel): CarsharingFlowSwitcher = CarsharingFlowSwitcher(
        regularFlowItem = mapItem(from.regularFlowItem),
        scheduledFlowItem = mapItem(from.scheduledFlowItem),
    )

    private fun mapItem(from: CarsharingFlowSwitcherNetworkModel.Item): CarsharingFlowSwitcher.Item = CarsharingFlowSwitcher.Item(
        leadingAsset = from.leadingAsset?.let { assetMapper.mapNetworkToDomain(it) },
        text = from.text,
        badge = from.badge?.let { badgeMapper.map(it) }
    )
}
