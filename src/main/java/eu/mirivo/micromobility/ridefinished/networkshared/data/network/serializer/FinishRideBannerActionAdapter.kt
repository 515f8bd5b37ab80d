/*
 * Converts FinishRideBannerModel.Action subtypes to and from a JSON envelope whose "type" string
 * picks the subtype and whose "payload" object holds that subtype's fields. Reading hands the
 * payload to the Gson context as Story or Url, and writing wraps the context's output in a new
 * envelope. Unrecognised types read as Unknown, while Unknown and null write nothing, so Unknown
 * is lost on a round trip.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.FinishRideBannerModel
import java.lang.reflect.Type

class FinishRideBannerActionAdapter :
    JsonDeserializer<FinishRideBannerModel.Action>,
    JsonSerializer<FinishRideBannerModel.Action> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FinishRideBannerModel.Action {
        val bannerObject = json.asJsonObject

        // Both keys are read before the type is checked, so a missing type or payload throws even
        // when the result would have been Unknown.
        val type = bannerObject.get(KEY_TYPE).asString
        val payload = bannerObject.get(KEY_PAYLOAD).asJsonObject

        return when (type) {
            "story" -> context.deserialize(payload, FinishRideBannerModel.Action.Story::class.java)
            "link" -> context.deserialize(payload, FinishRideBannerModel.Action.Url::class.java)
            else -> {
                // An unknown type is only logged, so one unrecognised action does not fail the
                // parse around it.
                Loggers.Rentals.logger.e(IllegalArgumentException("Unknown deserialization type: $type"))
                return FinishRideBannerModel.Action.Unknown
            }
        }
    }

    override fun serialize(
        src: FinishRideBannerModel.Action?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        var type: String
        val payload: JsonElement?
        when (src) {
            is FinishRideBannerModel.Action.Story -> {
                type = "story"
                // The concrete class makes Gson look up Story rather than Action, and "link" below
                // must stay equal to the string deserialize maps to Url.
                payload = context.serialize(src, FinishRideBannerModel.Action.Story::class.java)
            }
            is FinishRideBannerModel.Action.Url -> {
                type = "link"
                payload = context.serialize(src, FinishRideBannerModel.Action.Url::class.java)
            }
            is FinishRideBannerModel.Action.Unknown, null -> return null
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty(KEY_TYPE, type)
        jsonObject.add(KEY_PAYLOAD, payload)
        return jsonObject
    }

    private companion object {
        const val KEY_TYPE = "type"
        const val KEY_PAYLOAD = "payload"
    }
}
