/*
 * Translates backend color models into Android color ints, BoltColor values or UiKit color names.
 * Reference colors are matched by exact rawValue against all UiKitColorName entries and resolved
 * through the shared UiKit color resolver with the injected Context. RGBA colors carry a light
 * variant and an optional dark one, and a missing dark falls back to light. Each entry point
 * handles a miss differently: a fallback UiKit color, BoltColor.None, a caller-supplied int, or
 * the fallback color name. Every case except the caller-supplied int logs a warning.
 */
package eu.mirivo.client.backenddrivenuicore.map

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.UiKitColorNameResolver
import eu.mirivo.android.theme.util.isLightTheme
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.design.common.color.UiKitResolverHolder
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.uikit.asset.BoltColor
import javax.inject.Inject
import kotlin.enums.enumEntries

class ColorMapper @Inject constructor(
    private val context: Context,
) {
    private val uiKitColorNameResolver: UiKitColorNameResolver = UiKitResolverHolder.colorResolver
    private val logger = Loggers.Core.backendDrivenUi

    @ColorInt
    fun map(color: ColorNetworkModel): Int = when (color) {
        is ColorNetworkModel.Reference -> {
            // A miss in either the name lookup or the resolver leads to the fallback color and a
            // warning.
            EntriesMappings.entries.find { it.rawValue == color.value }?.let { name ->
                uiKitColorNameResolver.resolveColorName(context, name)
            } ?: context.requireColor(FALLBACK_COLOR_INT).also {
                logger.w("Reference Color for ${color.value} is not found in UiKit - using fallback color value: $FALLBACK_COLOR_INT")
            }
        }
        is ColorNetworkModel.Rgba -> {
            // The theme is checked on every call. For example, in dark theme with no dark variant,
            // the light color is returned.
            if (context.isLightTheme()) {
                color.light
            } else {
                color.dark ?: color.light
            }.color
        }
    }

    fun mapToBoltColor(color: ColorNetworkModel) : BoltColor = when (color) {
        is ColorNetworkModel.Reference -> {
            EntriesMappings.entries.find { it.rawValue == color.value }?.let { name ->
                BoltColor.Semantic(colorName = name)
            } ?: BoltColor.None.also {
                logger.w("Reference Color for ${color.value} not found — falling back to BoltColor.None")
            }
        }
        is ColorNetworkModel.Rgba -> {
            // Unlike map, both variants are kept as single-color state lists instead of choosing
            // by theme now. A missing dark variant reuses the light list.
            val lightColorStateList = ColorStateList.valueOf(color.light.color)
            val darkColorStateList = color.dark?.let { ColorStateList.valueOf(it.color) } ?: lightColorStateList
            BoltColor.DarkLight(
                lightColor = lightColorStateList,
                darkColor = darkColorStateList,
            )
        }
    }

    /**
     * Maps a given Backend Driven UI semantic color to a corresponding value from UiKit.
     *
     * The method first attempts to resolve the `semanticColor` using the available color mappings.
     * If a match is found, it resolves the corresponding color from the UiKit.
     * If no match is found, the method returns the provided `fallbackColor`.
     *
     * @param semanticColor The semantic color (string) to be mapped.
     * @param fallbackColor The fallback color (Int - color value) to be returned if no match is found.
     * @return The mapped color as an Int, either resolved from UiKit or the provided fallback color.
     */
    fun map(semanticColor: String, fallbackColor: Int): Int {
        return EntriesMappings.entries.find { it.rawValue == semanticColor }?.let { name ->
            uiKitColorNameResolver.resolveColorName(context, name)
        } ?: fallbackColor
    }

    /**
     * Holds the UiKitColorName entries shared by all lookups, and each lookup scans them linearly.
     */
    private object EntriesMappings {
        @OptIn(ExperimentalStdlibApi::class)
        val entries = enumEntries<UiKitColorName>()
    }

    companion object {
        private val FALLBACK_COLOR_INT = UiKitColorName.SPECIAL_NULLED
    }

    /**
     * Resolves only the name, not the color value, so no Context or theme is involved.
     */
    fun mapReferenceToUiKitColorName(color: ColorNetworkModel.Reference): UiKitColorName {
        return EntriesMappings.entries
            .find { it.rawValue == color.value } ?: run {
            logger.w("Reference Color for ${color.value} is not found in UiKit - using fallback color value: $FALLBACK_COLOR_INT")
            FALLBACK_COLOR_INT
        }
    }
}
