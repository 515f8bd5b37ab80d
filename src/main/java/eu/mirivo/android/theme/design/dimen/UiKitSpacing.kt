/*
 * Holds layout spacing presets as dimension tokens. The grouped layout uses the zero token for
 * both screen margins.
 */
package eu.mirivo.android.theme.design.dimen

class UiKitSpacing {

    object Layout {
        object Flat {
            val hrScreenMargin = UiKitDimenName.DIMENSION_600
        }

        object Grouped {
            val hrScreenMargin = UiKitDimenName.DIMENSION_0
            val vrScreenMargin = UiKitDimenName.DIMENSION_0
            val hrSectionPadding = UiKitDimenName.DIMENSION_600
            val betweenSections = UiKitDimenName.DIMENSION_200
        }
    }
}
