/*
 * Reads and writes banner actions shaped as {"type": ..., "payload": {...}}. Decoding needs both
 * keys and picks the payload class from the type string. Encoding takes the type string from the
 * payload's runtime class and falls back to the stored type.
 */
package ee.peldevel.client.core.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.inappcomm.data.network.model.InAppBannerActionResponse as InAppBannerAction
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
        // Missing json, "type" or "payload" each return null without logging.
        val jsonObject = json?.asJsonObject ?: return null
        val type = extractType(jsonObject) ?: return null
        val payload: JsonObject = extractPayload(jsonObject) ?: return null
        // An unknown type still yields an action: its payload is Payload.None and it keeps the raw
        // type string.
        val actionPayload: InAppBannerAction.Payload = when (type) {
            "link" -> context.deserialize(payload, InAppBannerAction.Payload.OpenUrl::class.java)
            "story" -> context.deserialize(payload, InAppBannerAction.Payload.OpenStory::class.java)
            "modal" -> context.deserialize(payload, InAppBannerAction.Payload.OpenModal::class.java)
            else -> {
                Timber.e("Unknown inAppMessage payload type $type")
                InAppBannerAction.Payload.None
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

        // Passing the runtime class makes the context write the subclass's own fields rather than
        // only those of the Payload type.
        val payloadJson = context.serialize(src.payload, src.payload?.javaClass) as JsonObject
        val jsonObject = JsonObject()
        // The tag follows the payload, not `src.type`. For example, an OpenStory payload stored
        // with type "x" is written as "story", while a None payload keeps "x".
        val type = when (src.payload) {
            is InAppBannerAction.Payload.OpenUrl -> "link"
            is InAppBannerAction.Payload.OpenStory -> "story"
            is InAppBannerAction.Payload.OpenModal -> "modal"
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
