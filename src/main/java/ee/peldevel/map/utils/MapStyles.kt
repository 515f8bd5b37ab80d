/*
 * Three functions each build a fixed map style by chaining `MapStyle.Builder.addStyleOption`
 * calls. Each call pairs a set of stylers (visibility, colour, saturation, lightness) with a
 * feature type and, in almost every case, an element type. The targeting overrides are converted
 * and passed in through `addStyleOptions` after all fixed options, and `build()` is the final
 * call. Colours come from `Color.parseColor` on `#rrggbb` literals, which yields opaque ARGB ints
 * on each call; a malformed literal would throw `IllegalArgumentException` when the function runs.
 * Because stylers are held in a `Set`, their order inside one option carries no meaning.
 */
package ee.peldevel.map.utils

import android.graphics.Color
import com.google.gson.Gson
import ee.peldevel.map.api.model.MapStyle
import ee.peldevel.map.api.model.MapStyle.StyleOption.ElementType
import ee.peldevel.map.api.model.MapStyle.StyleOption.FeatureType
import ee.peldevel.map.api.model.MapStyle.StyleOption.Styler
import eu.mirivo.client.targeting.experiment.customdata.mapstyle.MapStyle as TargetingMapStyle

/**
 * [MapStyle] represents the style of the map, it contains the map colors and the visibility of map elements.
 * This function returns the v12 [MapStyle].
 *
 * @param overrides additional targeting style overrides passed to this map style.
 */
fun v12mapStyle(
    gson: Gson,
    overrides: List<TargetingMapStyle>,
): MapStyle {
    // Hides labels for land parcels, neighbourhoods, parks and water, and hides school geometry
    // and road icons. Locality labels and general landscape geometry get the same -40 saturation
    // and +30 lightness. Natural landcover, highways, water and road label fill get explicit
    // colours. Road label fill and highway label text share the same `#818391` colour. Local-road
    // text and transit labels are simplified and tinted, and POI labels are simplified.
    return MapStyle.Builder(gson)
        // Administrative elements
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.ADMINISTRATIVE_LAND_PARCEL,
            ElementType.LABELS
        )
        .addStyleOption(
            setOf(Styler.Saturation(-40f), Styler.Lightness(30f)),
            FeatureType.ADMINISTRATIVE_LOCALITY,
            ElementType.LABELS
        )
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.ADMINISTRATIVE_NEIGHBORHOOD,
            ElementType.LABELS
        )
        // Landscape
        .addStyleOption(
            setOf(Styler.Saturation(-40f), Styler.Lightness(30f)),
            FeatureType.LANDSCAPE,
            ElementType.GEOMETRY
        )
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#dff2d4"))),
            FeatureType.LANDSCAPE_NATURAL_LANDCOVER,
            ElementType.GEOMETRY_FILL
        )
        // Roads
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.ROAD,
            ElementType.LABELS_ICON
        )
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#818391"))),
            FeatureType.ROAD,
            ElementType.LABELS_TEXT_FILL
        )
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#ffffff"))),
            FeatureType.ROAD_HIGHWAY,
            ElementType.GEOMETRY_FILL
        )
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#e8eaee"))),
            FeatureType.ROAD_HIGHWAY,
            ElementType.GEOMETRY_STROKE
        )
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#818391")), Styler.Visibility.SIMPLIFIED),
            FeatureType.ROAD_HIGHWAY,
            ElementType.LABELS_TEXT
        )
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.ROAD_LOCAL,
            ElementType.LABELS_ICON
        )
        .addStyleOption(
            setOf(Styler.Visibility.SIMPLIFIED, Styler.Color(Color.parseColor("#818391"))),
            FeatureType.ROAD_LOCAL,
            ElementType.LABELS_TEXT
        )
        // Water
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#bcdeff"))),
            FeatureType.WATER,
            ElementType.GEOMETRY_FILL
        )
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.WATER,
            ElementType.LABELS
        )
        // Other
        .addStyleOption(
            setOf(Styler.Visibility.SIMPLIFIED, Styler.Color(Color.parseColor("#a9abba"))),
            FeatureType.TRANSIT,
            ElementType.LABELS
        )

        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.POI_PARK,
            ElementType.LABELS
        )
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.POI_SCHOOL,
            ElementType.GEOMETRY
        )
        .addStyleOption(
            setOf(Styler.Visibility.SIMPLIFIED),
            FeatureType.POI,
            ElementType.LABELS
        )
        .addStyleOptions(overrides.convertTargetingOverrideToStyleOptions())
        .build()
}

