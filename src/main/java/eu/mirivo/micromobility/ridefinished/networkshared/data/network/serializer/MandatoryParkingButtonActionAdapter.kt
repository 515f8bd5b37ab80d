/*
 * Maps Action subtypes for the mandatory parking photo screen to and from JSON, picking the
 * subtype from a "type" field in the same object. There is no envelope here: the whole object goes
 * to the subtype's deserializer, so type sits beside that subtype's own fields. Unknown or missing
 * types read as Unknown, and Unknown or null write no element.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.extensions.getString
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.ParkingPhotoMandatoryScreenNetworkModel.Action
import java.lang.reflect.Type

class MandatoryParkingButtonActionAdapter :
    JsonDeserializer<Action>,
    JsonSerializer<Action> {

    private val logger = Loggers.Rentals.logger

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Action {
        // A null json makes type null through the safe calls, which falls to the Unknown branch.
        val type = json?.asJsonObject?.getString("type")
        return when (type) {
            "retake_photo" -> context.deserialize(json, Action.RetakePhoto::class.java)
            "finish_ride" -> context.deserialize(json, Action.FinishRide::class.java)
            else -> {
                logger.e("Unknown ParkingButtonAction type: $type")
                return Action.Unknown
            }
        }
    }

    override fun serialize(
        src: Action?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        return when (src) {
            is Action.RetakePhoto -> context.serialize(src, Action.RetakePhoto::class.java)
            is Action.FinishRide -> context.serialize(src, Action.FinishRide::class.java)
            Action.Unknown, null -> null
        }
    }
}
