/*
 * Maps the alignment settings of a home tile icon to domain alignments. Each axis is resolved on
 * its own and falls back to center, so a missing or partial network model still yields a complete
 * attributes object.
 */
package eu.mirivo.client.crossdomaincore.map

import eu.mirivo.client.crossdomaincore.domain.HomeItemHorizontalAlignment
import eu.mirivo.client.crossdomaincore.domain.HomeItemVerticalAlignment
import eu.mirivo.client.crossdomaincore.domain.HomeTileItem
import eu.mirivo.client.crossdomaincore.network.HomeItemHorizontalAlignmentNetworkModel
import eu.mirivo.client.crossdomaincore.network.HomeItemVerticalAlignmentNetworkModel
import eu.mirivo.client.crossdomaincore.network.HomeTileItemNetworkModel
import javax.inject.Inject

class HomeIconAttributesMapper @Inject constructor() {

    /**
     * attr may be null. Both alignments are then read as null and resolve to CENTER. For example,
     * a null attr gives HomeTileIconAttributes(CENTER, CENTER).
     */
    fun map(attr: HomeTileItemNetworkModel.HomeTileIconAttributesNetworkModel?): HomeTileItem.HomeTileIconAttributes {
        return HomeTileItem.HomeTileIconAttributes(
            horizontalAlignment = mapHorizontalAlignment(attr?.horizontalAlignment),
            verticalAlignment = mapVerticalAlignment(attr?.verticalAlignment),
        )
    }

    /**
     * Only TOP and BOTTOM are mapped explicitly. null and every other enum value fall to CENTER.
     */
    private fun mapVerticalAlignment(
        verticalAlignment: HomeItemVerticalAlignmentNetworkModel?
    ): HomeItemVerticalAlignment = when (verticalAlignment) {
        HomeItemVerticalAlignmentNetworkModel.TOP -> HomeItemVerticalAlignment.TOP
        HomeItemVerticalAlignmentNetworkModel.BOTTOM -> HomeItemVerticalAlignment.BOTTOM
        else -> HomeItemVerticalAlignment.CENTER
    }

    /**
     * LEADING and TRAILING pass through unchanged. A null value or any other enum value resolves
     * to CENTER.
     */
    private fun mapHorizontalAlignment(
        horizontalAlignment: HomeItemHorizontalAlignmentNetworkModel?
    ): HomeItemHorizontalAlignment = when (horizontalAlignment) {
        HomeItemHorizontalAlignmentNetworkModel.LEADING -> HomeItemHorizontalAlignment.LEADING
        HomeItemHorizontalAlignmentNetworkModel.TRAILING -> HomeItemHorizontalAlignment.TRAILING
        else -> HomeItemHorizontalAlignment.CENTER
    }
}
