/*
 * Maps a selected route point to and from JSON, telling user-location points from geo points by a
 * "type" field. Reading hands the object to Gson as the matching concrete class. Writing
 * serializes the concrete class and then adds the type string to it.
 */
package eu.mirivo.client.carsharing.network.adapter.routepoint

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.carsharing.network.model.routepoint.GeoRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.SelectedRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.UserLocationRoutePointNetworkModel
import java.lang.reflect.Type

class SelectedRoutePointAdapter : JsonDeserializer<SelectedRoutePointNetworkModel>, JsonSerializer<SelectedRoutePointNetworkModel> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SelectedRoutePointNetworkModel {
        val jsonObject = json.asJsonObject
        // Nothing here falls back to a default. A missing type field or an unrecognised value such
        // as "address" both end in an exception, not a placeholder value.
        val type = jsonObject.get(TYPE).asString
        return when (type) {
            TYPE_USER_LOCATION -> context.deserialize(jsonObject, UserLocationRoutePointNetworkModel::class.java)
            TYPE_GEO -> context.deserialize(jsonObject, GeoRoutePointNetworkModel::class.java)
            else -> throw IllegalArgumentException("Unknown selected route point type: $type")
        }
    }

    override fun serialize(
        src: SelectedRoutePointNetworkModel,
        typeOfSrc: Type?,
        context: JsonSerializationContext,
    ): JsonElement {
        // The cast assumes the concrete class serializes to a JSON object, and any other element
        // throws ClassCastException.
        val jsonObject = context.serialize(src, src::class.java) as JsonObject

        // There is no else branch, so a new SelectedRoutePointNetworkModel subtype will not
        // compile until it gets a string here. It also needs a matching case in deserialize to be
        // readable again.
        val typeString = when (src) {
            is UserLocationRoutePointNetworkModel -> TYPE_USER_LOCATION
            is GeoRoutePointNetworkModel -> TYPE_GEO
        }
        jsonObject.addProperty(TYPE, typeString)
        return jsonObject
    }

    companion object {
        private const val TYPE = "type"
        private const val TYPE_USER_LOCATION = "user_location"
        private const val TYPE_GEO = "geo"
    }
}
