/*
 * Turns a car badge JSON object into VehicleCarBadge.Dot, Text or Icon according to its "type"
 * string. The Gson context reads the chosen subclass's fields, and there is no serializer.
 */
package eu.mirivo.client.carsharing.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import eu.mirivo.client.carsharing.network.model.response.CarsharingVehiclesByCategoryResponse.VehicleCarBadge
import java.lang.reflect.Type

internal class CarsharingVehicleCarBadgeAdapter : JsonDeserializer<VehicleCarBadge> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): VehicleCarBadge? {
        val jsonObject = json?.asJsonObject ?: return null
        // The "type" member must exist as a string. A JSON null or an unrecognized value such as
        // "label" returns null.
        return when (jsonObject["type"].asString) {
            TYPE_DOT -> context.deserialize(jsonObject, VehicleCarBadge.Dot::class.java)
            TYPE_TEXT -> context.deserialize(jsonObject, VehicleCarBadge.Text::class.java)
            TYPE_ICON -> context.deserialize(jsonObject, VehicleCarBadge.Icon::class.java)
            else -> null
        }
    }

    private companion object {
        const val TYPE_DOT: String = "dot"
        const val TYPE_TEXT: String = "text"
        const val TYPE_ICON: String = "icon"
    }
}
