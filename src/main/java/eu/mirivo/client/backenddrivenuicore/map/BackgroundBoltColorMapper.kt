/*
 * Converts a network background color into the domain BackgroundColor. Solid colors keep their
 * color as a BoltColor through ColorMapper.mapToBoltColor, so no theme is resolved at this point.
 * Gradients carry only a reference key, which is translated from one enum to the other.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.client.backenddrivenuicore.domain.common.BackgroundColor
import eu.mirivo.client.backenddrivenuicore.network.common.BackgroundColorNetworkModel
import javax.inject.Inject

class BackgroundBoltColorMapper @Inject constructor(
    private val colorMapper: ColorMapper,
) {

    fun map(from: BackgroundColorNetworkModel): BackgroundColor {
        return when (from) {
            is BackgroundColorNetworkModel.Solid -> BackgroundColor.Solid(
                color = colorMapper.mapToBoltColor(from.color),
            )

            is BackgroundColorNetworkModel.Gradient -> BackgroundColor.Gradient(
                gradient = mapGradientKey(from.gradient),
            )
        }
    }

    /**
     * The when has no else branch, so adding a network gradient key stops compilation until a
     * matching domain key is mapped here.
     */
    private fun mapGradientKey(from: BackgroundColorNetworkModel.Gradient.GradientReferenceKey): BackgroundColor.Gradient.GradientKey {
        return when (from) {
            BackgroundColorNetworkModel.Gradient.GradientReferenceKey.CORE_BOLT_PLUS -> BackgroundColor.Gradient.GradientKey.CORE_BOLT_PLUS
        }
    }
}
