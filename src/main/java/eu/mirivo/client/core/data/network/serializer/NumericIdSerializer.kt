/*
 * Converts NumericId to and from JSON while remembering whether the id was a JSON number or a
 * string, so it is written back in the same form.
 */
package eu.mirivo.client.core.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.core.data.network.model.id.NumericId
import java.lang.reflect.Type

class NumericIdSerializer : JsonSerializer<NumericId>, JsonDeserializer<NumericId> {
    override fun serialize(src: NumericId?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        return when (src?.type) {
            // Trims the value and then parses it, so " 42" is written as the number 42. Text that
            // is not a whole number throws NumberFormatException.
            NumericId.Type.NUMERIC -> context.serialize(src.value.trim().toLong())
            NumericId.Type.STRING -> context.serialize(src.value)
            else -> context.serialize(src?.value)
        }
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): NumericId {
        // A numeric primitive becomes a NUMERIC id through asLong, so 42 gives "42". JSON that is
        // not a primitive throws.
        return if (json.asJsonPrimitive.isNumber) {
            NumericId(json.asLong.toString(), NumericId.Type.NUMERIC)
        } else {
            NumericId(json.asString, NumericId.Type.STRING)
        }
    }
}
