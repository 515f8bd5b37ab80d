/*
 * Builds a font variation settings string from optional optical size and weight axes. Set
 * whichever axes are needed, then call build; axes that were never set are left out of the result.
 */
package eu.mirivo.android.theme.font

class BoltFontVariationSettingsBuilder {

    private var opticalSize: Int? = null
    private var weight: Int? = null

    fun setOpticalSize(opticalSize: Int) = apply { this.opticalSize = opticalSize }

    fun setWeight(weight: Int) = apply { this.weight = weight }

    fun build(): String? {
        val settings = mutableListOf<String>()

        opticalSize?.let { value -> settings.add("'$OPTICAL_SIZE_FONT_VARIATION' $value") }
        weight?.let { value -> settings.add("'$WEIGHT_FONT_VARIATION' $value") }

        // With optical size 16 and weight 450 this yields 'opsz' 16, 'wght' 450. With neither axis
        // set it returns null rather than an empty string.
        return settings.takeIf(List<String>::isNotEmpty)?.joinToString(separator = ", ")
    }

    private companion object {
        const val OPTICAL_SIZE_FONT_VARIATION = "opsz"
        const val WEIGHT_FONT_VARIATION = "wght"
    }
}
