/*
 * Turns a network border style into a domain BorderStyle. The color is resolved to a color int via
 * ColorMapper, and the width is looked up by UiKit dimension name and resolved to a float through
 * the shared UiKit dimension resolver.
 */
package eu.mirivo.client.backenddrivenuicore.map

import android.content.Context
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.dimen.UiKitDimenResolver
import eu.mirivo.client.backenddrivenuicore.domain.common.BorderStyle
import eu.mirivo.client.backenddrivenuicore.network.common.BorderStyleNetworkModel
import eu.mirivo.client.design.common.color.UiKitResolverHolder
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

class BorderStyleMapper @Inject constructor(
    private val context: Context,
    private val colorMapper: ColorMapper,
) {
    private val uiKitDimensionResolver: UiKitDimenResolver = UiKitResolverHolder.dimenResolver
    private val logger = Loggers.Core.backendDrivenUi

    fun map(from: BorderStyleNetworkModel): BorderStyle {
        return BorderStyle(
            color = colorMapper.map(from.color),
            width = getDimensionValue(from.width),
        )
    }

    /**
     * The width string must match a UiKitDimenName rawValue exactly. An unknown name, or one the
     * resolver returns null for, falls through to the debug report and returns Float.MIN_VALUE,
     * the smallest positive float.
     */
    private fun getDimensionValue(width: String): Float {
        UiKitDimenName.entries.find { it.rawValue == width }?.let { name ->
            uiKitDimensionResolver.resolveDimenName(context, name)
                ?.let { return it }
        }
        logger.throwInDebug("Dimension $width not found in UiKit")

        return Float.MIN_VALUE
    }
}
