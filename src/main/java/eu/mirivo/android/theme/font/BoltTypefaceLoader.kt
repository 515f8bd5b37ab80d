/*
 * Resolves Inter typefaces for a weight and optical size pair. On API 26 and above it builds a
 * variable-font typeface from an asset; below that it picks a bundled static font resource. Both
 * paths memoize results in process-wide maps, keyed by variation or by resource id, so each
 * combination is built once. Any exception on the variable path falls back to the static font.
 */
package eu.mirivo.android.theme.font

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import eu.mirivo.android.theme.R

internal object BoltTypefaceLoader {

    private const val INTER_FONT_PATH = "font/inter_variable.ttf"
    private val typefaceCache = mutableMapOf<FontVariation, Typeface>()
    private val fallbackTypefaceCache = mutableMapOf<Int, Typeface?>()

    fun getTypeface(context: Context, variation: FontVariation): Typeface? {
        return try {
            if (isVariableFontSupported()) {
                getVariableTypeface(context, variation)
            } else {
                getFallbackTypeface(context, variation)
            }
        } catch (e: Exception) {
            getFallbackTypeface(context, variation)
        }
    }

    private fun getFallbackTypeface(context: Context, variation: FontVariation): Typeface? {
        // Only the two enum weights map to distinct files. Any other weight, such as 500, gets the
        // regular font, and optical size is ignored here.
        val fontResId = when (variation.fontWeight) {
            BoltFontWeight.REGULAR.value -> R.font.inter_regular
            BoltFontWeight.SEMIBOLD.value -> R.font.inter_semibold
            else -> R.font.inter_regular
        }
        // getOrPut treats a stored null as absent, so a font that fails to load is looked up again
        // on the next call.
        return fallbackTypefaceCache.getOrPut(fontResId) {
            ResourcesCompat.getFont(context, fontResId)
        }
    }

    fun isVariableFontSupported(): Boolean = Build.VERSION.SDK_INT >= 26

    private fun getVariableTypeface(context: Context, variation: FontVariation): Typeface? {
        return typefaceCache.getOrPut(variation) {
            buildVariableTypeface(context, variation)
        }
    }

    @RequiresApi(26)
    private fun buildVariableTypeface(context: Context, variation: FontVariation): Typeface {

        val fontVariationSettings = BoltFontVariationSettingsBuilder()
            .setOpticalSize(variation.opticalSize)
            .setWeight(variation.fontWeight)
            .build()

        return Typeface.Builder(context.assets, INTER_FONT_PATH)
            .setFontVariationSettings(fontVariationSettings)
            .build()
    }
}
