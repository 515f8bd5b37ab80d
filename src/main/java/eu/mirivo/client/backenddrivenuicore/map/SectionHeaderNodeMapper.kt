/*
 * Converts a section header network model into its domain node, mapping title and subtitle through
 * TextNodeMapper and turning raw dimension names into UiKitDimenName values.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.client.backenddrivenuicore.domain.node.SectionHeaderNode
import eu.mirivo.client.backenddrivenuicore.network.node.SectionHeaderNetworkModel

import javax.inject.Inject

class SectionHeaderNodeMapper @Inject constructor(
    val textNodeMapper: TextNodeMapper,
) {

    /**
     * Each spacing is looked up by its raw name with UiKitDimenName.fromRawName, but only when it
     * is sent. A missing one uses a fixed default: DIMENSION_500 on top, DIMENSION_200 at the
     * bottom, DIMENSION_600 for horizontal padding and DIMENSION_100 between title and subtitle.
     * An absent title or subtitle stays null.
     */
    fun map(from: SectionHeaderNetworkModel): SectionHeaderNode =
        SectionHeaderNode(
            type = from.type,
            title = from.title?.let { textNodeMapper.map(it) },
            subtitle = from.subtitle?.let { textNodeMapper.map(it) },
            paddingTop = from.paddingTop?.let { UiKitDimenName.fromRawName(it) } ?: UiKitDimenName.DIMENSION_500,
            paddingBottom = from.paddingBottom?.let { UiKitDimenName.fromRawName(it) } ?: UiKitDimenName.DIMENSION_200,
            hrPaddings = from.hrPaddings?.let { UiKitDimenName.fromRawName(it) } ?: UiKitDimenName.DIMENSION_600,
            gapToSubtitle = from.gapToSubtitle?.let { UiKitDimenName.fromRawName(it) } ?: UiKitDimenName.DIMENSION_100,
        )
}
