/*
 * Collects three optional OpenType feature flags and renders only the enabled ones as a
 * feature-settings string for TextView.fontFeatureSettings.
 */
package eu.mirivo.uikit.font

/**
 * A utility class for building font feature settings. Allows enabling various OpenType font features,
 * such as open six, open nine and tabular numbers.
 *
 * Use [setOpenSix], [setOpenNine], [setTabular] to enable the corresponding features.
 * Finally, call [build] to generate the final font feature settings string.
 *
 * ### Example usage:
 * ```
 * val fontFeatureSettings = BoltFontFeatureSettingsBuilder()
 *     .setOpenSix(true)
 *     .setOpenNine(false)
 *     .setTabular(true)
 *     .build()
 * ```
 */
class BoltFontFeatureSettingsBuilder {

    /**
     * Unset (null) and false are treated alike by build; each setter returns this builder so calls
     * chain.
     */
    private var openSixEnabled: Boolean? = null
    private var openNineEnabled: Boolean? = null
    private var tabularEnabled: Boolean? = null

    fun setOpenSix(openSixEnabled: Boolean) = apply { this.openSixEnabled = openSixEnabled }
    fun setOpenNine(openNineEnabled: Boolean) = apply { this.openNineEnabled = openNineEnabled }
    fun setTabular(tabularEnabled: Boolean) = apply { this.tabularEnabled = tabularEnabled }

    /**
     * Builds and returns the font feature settings as a comma-separated string,
     * or `null` if no feature is enabled.
     */
    fun build(): String? {
        // Features are always emitted in the fixed order open six, open nine, tabular, whatever
        // the call order. With open six and tabular enabled the result is 'cv03' 1, 'tnum' 1, and
        // with none enabled the empty list becomes null.
        return buildList {
            if (openSixEnabled == true) {
                add("'$OPEN_SIX_FONT_FEATURE' 1")
            }
            if (openNineEnabled == true) {
                add("'$OPEN_NINE_FONT_FEATURE' 1")
            }
            if (tabularEnabled == true) {
                add("'$TABULAR_FONT_FEATURE' 1")
            }
        }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(", ")
    }

    private companion object {
        const val OPEN_SIX_FONT_FEATURE = "cv03"
        const val OPEN_NINE_FONT_FEATURE = "cv04"
        const val TABULAR_FONT_FEATURE = "tnum"
    }
}
