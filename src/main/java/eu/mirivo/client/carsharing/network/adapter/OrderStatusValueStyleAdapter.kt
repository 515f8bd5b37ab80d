/*
 * Converts OrderStatusValueStyleNetworkModel between its Primary and Secondary subclasses and JSON
 * keyed by a "type" string. Reading hands the object to the Gson context for the chosen subclass,
 * so any fields beside the type are read. Writing builds a fresh object holding only the type, so
 * Secondary is written as {"type":"secondary"} and any other state it holds is not sent.
 */
package eu.mirivo.client.carsharing.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.carsharing.network.model.OrderStatusValueStyleNetworkModel
import java.lang.reflect.Type

class OrderStatusValueStyleAdapter : JsonDeserializer<OrderStatusValueStyleNetworkModel>, JsonSerializer<OrderStatusValueStyleNetworkModel> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): OrderStatusValueStyleNetworkModel? {
        val jsonObject = json?.asJsonObject ?: return null
        // A string "type" member is required; a JSON null or an unknown style gives null.
        return when (jsonObject[STATUS_VALUE_STYLE_TYPE].asString) {
            TYPE_PRIMARY -> context.deserialize(jsonObject, OrderStatusValueStyleNetworkModel.Primary::class.java)
            TYPE_SECONDARY -> context.deserialize(jsonObject, OrderStatusValueStyleNetworkModel.Secondary::class.java)
            else -> null
        }
    }

    override fun serialize(src: OrderStatusValueStyleNetworkModel?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }

        // Built by hand rather than through context.serialize. The when below has no else branch,
        // so it must list every subclass.
        val jsonObject = JsonObject()
        jsonObject.addProperty(
            STATUS_VALUE_STYLE_TYPE,
            when (src) {
                is OrderStatusValueStyleNetworkModel.Primary -> TYPE_PRIMARY
                is OrderStatusValueStyleNetworkModel.Secondary -> TYPE_SECONDARY
            }
        )
        return jsonObject
    }

    private companion object {
        const val STATUS_VALUE_STYLE_TYPE = "type"
        const val TYPE_PRIMARY = "primary"
        const val TYPE_SECONDARY = "secondary"
    }
}
