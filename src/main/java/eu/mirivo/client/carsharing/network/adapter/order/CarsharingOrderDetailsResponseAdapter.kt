/*
 * Reads and writes order details responses using a "type" field, choosing the active, finished or
 * cancelled subclass and treating anything else as Unknown. Unlike the content-block adapter,
 * reading never returns null: every null or unlabelled payload becomes an Unknown.
 */
package eu.mirivo.client.carsharing.network.adapter.order

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.carsharing.network.model.order.CarsharingOrderDetailsResponse
import java.lang.reflect.Type

class CarsharingOrderDetailsResponseAdapter : JsonDeserializer<CarsharingOrderDetailsResponse>, JsonSerializer<CarsharingOrderDetailsResponse> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): CarsharingOrderDetailsResponse {
        // A null element produces a freshly built Unknown without consulting Gson.
        val jsonObject = json?.asJsonObject ?: return CarsharingOrderDetailsResponse.Unknown()

        // Because of the safe call, a missing type field also reaches the else branch, where
        // Unknown is filled from the same object.
        return when (jsonObject.get(TYPE)?.asString) {
            TYPE_ACTIVE -> context.deserialize(jsonObject, CarsharingOrderDetailsResponse.ActiveResponse::class.java)
            TYPE_FINISHED -> context.deserialize(jsonObject, CarsharingOrderDetailsResponse.FinishedResponse::class.java)
            TYPE_CANCELLED -> context.deserialize(jsonObject, CarsharingOrderDetailsResponse.CancelledResponse::class.java)
            else -> context.deserialize(jsonObject, CarsharingOrderDetailsResponse.Unknown::class.java)
        }
    }

    override fun serialize(
        src: CarsharingOrderDetailsResponse,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonElement = context.serialize(src, src.javaClass).asJsonObject
        // Unknown is written with a type that matches none of the three constants. Reading it back
        // therefore takes the else branch, so a round trip keeps it Unknown.
        val jsonType = when (src) {
            is CarsharingOrderDetailsResponse.ActiveResponse -> TYPE_ACTIVE
            is CarsharingOrderDetailsResponse.FinishedResponse -> TYPE_FINISHED
            is CarsharingOrderDetailsResponse.CancelledResponse -> TYPE_CANCELLED
            is CarsharingOrderDetailsResponse.Unknown -> ""
        }

        jsonElement.addProperty(TYPE, jsonType)
        return jsonElement
    }

    /**
     * These constants are not private, so other code can refer to these type strings.
     */
    companion object {
        const val TYPE = "type"
        const val TYPE_ACTIVE = "active"
        const val TYPE_FINISHED = "finished"
        const val TYPE_CANCELLED = "cancelled"
    }
}
