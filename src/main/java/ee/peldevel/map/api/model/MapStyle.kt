/*
 * Builds a map style definition from typed options and renders it as a JSON string. Callers add
 * StyleOption values to a Builder, and build() converts each one into a private entity holding
 * plain strings: the feature and element type names plus name/value pairs for the stylers.
 * MapStyle then serialises those entities with a Gson derived from the caller's instance. That
 * Gson carries an extra serializer so each styler is written as a single-key object. A style is
 * assembled by chaining Builder calls, calling build(), then reading mapStyleJson.
 */
package ee.peldevel.map.api.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.util.Locale

class MapStyle private constructor(
    private val styleOptions: Set<StyleOptionInnerEntity>,
    gson: Gson
) {

    /**
     * Derives a new Gson that keeps the caller's configuration and adds the serializer for the
     * private Styler pair type. The caller's Gson instance is not modified.
     */
    private val gson: Gson = gson.newBuilder()
        .registerTypeAdapter(Styler::class.java, Styler.StylerSerializer())
        .create()

    /**
     * Serialises on every access. For example, hidePoi() alone yields
     * [{"featureType":"poi","elementType":"all","stylers":[{"visibility":"off"}]}].
     */
    val mapStyleJson: String
        get() = gson.toJson(styleOptions)

    @Suppress("TooManyFunctions")
    class Builder(private val gson: Gson) {

        // mutableSetOf keeps insertion order, so options appear in the JSON in the order they were
        // added. An option equal to one already present is dropped.
        private val styleOptions: MutableSet<StyleOption> = mutableSetOf()

        fun addStyleOption(styleOption: StyleOption) = apply {
            styleOptions.add(styleOption)
        }

        // Wraps the arguments in a StyleOption and delegates to the single-option overload.
        // Feature and element types default to ALL.
        fun addStyleOption(
            stylers: Set<StyleOption.Styler<*>>,
            featureType: StyleOption.FeatureType = StyleOption.FeatureType.ALL,
            elementType: StyleOption.ElementType = StyleOption.ElementType.ALL
        ) = apply {
            addStyleOption(StyleOption(stylers, featureType, elementType))
        }

        fun addStyleOptions(styleOptions: Iterable<StyleOption>) = apply {
            this.styleOptions.addAll(styleOptions)
        }

        // Adds an option whose feature type is fixed to POI and whose element type defaults to
        // ALL.
        fun setPoi(
            stylers: Set<StyleOption.Styler<*>>,
            elementType: StyleOption.ElementType = StyleOption.ElementType.ALL
        ) = apply {
            addStyleOption(stylers, StyleOption.FeatureType.POI, elementType)
        }

        // Shorthand for setPoi with a single Visibility OFF styler.
        fun hidePoi(elementType: StyleOption.ElementType = StyleOption.ElementType.ALL) = apply {
            setPoi(setOf(StyleOption.Styler.Visibility.OFF), elementType)
        }

        // Adds an option whose feature type is fixed to TRANSIT and whose element type defaults to
        // ALL.
        fun setTransit(
            stylers: Set<StyleOption.Styler<*>>,
            elementType: StyleOption.ElementType = StyleOption.ElementType.ALL
        ) = apply {
            addStyleOption(stylers, StyleOption.FeatureType.TRANSIT, elementType)
        }

        fun hideTransit(elementType: StyleOption.ElementType = StyleOption.ElementType.ALL) = apply {
            setTransit(setOf(StyleOption.Styler.Visibility.OFF), elementType)
        }

        // Each option becomes an entity of strings, with every styler reduced to its name and
        // stringValue. The final toSet collapses options that end up with identical strings. The
        // returned MapStyle holds new sets, so later Builder calls do not change it.
        fun build(): MapStyle {
            val styleOptions = styleOptions
                .map { option ->
                    StyleOptionInnerEntity(
                        featureType = option.featureType.jsonName,
                        elementType = option.elementType.jsonName,
                        stylers = option.stylers
                            .map { styler ->
                                Styler(styler.stylerName, styler.stringValue)
                            }
                            .toSet()
                    )
                }
                .toSet()
            return MapStyle(styleOptions, gson)
        }
    }

    data class StyleOption(
        val stylers: Set<Styler<*>>,
        val featureType: FeatureType = FeatureType.ALL,
        val elementType: ElementType = ElementType.ALL
    ) {

        @Suppress("MagicNumber")
        enum class FeatureType(val jsonName: String) {
            ALL("all"),
            ADMINISTRATIVE("administrative"),
            ADMINISTRATIVE_PROVINCE("administrative.province"),
            ADMINISTRATIVE_NEIGHBORHOOD("administrative.neighborhood"),
            ADMINISTRATIVE_LOCALITY("administrative.locality"),
            ADMINISTRATIVE_COUNTRY("administrative.country"),
            ADMINISTRATIVE_LAND_PARCEL("administrative.land_parcel"),
            LANDSCAPE("landscape"),
            LANDSCAPE_MAN_MADE("landscape.man_made"),
            LANDSCAPE_NATURAL("landscape.natural"),
            LANDSCAPE_NATURAL_TERRAIN("landscape.natural.terrain"),
            LANDSCAPE_NATURAL_LANDCOVER("landscape.natural.landcover"),
            POI("poi"),
            POI_SPORTS_COMPLEX("poi.sports_complex"),
            POI_SCHOOL("poi.school"),
            POI_PLACE_OF_WORSHIP("poi.place_of_worship"),
            POI_PARK("poi.park"),
            POI_MEDICAL("poi.medical"),
            POI_GOVERNMENT("poi.government"),
            POI_BUSINESS("poi.business"),
            POI_ATTRACTION("poi.attraction"),
            ROAD("road"),
            ROAD_LOCAL("road.local"),
            ROAD_HIGHWAY_CONTROLLED_ACCESS("road.highway.controlled_access"),
            ROAD_HIGHWAY("road.highway"),
            ROAD_ARTERIAL("road.arterial"),
            TRANSIT("transit"),
            TRANSIT_STATION_AIRPORT("transit.station.airport"),
            TRANSIT_STATION_BUS("transit.station.bus"),
            TRANSIT_STATION_RAIL("transit.station.rail"),
            TRANSIT_STATION("transit.station"),
            TRANSIT_LINE("transit.line"),
            WATER("water")
        }

        enum class ElementType(val jsonName: String) {
            ALL("all"),
            GEOMETRY("geometry"),
            GEOMETRY_FILL("geometry.fill"),
            GEOMETRY_STROKE("geometry.stroke"),
            LABELS("labels"),
            LABELS_TEXT("labels.text"),
            LABELS_TEXT_STROKE("labels.text.stroke"),
            LABELS_TEXT_FILL("labels.text.fill"),
            LABELS_ICON("labels.icon")
        }

        /**
         * stylerName becomes the JSON key and stringValue the JSON value. By default the value is
         * its toString(), e.g. Weight(2) gives "2", Gamma(0.5f) gives "0.5" and
         * InvertLightness(true) gives "true".
         */
        sealed class Styler<T>(val stylerName: String, protected val value: T) {

            open val stringValue: String
                get() = value.toString()

            /**
             * Hue and Color share RGBStyler, so both are written as a hex colour string.
             */
            class Hue(value: Int) : RGBStyler("hue", value)

            class Visibility(value: Value) : Styler<Visibility.Value>("visibility", value) {

                // Writes the enum's jsonName ("on", "off" or "simplified") instead of the enum
                // constant name.
                override val stringValue: String
                    get() = value.jsonName

                enum class Value(val jsonName: String) {
                    ON("on"),
                    OFF("off"),
                    SIMPLIFIED("simplified")
                }

                companion object {

                    /**
                     * Each access returns a new Visibility instance.
                     */
                    val ON: Visibility
                        get() = Visibility(Value.ON)

                    val OFF: Visibility
                        get() = Visibility(Value.OFF)

                    val SIMPLIFIED: Visibility
                        get() = Visibility(Value.SIMPLIFIED)
                }
            }

            class Color(value: Int) : RGBStyler("color", value)

            /**
             * Weight, Gamma, InvertLightness, Lightness and Saturation fall back to the default
             * toString-based value.
             */
            class Weight(value: Int) : Styler<Int>("weight", value)

            class Gamma(value: Float) : Styler<Float>("gamma", value)

            class InvertLightness(value: Boolean) : Styler<Boolean>("invert_lightness", value)

            class Lightness(value: Float) : Styler<Float>("lightness", value)

            class Saturation(value: Float) : Styler<Float>("saturation", value)

            abstract class RGBStyler(stylerName: String, value: Int) : Styler<Int>(stylerName, value) {

                /**
                 * Masks away the top byte (alpha) and pads to six upper-case hex digits. For
                 * example, 0xFF336699.toInt() becomes "#336699" and 0x0000FF becomes "#0000FF".
                 */
                override val stringValue: String
                    get() = String.format(Locale.getDefault(), "#%06X", (COLOR_MASK and value))

                companion object {
                    const val COLOR_MASK = 0xFFFFFF
                }
            }
        }
    }

    /**
     * The JSON shape of one style entry. The SerializedName annotations fix the keys regardless of
     * the Gson naming policy.
     */
    private data class StyleOptionInnerEntity(
        @SerializedName("featureType")
        val featureType: String,
        @SerializedName("elementType")
        val elementType: String,
        @SerializedName("stylers")
        val stylers: Set<Styler>
    )

    /**
     * The flattened form of a StyleOption.Styler. As a data class, two pairs with the same name
     * and value are equal.
     */
    private data class Styler(val name: String, val value: String) {

        class StylerSerializer : JsonSerializer<Styler> {

            /**
             * Writes an object with one property named after the styler, e.g. Styler("hue",
             * "#FF0000") becomes {"hue":"#FF0000"}. A null source is written as JSON null.
             */
            override fun serialize(
                src: Styler?,
                typeOfSrc: Type,
                context: JsonSerializationContext
            ): JsonElement {
                return when (src) {
                    null -> JsonNull.INSTANCE
                    else -> {
                        JsonObject().apply {
                            addProperty(src.name, src.value)
                        }
                    }
                }
            }
        }
    }
}
