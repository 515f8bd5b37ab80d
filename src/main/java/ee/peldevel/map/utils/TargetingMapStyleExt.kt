/*
 * Turns map style overrides from the targeting backend into the map's StyleOptions. An override
 * whose featureType or elementType names no known type, and stylers the map does not know, are
 * left out.
 */
package ee.peldevel.map.utils

import android.graphics.Color
import ee.peldevel.map.api.model.MapStyle.StyleOption
import eu.mirivo.client.targeting.experiment.customdata.mapstyle.Styler as TargetingStyler
import eu.mirivo.client.targeting.experiment.customdata.mapstyle.MapStyle as TargetingMapStyle
import eu.mirivo.client.targeting.experiment.customdata.mapstyle.VisibilityType

fun List<TargetingMapStyle>.convertTargetingOverrideToStyleOptions(): List<StyleOption> =
    mapNotNull { override ->
        // A missing type means "all", as in a Google map style JSON.
        val featureType = override.featureType
            ?.let { name -> StyleOption.FeatureType.entries.firstOrNull { it.jsonName == name } ?: return@mapNotNull null }
            ?: StyleOption.FeatureType.ALL
        val elementType = override.elementType
            ?.let { name -> StyleOption.ElementType.entries.firstOrNull { it.jsonName == name } ?: return@mapNotNull null }
            ?: StyleOption.ElementType.ALL
        StyleOption(override.stylers.mapNotNull { it.toStyleOptionStyler() }.toSet(), featureType, elementType)
    }

private fun TargetingStyler.toStyleOptionStyler(): StyleOption.Styler<*>? = when (this) {
    is TargetingStyler.Hue -> StyleOption.Styler.Hue(Color.parseColor(hue))
    is TargetingStyler.Saturation -> StyleOption.Styler.Saturation(saturation.toFloat())
    is TargetingStyler.Lightness -> StyleOption.Styler.Lightness(lightness.toFloat())
    is TargetingStyler.Gamma -> StyleOption.Styler.Gamma(gamma.toFloat())
    is TargetingStyler.InvertLightness -> StyleOption.Styler.InvertLightness(invertLightness)
    is TargetingStyler.Visibility -> when (visibility) {
        VisibilityType.ON -> StyleOption.Styler.Visibility.ON
        VisibilityType.OFF -> StyleOption.Styler.Visibility.OFF
        VisibilityType.SIMPLIFIED -> StyleOption.Styler.Visibility.SIMPLIFIED
    }
    is TargetingStyler.Color -> StyleOption.Styler.Color(Color.parseColor(color))
    is TargetingStyler.Weight -> StyleOption.Styler.Weight(weight)
    TargetingStyler.Unknown -> null
}
