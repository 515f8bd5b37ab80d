/*
 * Does the same job for suggested route points, which allow a third kind, a geo point without a
 * location, alongside user-location and geo points. The type strings for the shared classes match
 * those in SelectedRoutePointAdapter. As a result, a UserLocationRoutePointNetworkModel or
 * GeoRoutePointNetworkModel is labelled the same whichever adapter writes it.
 */
package eu.mirivo.client.carsharing.network.adapter.routepoint

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.carsharing.network.model.routepoint.GeoNoLocationRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.GeoRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.SuggestedRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.UserLocationRoutePointNetworkModel
import java.lang.reflect.Type

class SuggestedRoutePointAdapter : JsonDeserializer<SuggestedRoutePointNetworkModel>, JsonSerializer<SuggestedRoutePointNetworkModel> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SuggestedRoutePointNetworkModel {
        val jsonObject = json.asJsonObject
        // Any type other than the three below throws, and so does a missing type field. For
        // example, "geo_without_location" becomes GeoNoLocationRoutePointNetworkModel, while
        // "geo_no_location" is rejected.
        val type = jsonObject.get(TYPE).asString
        return when (type) {
            TYPE_USER_LOCATION -> context.deserialize(jsonObject, UserLocationRoutePointNetworkModel::class.java)
            TYPE_GEO -> context.deserialize(jsonObject, GeoRoutePointNetworkModel::class.java)
            TYPE_GEO_NO_LOCATION -> context.deserialize(jsonObject, GeoNoLocationRoutePointNetworkModel::class.java)
            else -> throw IllegalArgumentException("Unknown suggested route point type: $type")
        }
    }

    override fun serialize(
        src: SuggestedRoutePointNetworkModel,
        typeOfSrc: Type?,
        context: JsonSerializationContext,
    ): JsonElement {
        // Using src::class.java rather than the declared interface lets Gson write the concrete
        // class's own fields.
        val jsonObject = context.serialize(src, src::class.java) as JsonObject

        // Each branch must mirror a case in deserialize, or a point written here could not be read
        // back by this adapter.
        val typeString = when (src) {
            is UserLocationRoutePointNetworkModel -> TYPE_USER_LOCATION
            is GeoRoutePointNetworkModel -> TYPE_GEO
            is GeoNoLocationRoutePointNetworkModel -> TYPE_GEO_NO_LOCATION
        }
        jsonObject.addProperty(TYPE, typeString)
        return jsonObject
    }

    companion object {
        private const val TYPE = "type"
        private const val TYPE_USER_LOCATION = "user_location"
        private const val TYPE_GEO = "geo"
        private const val TYPE_GEO_NO_LOCATION = "geo_without_location"
    }
}
