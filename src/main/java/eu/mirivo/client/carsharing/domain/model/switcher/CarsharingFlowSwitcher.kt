/*
 * Describes two items, one for the regular flow and one for the scheduled flow, each with text and
 * an optional leading asset and badge.
 */
package eu.mirivo.client.carsharing.domain.model.switcher

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import eu.mirivo.client.carsharing.domain.model.badge.Badge

data class CarsharingFlowSwitcher(
    val regularFlowItem: Item,
    val scheduledFlowItem: Item,
) {
    data class Item(
        val leadingAsset: CarsharingAsset?,
        val text: String,
        val badge: Badge?,
    )
}
