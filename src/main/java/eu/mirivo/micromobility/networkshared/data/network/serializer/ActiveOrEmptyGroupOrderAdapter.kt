/*
 * Turns a group-order JSON object into one of three response subtypes based on its "type" string,
 * and writes them back out. Deserialization reads "type" and hands the same object to the Gson
 * context for the matching subclass. Any other or missing value is logged and treated as None.
 * Serialization switches on the runtime subtype and asks the context to serialize it as that
 * concrete class.
 */
package eu.mirivo.micromobility.networkshared.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.micromobility.networkshared.data.network.model.response.ActiveOrEmptyGroupOrderResponse
import java.lang.reflect.Type

class ActiveOrEmptyGroupOrderAdapter :
    JsonDeserializer<ActiveOrEmptyGroupOrderResponse>,
    JsonSerializer<ActiveOrEmptyGroupOrderResponse> {
    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext
    ): ActiveOrEmptyGroupOrderResponse? {
        // A null element yields null; an element that is not a JSON object makes asJsonObject
        // throw.
        val jsonObject = json?.asJsonObject ?: return null
        // A missing "type" key leaves type null, which falls through to the else branch.
        val type = jsonObject.get("type")?.asString

        return when (type) {
            "active" -> context.deserialize<ActiveOrEmptyGroupOrderResponse.Active>(
                jsonObject,
                ActiveOrEmptyGroupOrderResponse.Active::class.java
            )
            "finished" -> context.deserialize<ActiveOrEmptyGroupOrderResponse.Finished>(
                jsonObject,
                ActiveOrEmptyGroupOrderResponse.Finished::class.java
            )
            "user_doesnt_have_order" -> context.deserialize<ActiveOrEmptyGroupOrderResponse.None>(
                jsonObject,
                ActiveOrEmptyGroupOrderResponse.None::class.java
            )
            else -> {
                // An unknown value, for example "cancelled" or null, is logged as an error but not
                // thrown, so parsing continues with None.
                Loggers.Rentals.logger.e(IllegalArgumentException("Unknown deserialization type: $type"))
                ActiveOrEmptyGroupOrderResponse.None
            }
        }
    }

    override fun serialize(
            src: ActiveOrEmptyGroupOrderResponse?,
            typeOfSrc: Type?,
            context: JsonSerializationContext
    ): JsonElement? = when (src) {
        is ActiveOrEmptyGroupOrderResponse.Active -> context.serialize(src, ActiveOrEmptyGroupOrderResponse.Active::class.java)
        is ActiveOrEmptyGroupOrderResponse.Finished -> context.serialize(src, ActiveOrEmptyGroupOrderResponse.Finished::class.java)
        is ActiveOrEmptyGroupOrderResponse.None -> context.serialize(src, ActiveOrEmptyGroupOrderResponse.None::class.java)
        null -> null
    }
}
