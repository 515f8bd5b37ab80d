/*
 * Collects optional toggles through chained setters that return the builder. build() turns them
 * into a comma-separated font feature settings string in CSS syntax, or null when nothing is
 * enabled. Only toggles set to true are written, so false and never-set give the same output.
 */
package eu.mirivo.client.design.common.font

/**
 * Utility class for building font feature settings specific to BoltSans.
 * Provides methods for toggling certain font features like open six, open nine, and tabular numbers.
 */
internal class FontFeatureSettingsBuilder {

    private var openSixEnabled: Boolean? = null

    private var openNineEnabled: Boolean? = null

    private var tabularEnabled: Boolean? = null

    /**
     * Setting to true activates an optimized glyph that makes the numeral 6 more visually pleasing at
     * larger text sizes.
     */
    fun setOpenSix(openSixEnabled: Boolean) = apply { this.openSixEnabled = openSixEnabled }

    /**
     * Setting to true activates an optimized glyph that makes the numeral 9 more visually pleasing at
     * larger text sizes.
     */
    fun setOpenNine(openNineEnabled: Boolean) = apply { this.openNineEnabled = openNineEnabled }

    /**
     * Setting to true activates alternative glyphs for many numbers that suit tabular numbers.
     */
    fun setTabular(tabularEnabled: Boolean) = apply { this.tabularEnabled = tabularEnabled }

    /**
     * Builds a string of font features based on the current state of the builder.
     */
    fun build(): String? {
        // Features are always written in this order: six, nine, then tabular. Example:
        // setOpenSix(true) and setTabular(true) give "'cv03' 1, 'tnum' 1".
        val features = mutableListOf<String>()
        // takeIf drops false, so a disabled feature is left out rather than written with 0.
        openSixEnabled?.takeIf { it }?.let { features.add("'$OPEN_SIX_FONT_FEATURE' 1") }
        openNineEnabled?.takeIf { it }?.let { features.add("'$OPEN_NINE_FONT_FEATURE' 1") }
        tabularEnabled?.takeIf { it }?.let { features.add("'$TABULAR_FONT_FEATURE' 1") }
        // With no enabled features the result is null, not an empty string, so callers can skip
        // applying settings.
        return when {
            features.isNotEmpty() -> features.joinToString(", ")
            else -> null
        }
    }

    private companion object {

        /**
         * Affects the display of the number 6 in BoltSans fonts.
         *
         * Setting to true activates an optimized glyph that makes the numeral 6 more visually pleasing at
         * larger text sizes.
         */
        const val OPEN_SIX_FONT_FEATURE: String = "cv03"

        /**
         * Affects the display of the number 9 in BoltSans fonts.
         *
         * Setting to true activates an optimized glyph that makes the numeral 9 more visually pleasing at
         * larger text sizes.
         */
        const val OPEN_NINE_FONT_FEATURE: String = "cv04"

        /**
         * Controls the spacing behavior of numbers in BoltSans fonts.
         *
         * Setting to true activates alternative glyphs for many numbers that suit tabular numbers.
         */
        const val TABULAR_FONT_FEATURE: String = "tnum"
    }
}
