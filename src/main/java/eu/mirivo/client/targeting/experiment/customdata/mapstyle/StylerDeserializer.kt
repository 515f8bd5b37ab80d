/*
 * Turns a styler JSON object into one Styler case by probing keys in a fixed order and converting
 * that key's value with Gson's typed accessors.
 */
package eu.mirivo.client.targeting.experiment.customdata.mapstyle

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class StylerDeserializer : JsonDeserializer<Styler> {
    // The first known key present in the object decides the styler type.
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Styler {
        // Gson's asJsonObject throws IllegalStateException when the element is not an object, such
        // as an array or a bare string.
        val jsonObject = json.asJsonObject
        return when {
            // Order matters: {"hue":"#ff0000","color":"#00ff00"} yields Hue, and the color value
            // is ignored.
            jsonObject.has("hue") -> Styler.Hue(hue = jsonObject.get("hue").asString)
            jsonObject.has("saturation") -> Styler.Saturation(saturation = jsonObject.get("saturation").asInt)
            jsonObject.has("lightness") -> Styler.Lightness(lightness = jsonObject.get("lightness").asInt)
            jsonObject.has("gamma") -> Styler.Gamma(gamma = jsonObject.get("gamma").asDouble)
            jsonObject.has("invert_lightness") -> Styler.InvertLightness(invertLightness = jsonObject.get("invert_lightness").asBoolean)
            // Maps by uppercased constant name, so "simplified" becomes SIMPLIFIED; valueOf throws
            // IllegalArgumentException for any other string.
            jsonObject.has("visibility") ->
                Styler.Visibility(
                    visibility = VisibilityType.valueOf(jsonObject.get("visibility").asString.uppercase())
                )
            jsonObject.has("color") -> Styler.Color(color = jsonObject.get("color").asString)
            jsonObject.has("weight") -> Styler.Weight(weight = jsonObject.get("weight").asInt)
            else -> Styler.Unknown
        }
    }
}
