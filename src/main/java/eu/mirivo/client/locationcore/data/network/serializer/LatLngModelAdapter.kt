/*
 * Gson (de)serializer for the sealed LatLngModel. A model is written with the fields of its own
 * variant; on reading, the variant is told by the fields present: address_params gives Detailed,
 * location_params gives Local, isPrecise gives Common, bare lat/lng gives Simple.
 */
package eu.mirivo.client.locationcore.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import java.lang.reflect.Type

internal class LatLngModelAdapter : JsonSerializer<LatLngModel>, JsonDeserializer<LatLngModel> {

    override fun serialize(src: LatLngModel, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        context.serialize(src, src.javaClass)

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LatLngModel? {
        if (!json.isJsonObject) return null
        val jsonObject = json.asJsonObject
        val variant = when {
            jsonObject.has(ADDRESS_PARAMS) -> LatLngModel.Detailed::class.java
            jsonObject.has(LOCATION_PARAMS) -> LatLngModel.Local::class.java
            jsonObject.has(IS_PRECISE) -> LatLngModel.Common::class.java
            else -> LatLngModel.Simple::class.java
        }
        return context.deserialize(jsonObject, variant)
    }

    private companion object {
        const val ADDRESS_PARAMS = "address_params"
        const val LOCATION_PARAMS = "location_params"
        const val IS_PRECISE = "isPrecise"
    }
}
