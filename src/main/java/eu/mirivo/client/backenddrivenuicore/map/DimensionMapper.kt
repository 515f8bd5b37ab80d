/*
 * Converts network dimensions into domain Dimensions. Exact values are converted from dp to pixels
 * with the injected Context, while fill and intrinsic pass straight through.
 */
package eu.mirivo.client.backenddrivenuicore.map

import android.content.Context
import eu.mirivo.client.backenddrivenuicore.domain.common.Dimensions
import eu.mirivo.client.backenddrivenuicore.network.common.DimensionsNetworkModel
import eu.mirivo.client.extensions.dpToPx
import javax.inject.Inject

class DimensionMapper @Inject constructor(
    private val context: Context,
) {

    fun map(from: DimensionsNetworkModel?): Dimensions {
        // The when covers every network case plus null, so an absent width or height never throws.
        return when (from) {
            is DimensionsNetworkModel.Exact -> Dimensions.Exact(
                value = context.dpToPx(dp = from.value.toFloat()).toDouble(),
            )

            DimensionsNetworkModel.Fill -> Dimensions.Fill
            DimensionsNetworkModel.Intrinsic -> Dimensions.Intrinsic
            // Missing dimension falls back to intrinsic size
            null -> Dimensions.Intrinsic
        }
    }
}
