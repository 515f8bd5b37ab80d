/*
 * Picks the concrete GetActiveOrderResponse subclass from the JSON "type" field and lets the Gson
 * context bind the rest of the object to it. serialize goes the other way by dispatching on the
 * runtime subclass. Four type strings are known, and anything else, including a missing type,
 * falls back to an empty None response.
 */
package eu.mirivo.micromobility.networkshared.data.network.model.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.micromobility.networkshared.data.network.model.response.GetActiveOrderResponse
import java.lang.reflect.Type

internal class GetActiveOrderAdapter : JsonDeserializer<GetActiveOrderResponse>,
    JsonSerializer<GetActiveOrderResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): GetActiveOrderResponse? {
        // A null element yields a null response, and a non-object element throws from
        // asJsonObject.
        val jsonObject = json?.asJsonObject ?: return null
        val stringType = jsonObject.get("type")?.asString
        // The whole object is passed on with its type field included, so each subclass binds from
        // the same fields it was sent with. The concrete class is passed rather than the base
        // type, so the context is not asked for GetActiveOrderResponse again.
        return when (stringType) {
            "user_doesnt_have_order" -> context.deserialize(
                jsonObject,
                GetActiveOrderResponse.None::class.java
            )

            "active" -> context.deserialize(
                jsonObject,
                GetActiveOrderResponse.Active::class.java
            )

            "needs_confirmation" -> context.deserialize(
                jsonObject,
                GetActiveOrderResponse.NeedsConfirmation::class.java
            )

            "finished" -> context.deserialize(
                jsonObject,
                GetActiveOrderResponse.Finished::class.java
            )

            else -> {
                // Example: "type": "cancelled" logs "Unknown deserialization type: cancelled" and
                // returns None(). With no type field the message reads null.
                Loggers.Rentals.logger.e(IllegalArgumentException("Unknown deserialization type: $stringType"))
                GetActiveOrderResponse.None()
            }
        }
    }

    override fun serialize(
        src: GetActiveOrderResponse?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? = when (src) {
        is GetActiveOrderResponse.None -> context.serialize(
            src,
            GetActiveOrderResponse.None::class.java
        )

        is GetActiveOrderResponse.Active -> context.serialize(
            src,
            GetActiveOrderResponse.Active::class.java
        )

        is GetActiveOrderResponse.NeedsConfirmation -> context.serialize(
            src,
            GetActiveOrderResponse.NeedsConfirmation::class.java
        )

        is GetActiveOrderResponse.Finished -> context.serialize(
            src,
            GetActiveOrderResponse.Finished::class.java
        )

        null -> null
    }
}
