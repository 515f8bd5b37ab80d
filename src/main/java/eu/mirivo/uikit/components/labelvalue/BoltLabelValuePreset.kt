/*
 * Describes how a label-value row is styled: typography and color for a main label and value and
 * for a child label and value, a separator flag, and start, bottom and end margins given as theme
 * dimension names. The companion's default factory fills every field, so callers need not name
 * each one.
 */
package eu.mirivo.uikit.components.labelvalue

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName

data class BoltLabelValuePreset(
    var label: LabelPreset,
    var value: LabelPreset,
    var showSeparator: Boolean,
    var childLabel: LabelPreset,
    var childValue: LabelPreset,
    var startMargin: UiKitDimenName,
    var bottomMargin: UiKitDimenName,
    var endMargin: UiKitDimenName
) {
    /**
     * Pairs a theme typography name with a theme color name, and is used for all four text slots.
     */
    data class LabelPreset(
        val typography: UiKitTypographyName,
        val textColor: UiKitColorName
    )

    companion object {
        fun default(
            override: BoltLabelValuePreset.() -> Unit = {}
        ): BoltLabelValuePreset {
            // The child value uses a tabular body style while the child label does not. The
            // override lambda runs with this instance as its receiver, and that same instance is
            // returned.
            return BoltLabelValuePreset(
                label = LabelPreset(
                    typography = UiKitTypographyName.HEADING_XS_ACCENT,
                    textColor = UiKitColorName.CONTENT_PRIMARY
                ),
                value = LabelPreset(
                    typography = UiKitTypographyName.HEADING_XS_ACCENT,
                    textColor = UiKitColorName.CONTENT_PRIMARY
                ),
                showSeparator = false,
                childLabel = LabelPreset(
                    typography = UiKitTypographyName.BODY_M_COMPACT_REGULAR,
                    textColor = UiKitColorName.CONTENT_SECONDARY
                ),
                childValue = LabelPreset(
                    typography = UiKitTypographyName.BODY_TABULAR_M_COMPACT_REGULAR,
                    textColor = UiKitColorName.CONTENT_SECONDARY
                ),
                startMargin = UiKitDimenName.DIMENSION_500,
                bottomMargin = UiKitDimenName.DIMENSION_300,
                endMargin = UiKitDimenName.DIMENSION_300
            ).apply(override)
        }
    }
}
