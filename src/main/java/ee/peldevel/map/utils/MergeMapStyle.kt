/*
 * Parses a JSON list of targeting styles and lets the explicit `overrides` replace JSON entries
 * that have the same feature and element type. Overrides with no JSON match are appended at the
 * end. The resulting list alone, with no fixed base style, becomes the built `MapStyle`.
 */
package ee.peldevel.map.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ee.peldevel.map.api.model.MapStyle
import eu.mirivo.client.targeting.experiment.customdata.mapstyle.MapStyle as TargetingMapStyle

// TypeToken is used as a workaround for type erasure of Java to retain the type information.
private val targetingMapStyleListType = object : TypeToken<List<TargetingMapStyle>>() {}.type

/**
 * Creates a combined [MapStyle] given a gson for favouring style overrides over existing styles.
 * This method allows passing additional style options as json strings.
 *
 * @param mapStyleJson Json list of targeting map styles.
 * @param overrides Additional style options supplied from targeting backend.
 */
fun mergeMapStyle(
    gson: Gson,
    mapStyleJson: String,
    overrides: List<TargetingMapStyle>,
): MapStyle {
    // Malformed JSON makes Gson throw `JsonSyntaxException` here, and the exception propagates to
    // the caller.
    val jsonOverrides: List<TargetingMapStyle> = gson.fromJson(mapStyleJson, targetingMapStyleListType)
    val mergedOverrides = jsonOverrides.toMutableList()
    val remainingOverrides = mutableListOf<TargetingMapStyle>()

    // If two overrides share a key that exists in the JSON, the second one overwrites the first at
    // the same index, so the last one wins. If their key has no JSON match, both are appended.
    overrides.forEach { override ->
        val matchedIndex = mergedOverrides.listIterator(mergedOverrides.size)
            .run {
                // Scanning backwards finds the last matching entry. For JSON `[A, B, A']`, where
                // `A` and `A'` share a key, index 2 is returned and `A` remains unchanged.
                while (hasPrevious()) {
                    val jsonOverride = previous()
                    if (jsonOverride.featureType == override.featureType &&
                        jsonOverride.elementType == override.elementType
                    ) {
                        // After `previous()`, `nextIndex()` equals the index of the element just
                        // returned, which is the position to replace.
                        return@run nextIndex()
                    }
                }

                -1
            }

        if (matchedIndex != -1) {
            mergedOverrides[matchedIndex] = override
        } else {
            // Unmatched overrides are kept out of `mergedOverrides` during the loop, so later
            // overrides never match them.
            remainingOverrides.add(override)
        }
    }

    // Unmatched overrides follow every JSON entry and keep their input order.
    mergedOverrides.addAll(remainingOverrides)
    return MapStyle.Builder(gson)
        .addStyleOptions(mergedOverrides.convertTargetingOverrideToStyleOptions())
        .build()
}
