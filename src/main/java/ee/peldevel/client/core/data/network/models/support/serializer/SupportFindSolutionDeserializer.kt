/*
 * Builds a SupportFindSolution from a JSON object in two steps. First it decodes the "type" key
 * into a SupportSolutionType. Then that value picks the payload class used to decode the nested
 * "payload" object. The type must be read first because it decides how the payload is decoded, and
 * all decoding goes through the Gson context.
 */
package ee.peldevel.client.core.data.network.models.support.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import eu.mirivo.verification.sdk.internal.SupportFindSolution
import eu.mirivo.verification.sdk.internal.SupportSolutionPayload
import eu.mirivo.verification.sdk.internal.SupportSolutionType
import java.io.NotSerializableException
import java.lang.reflect.Type

internal class SupportFindSolutionDeserializer : JsonDeserializer<SupportFindSolution> {
    companion object {
        const val JSON_PROP_PAYLOAD = "payload"
        const val JSON_PROP_PAYLOAD_TYPE = "type"
    }

    /**
     * Deserialize support-action model.
     */
    @Throws(NotSerializableException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): SupportFindSolution {
        // Missing input is an error here, never a null result, so callers always get a non-null
        // SupportFindSolution or an exception.
        if (null == json || null == context) {
            throw NotSerializableException("Failed to deserialize support action payload")
        }
        // Order matters: the payload class cannot be chosen until the type is known.
        val type = deserializeType(json = json, context = context)
        val payload = deserializeAction(json = json, type = type, context = context)
        return SupportFindSolution(type = type, payload = payload)
    }

    private fun deserializeType(
        json: JsonElement,
        context: JsonDeserializationContext,
    ): SupportSolutionType {
        // The "type" element is handed to the context as a SupportSolutionType. `asJsonObject`
        // throws if the root is not a JSON object.
        return context.deserialize(
            /* json = */ json.asJsonObject?.get(JSON_PROP_PAYLOAD_TYPE),
            /* typeOfT = */ SupportSolutionType::class.java
        )
    }

    private fun deserializeAction(
        json: JsonElement,
        type: SupportSolutionType,
        context: JsonDeserializationContext,
    ): SupportSolutionPayload {
        val payloadJsonObject: JsonObject? = extractPayload(json)
        // This `when` is an expression over the enum, so it must be exhaustive. Adding a
        // SupportSolutionType constant will not compile until a payload class is mapped here.
        val payloadClass = when (type) {
            SupportSolutionType.CREATE_TICKET -> SupportSolutionPayload.CreateTicket::class.java
            SupportSolutionType.SHOW_MESSAGE -> SupportSolutionPayload.ShowMessage::class.java
            SupportSolutionType.OPEN_WEBVIEW -> SupportSolutionPayload.OpenWebview::class.java
            SupportSolutionType.SHOW_TICKET -> SupportSolutionPayload.ShowTicket::class.java
        }
        // For example, a type of SHOW_TICKET decodes the payload object as
        // SupportSolutionPayload.ShowTicket.
        return context.deserialize(
            /* json = */ payloadJsonObject,
            /* typeOfT = */ payloadClass
        )
    }

    private fun extractPayload(json: JsonElement): JsonObject? {
        // `getAsJsonObject` returns null when "payload" is absent and fails with a cast error when
        // it is not an object.
        return json.asJsonObject?.getAsJsonObject(JSON_PROP_PAYLOAD)
    }

}
