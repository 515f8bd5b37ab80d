/*
 * Groups size presets that hold dimension tokens, not concrete values. These tokens are resolved
 * against a theme to get actual measures.
 */
package eu.mirivo.android.theme.design.dimen

class UiKitSize {

    enum class Icon(val size: UiKitDimenName) {
        M(UiKitDimenName.DIMENSION_600),
        S(UiKitDimenName.DIMENSION_500),
        XS(UiKitDimenName.DIMENSION_400),
    }

    /**
     * Each component preset has a minimum height token and a vertical padding token. M and S share
     * the same padding token.
     */
    sealed class Comp {
        object L {
            val minHeight = UiKitDimenName.DIMENSION_1400
            val vrPadding = UiKitDimenName.DIMENSION_300
        }
        object M {
            val minHeight = UiKitDimenName.DIMENSION_1200
            val vrPadding = UiKitDimenName.DIMENSION_200
        }
        object S {
            val minHeight = UiKitDimenName.DIMENSION_900
            val vrPadding = UiKitDimenName.DIMENSION_200
        }
    }
}
