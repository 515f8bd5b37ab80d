/*
 * Turns a finished-order screen JSON object into a finished-order or reservation-cancelled model
 * based on its "type" string, and writes models back out by runtime subtype. Each known type is
 * deserialized by the Gson context as its concrete class from the same object. Every other or
 * missing type is logged and becomes a fresh Unknown instance. Serialization mirrors this, passing
 * each subtype's own class to the context, and returns null for a null model.
 */
package eu.mirivo.micromobility.networkshared.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.micromobility.networkshared.data.network.model.response.FinishedOrderScreenNetworkModel
import java.lang.reflect.Type

class FinishedOrderScreenAdapter : JsonDeserializer<FinishedOrderScreenNetworkModel>,
    JsonSerializer<FinishedOrderScreenNetworkModel> {


    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): FinishedOrderScreenNetworkModel? {
        // Returns null for a null element; a non-object element makes asJsonObject throw.
        val jsonObject = json?.asJsonObject ?: return null
        val type = jsonObject.get("type")?.asString

        return when (type) {
            "finished" -> context.deserialize<FinishedOrderScreenNetworkModel.FinishedOrder>(
                jsonObject,
                FinishedOrderScreenNetworkModel.FinishedOrder::class.java
            )
            "reservation_cancelled" -> context.deserialize<FinishedOrderScreenNetworkModel.ReservationCancelled>(
                jsonObject,
                FinishedOrderScreenNetworkModel.ReservationCancelled::class.java
            )
            else -> {
                Loggers.Rentals.logger.e(IllegalArgumentException("Unknown deserialization type: $type"))
                // Unknown is constructed on each call, so every unrecognised payload, such as one
                // with type "active", gets its own instance.
                FinishedOrderScreenNetworkModel.Unknown()
            }
        }
    }

    override fun serialize(
        src: FinishedOrderScreenNetworkModel?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? = when (src){
        is FinishedOrderScreenNetworkModel.FinishedOrder -> context.serialize(src, FinishedOrderScreenNetworkModel.FinishedOrder::class.java)
        is FinishedOrderScreenNetworkModel.ReservationCancelled -> context.serialize(src, FinishedOrderScreenNetworkModel.ReservationCancelled::class.java)
        is FinishedOrderScreenNetworkModel.Unknown -> context.serialize(src, FinishedOrderScreenNetworkModel.Unknown::class.java)
        null -> null
    }

}
