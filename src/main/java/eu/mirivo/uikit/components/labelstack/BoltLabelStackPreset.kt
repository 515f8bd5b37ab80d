/*
 * Bundles two label styles with a gap for a label stack, and builds fixed baselines for list items
 * or banners that callers can adjust. Each factory builds a new preset, then runs the caller's
 * lambda on it before returning it. That lambda can reassign the mutable gap or change fields
 * inside either LabelPreset, but it cannot replace the labels themselves, since those are
 * read-only. The two baselines differ only in the primary font and the secondary label's paddings.
 */
package eu.mirivo.uikit.components.labelstack

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName

/**
 * LabelPreset does not override equals, so equality and hashCode here compare the two labels by
 * reference: two presets from separate listItem() calls are not equal, even though their values
 * match.
 */
data class BoltLabelStackPreset(
    val primaryLabel: LabelPreset,
    val secondaryLabel: LabelPreset,
    var gap: UiKitDimenName
) {
    /**
     * Each call builds new LabelPreset objects, so a change made in one override never reaches
     * other presets. The override runs after the defaults are set, so its assignments win; the
     * default lambda changes nothing.
     */
    companion object {
        /**
         * Returns a Bolt label stack preset configured for use in a list item
         */
        fun listItem(
            override: BoltLabelStackPreset.() -> Unit = {}
        ) = BoltLabelStackPreset(
                primaryLabel = LabelPreset(
                    font = UiKitTypographyName.BODY_M_COMPACT_REGULAR,
                    paddingToEdge = UiKitDimenName.DIMENSION_50,
                    paddingToOther = UiKitDimenName.DIMENSION_50,
                    color = UiKitColorName.CONTENT_PRIMARY,
                    maxNumberOfLines = null
                ),
                secondaryLabel = LabelPreset(
                    font = UiKitTypographyName.BODY_S_REGULAR,
                    paddingToEdge = UiKitDimenName.DIMENSION_0,
                    paddingToOther = UiKitDimenName.DIMENSION_0,
                    color = UiKitColorName.CONTENT_SECONDARY,
                    maxNumberOfLines = null
                ),
                gap = UiKitDimenName.DIMENSION_0
            ).apply(override)

        /**
         * Returns a Bolt label stack preset configured for use in a banner
         */
        fun banners(
            override: BoltLabelStackPreset.() -> Unit = {}
        ) = BoltLabelStackPreset(
                primaryLabel = LabelPreset(
                    font = UiKitTypographyName.BODY_M_COMPACT_ACCENT,
                    paddingToEdge = UiKitDimenName.DIMENSION_50,
                    paddingToOther = UiKitDimenName.DIMENSION_50,
                    color = UiKitColorName.CONTENT_PRIMARY,
                    maxNumberOfLines = null
                ),
                secondaryLabel = LabelPreset(
                    font = UiKitTypographyName.BODY_S_REGULAR,
                    paddingToEdge = UiKitDimenName.DIMENSION_50,
                    paddingToOther = UiKitDimenName.DIMENSION_50,
                    color = UiKitColorName.CONTENT_SECONDARY,
                    maxNumberOfLines = null
                ),
                gap = UiKitDimenName.DIMENSION_0
            ).apply(override)
    }

    /**
     * Every property is mutable and the object is shared by reference, so changing a field changes
     * it for every holder of this instance. Both factories leave maxNumberOfLines null.
     */
    class LabelPreset(
        var font: UiKitTypographyName,
        var paddingToEdge: UiKitDimenName,
        var paddingToOther: UiKitDimenName,
        var color: UiKitColorName,
        var maxNumberOfLines: Int?
    )
}
