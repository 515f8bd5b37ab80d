/*
 * Translates banner actions between JSON objects shaped as {"type": ..., "payload": {...}} and
 * InAppBannerActionResponse, using the type string to choose which Payload subclass Gson builds.
 * Reading returns null when the element, its type or its payload object is absent. An unrecognised
 * type still yields a response, carrying Payload.None and a logged error. Writing derives the type
 * back from the payload's class, so reading and then writing does not always keep the original
 * type string.
 */
package eu.mirivo.client.inappcomm.data.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.inappcomm.data.network.model.InAppBannerActionResponse
import eu.mirivo.client.utils.logger.Loggers
import java.lang.reflect.Type

class InAppBannerActionJsonAdapter : JsonDeserializer<InAppBannerActionResponse>,
    JsonSerializer<InAppBannerActionResponse> {
    private companion object JsonObjectKeys {
        const val KEY_TYPE = "type"

        const val KEY_PAYLOAD = "payload"
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): InAppBannerActionResponse? {
        // Each guard returns null for the whole action rather than a partial one; asJsonObject
        // throws instead if the element exists but is not an object.
        val jsonObject = json?.asJsonObject ?: return null
        val type = jsonObject.getType() ?: return null
        val payloadJsonObject = jsonObject.getPayload() ?: return null
        // "url" and "link" both map to OpenUrl, so the payload class alone cannot tell them apart
        // later.
        val payload: InAppBannerActionResponse.Payload = when (type) {
            "modal" -> context.deserialize(
                payloadJsonObject, InAppBannerActionResponse.Payload.OpenModal::class.java
            )

            "url" -> context.deserialize(
                payloadJsonObject, InAppBannerActionResponse.Payload.OpenUrl::class.java
            )

            "link" -> context.deserialize(
                payloadJsonObject, InAppBannerActionResponse.Payload.OpenUrl::class.java
            )

            "story" -> context.deserialize(
                payloadJsonObject, InAppBannerActionResponse.Payload.OpenStory::class.java
            )

            "verification_pipeline" -> context.deserialize(
                payloadJsonObject, InAppBannerActionResponse.Payload.VerificationPipeline::class.java
            )

            else -> InAppBannerActionResponse.Payload.None.also {
                Loggers.Services.inAppMessage.e(
                    IllegalArgumentException(
                        "Unknown inAppMessage payload type $type"
                    )
                )
            }
        }

        // The raw type string is kept even when the payload fell back to None, so serialize can
        // still write the original type for payloads it does not recognise.
        return InAppBannerActionResponse(payload = payload, type = type)
    }

    override fun serialize(
        src: InAppBannerActionResponse?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        if (src == null) return JsonNull.INSTANCE
        // Passing the payload's runtime class makes Gson write the fields of the concrete subclass
        // rather than those of the declared Payload type.
        val payloadObject = context.serialize(src.payload, src.payload?.javaClass) as JsonObject

        return JsonObject().apply {
            // For example, an action read with type "link" holds OpenUrl and is written back as
            // "url"; only payloads outside the four listed classes reuse src.type.
            addProperty(
                KEY_TYPE,
                when (src.payload) {
                    is InAppBannerActionResponse.Payload.OpenStory -> "story"
                    is InAppBannerActionResponse.Payload.OpenUrl -> "url"
                    is InAppBannerActionResponse.Payload.OpenModal -> "modal"
                    is InAppBannerActionResponse.Payload.VerificationPipeline -> "verification_pipeline"
                    else -> src.type
                }
            )
            add(KEY_PAYLOAD, payloadObject)
        }
    }

    private fun JsonObject.getType(): String? {
        return this[KEY_TYPE]?.asString
    }

    private fun JsonObject.getPayload(): JsonObject? {
        return this[KEY_PAYLOAD]?.asJsonObject
    }
}
