/*
 * Builds a font variation settings string from an optional optical size and weight. A value that
 * was set is included even when it is 0. Example: opticalSize 14 and weight 600 give "'opsz' 14,
 * 'wght' 600".
 */
package eu.mirivo.client.design.common.font

/**
 * Utility class for building font variation settings specific to BoltSans.
 * Provides methods for setting optical size and weight.
 */
internal class FontVariationSettingsBuilder {

    private var opticalSize: Int? = null

    private var weight: Int? = null

    fun setOpticalSize(opticalSize: Int) = apply { this.opticalSize = opticalSize }

    fun setWeight(weight: Int) = apply { this.weight = weight }

    fun build(): String? {
        val variants = mutableListOf<String>()
        opticalSize?.let { variants.add("'$OPTICAL_SIZE_FONT_VARIATION' $it") }
        weight?.let { variants.add("'$WEIGHT_FONT_VARIATION' $it") }
        // Returns null when neither value was set, and no range checks are made.
        return when {
            variants.isNotEmpty() -> variants.joinToString(", ")
            else -> null
        }
    }

    private companion object {

        const val OPTICAL_SIZE_FONT_VARIATION = "opsz"

        const val WEIGHT_FONT_VARIATION = "wght"
    }
}
