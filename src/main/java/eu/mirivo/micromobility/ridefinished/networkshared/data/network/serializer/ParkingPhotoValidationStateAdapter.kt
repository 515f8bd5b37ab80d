/*
 * Maps ParkingPhotoValidationResponse.State subtypes to and from JSON, picking Success or Failure
 * from a "type" field next to the state's own fields. Any other or missing type, including null
 * json, is logged and read as Unknown.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.extensions.getString
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.response.ParkingPhotoValidationResponse.State
import java.lang.reflect.Type

class ParkingPhotoValidationStateAdapter :
    JsonDeserializer<State>,
    JsonSerializer<State> {

    private val logger = Loggers.Rentals.logger

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): State {
        val type = json?.asJsonObject?.getString("type")
        return when (type) {
            "success" -> context.deserialize(json, State.Success::class.java)
            "failure" -> context.deserialize(json, State.Failure::class.java)
            else -> {
                logger.e("Unknown Photo Capture Validation state type: $type")
                return State.Unknown
            }
        }
    }

    override fun serialize(
        src: State?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        // No type field is added on write, so the output carries one only if the subtype's own
        // serialization includes it, and Unknown or null write nothing.
        return when (src) {
            is State.Success -> context.serialize(src, State.Success::class.java)
            is State.Failure -> context.serialize(src, State.Failure::class.java)
            is State.Unknown, null -> null
        }
    }
}