/**
 * [MapStyle] represents the style of the map, it contains the map colors and the visibility of map elements.
 * This function returns a [MapStyle] used in ride details
 *
 * @param overrides additional targeting style overrides passed to this map style.
 */
fun rideDetailsMapStyle(
    gson: Gson,
    overrides: List<TargetingMapStyle>,
): MapStyle {
    // This style sets no colours, only visibility. It hides road icons and local-road label text
    // and simplifies administrative label text. It then calls the builder's `hidePoi` and
    // `hideTransit` helpers before the overrides are added.
    return MapStyle.Builder(gson)
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.ROAD,
            ElementType.LABELS_ICON
        )
        .addStyleOption(
            setOf(Styler.Visibility.SIMPLIFIED),
            FeatureType.ADMINISTRATIVE,
            ElementType.LABELS_TEXT
        )
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.ROAD_LOCAL,
            ElementType.LABELS_TEXT
        )
        .hidePoi()
        .hideTransit()
        .addStyleOptions(overrides.convertTargetingOverrideToStyleOptions())
        .build()
}

/**
 * [MapStyle] represents the style of the map, it contains the map colors and the visibility of map elements.
 * This function returns the alternative [MapStyle].
 *
 * @param overrides additional targeting style overrides passed to this map style.
 */
fun alternativeMapStyle(
    gson: Gson,
    overrides: List<TargetingMapStyle>,
): MapStyle {
    // This style shares the landscape, highway-geometry, road-icon and water rules with
    // `v12mapStyle` but differs elsewhere. Locality labels are off and neighbourhood labels are
    // simplified. POI fill takes the landcover green, and all POI labels are off. Medical POI fill
    // is tinted `#fbeeee`. The highway colour and simplification target `LABELS_TEXT_FILL` rather
    // than `LABELS_TEXT`. Local-road labels are hidden entirely.
    return MapStyle.Builder(gson)
        // Administrative elements
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.ADMINISTRATIVE_LAND_PARCEL,
            ElementType.LABELS
        )
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.ADMINISTRATIVE_LOCALITY,
            ElementType.LABELS
        )
        .addStyleOption(
            setOf(Styler.Visibility.SIMPLIFIED),
            FeatureType.ADMINISTRATIVE_NEIGHBORHOOD,
            ElementType.LABELS
        )
        // Landscape
        .addStyleOption(
            setOf(Styler.Saturation(-40f), Styler.Lightness(30f)),
            FeatureType.LANDSCAPE,
            ElementType.GEOMETRY
        )
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#dff2d4"))),
            FeatureType.LANDSCAPE_NATURAL_LANDCOVER,
            ElementType.GEOMETRY_FILL
        )
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#dff2d4"))),
            FeatureType.POI,
            ElementType.GEOMETRY_FILL
        )
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.POI,
            ElementType.LABELS
        )
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#fbeeee"))),
            FeatureType.POI_MEDICAL,
            ElementType.GEOMETRY_FILL
        )
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.POI_SCHOOL,
            ElementType.GEOMETRY
        )
        // Roads
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.ROAD,
            ElementType.LABELS_ICON
        )
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#818391"))),
            FeatureType.ROAD,
            ElementType.LABELS_TEXT_FILL
        )
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#ffffff"))),
            FeatureType.ROAD_HIGHWAY,
            ElementType.GEOMETRY_FILL
        )
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#e8eaee"))),
            FeatureType.ROAD_HIGHWAY,
            ElementType.GEOMETRY_STROKE
        )
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#818391")), Styler.Visibility.SIMPLIFIED),
            FeatureType.ROAD_HIGHWAY,
            ElementType.LABELS_TEXT_FILL
        )
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.ROAD_LOCAL,
            ElementType.LABELS
        )
        // Other
        .addStyleOption(
            setOf(Styler.Visibility.SIMPLIFIED),
            FeatureType.TRANSIT
        )
        // Water
        .addStyleOption(
            setOf(Styler.Color(Color.parseColor("#bcdeff"))),
            FeatureType.WATER,
            ElementType.GEOMETRY_FILL
        )
        .addStyleOption(
            setOf(Styler.Visibility.OFF),
            FeatureType.WATER,
            ElementType.LABELS
        )

        .addStyleOptions(overrides.convertTargetingOverrideToStyleOptions())
        .build()
}
