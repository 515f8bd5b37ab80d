package ee.peldevel.client.core.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.verification.sdk.internal.InAppBannerAction
import java.lang.reflect.Type
import timber.log.Timber

class InAppBannerActionDeserializer : JsonDeserializer<InAppBannerAction>,
    JsonSerializer<InAppBannerAction> {

    /**
     * Deserialize [InAppBannerAction] model.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): InAppBannerAction? {
        // Missing object, type or payload all give null; an unknown type with a payload still
        // gives an action.
        val jsonObject = json?.asJsonObject ?: return null
        val type = extractType(jsonObject) ?: return null
        val payload: JsonObject = extractPayload(jsonObject) ?: return null
        val actionPayload: InAppBannerAction.Payload = when (type) {
            "link" -> context.deserialize(payload, InAppBannerAction.Payload.Link::class.java)
            "story" -> context.deserialize(payload, InAppBannerAction.Payload.Story::class.java)
            "modal" -> context.deserialize(payload, InAppBannerAction.Payload.Modal::class.java)
            else -> {
                Timber.e("Unknown inAppMessage payload type $type")
                // Unknown keeps the raw type string in the action, so serialize can write it back.
                InAppBannerAction.Payload.Unknown
            }
        }
        return InAppBannerAction(
            type = type,
            payload = actionPayload,
        )
    }

    override fun serialize(
        src: InAppBannerAction?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        src ?: return JsonNull.INSTANCE

        // The runtime class is passed so Gson writes the subtype's fields, not just the Payload
        // base; the cast throws if the result is not a JSON object.
        val payloadJson = context.serialize(src.payload, src.payload?.javaClass) as JsonObject
        val jsonObject = JsonObject()
        // Known payload subtypes decide the written type; otherwise the stored type string is
        // reused.
        val type = when (src.payload) {
            is InAppBannerAction.Payload.Link -> "link"
            is InAppBannerAction.Payload.Story -> "story"
            is InAppBannerAction.Payload.Modal -> "modal"
            else -> src.type
        }
        jsonObject.addProperty("type", type)
        jsonObject.add("payload", payloadJson)
        return jsonObject
    }

    private fun extractType(obj: JsonObject): String? {
        return obj["type"]?.asString
    }

    private fun extractPayload(obj: JsonObject): JsonObject? {
        return obj["payload"]?.asJsonObject
    }

    companion object
}
