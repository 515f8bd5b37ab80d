/*
 * Models one styler entry as a sealed set of single-property cases, so each JSON object becomes
 * exactly one case. StylerDeserializer chooses the case, and Unknown covers objects it cannot
 * classify.
 */
package eu.mirivo.client.targeting.experiment.customdata.mapstyle

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Makes Gson route every Styler, including each element of MapStyle.stylers, through
 * StylerDeserializer.
 */
@JsonAdapter(StylerDeserializer::class)
sealed interface Styler {

    data class Hue(
        @SerializedName("hue")
        val hue: String
    ) : Styler

    data class Saturation(
        @SerializedName("saturation")
        val saturation: Int
    ) : Styler

    data class Lightness(
        @SerializedName("lightness")
        val lightness: Int
    ) : Styler

    data class Gamma(
        @SerializedName("gamma")
        val gamma: Double
    ) : Styler

    data class InvertLightness(
        @SerializedName("invert_lightness")
        val invertLightness: Boolean
    ) : Styler

    data class Visibility(
        @SerializedName("visibility")
        val visibility: VisibilityType
    ) : Styler

    data class Color(
        @SerializedName("color")
        val color: String
    ) : Styler

    data class Weight(
        @SerializedName("weight")
        val weight: Int
    ) : Styler

    /**
     * Returned for an empty object or for one with only unrecognised keys.
     */
    data object Unknown : Styler
}
