/*
 * Converts verification config JSON to and from the two CarsharingVerificationConfigNetworkModel
 * subclasses, told apart by a "type" string. Deserializing reads that string and lets the Gson
 * context read the chosen subclass. Serializing writes the runtime subclass's fields, then adds
 * the type string, so both directions share the companion values.
 */
package eu.mirivo.client.carsharing.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.carsharing.network.model.CarsharingVerificationConfigNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingVerificationConfigNetworkModel.Internal
import eu.mirivo.client.carsharing.network.model.CarsharingVerificationConfigNetworkModel.Veriff
import java.lang.reflect.Type

class CarsharingVerificationConfigAdapter :
    JsonDeserializer<CarsharingVerificationConfigNetworkModel>,
    JsonSerializer<CarsharingVerificationConfigNetworkModel> {

    /**
     * Here json is non-nullable and is never null-checked, so the element must be a JSON object
     * with a string "type" member. An unknown value yields null.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CarsharingVerificationConfigNetworkModel? {
        val jsonObject = json.asJsonObject
        return when (jsonObject[TYPE].asString) {
            TYPE_VERIFF -> context.deserialize(jsonObject, Veriff::class.java)
            TYPE_INTERNAL -> context.deserialize(jsonObject, Internal::class.java)
            else -> null
        }
    }

    override fun serialize(
        src: CarsharingVerificationConfigNetworkModel?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }
        val jsonObject = context.serialize(src, src::class.java) as JsonObject
        // With no else branch, this when makes every new subclass get a type value before the code
        // compiles.
        val type = when (src) {
            is Veriff -> TYPE_VERIFF
            is Internal -> TYPE_INTERNAL
        }
        // Written last, so it replaces any "type" member the fields already produced.
        jsonObject.addProperty(TYPE, type)
        return jsonObject
    }

    companion object {
        private const val TYPE = "type"
        private const val TYPE_VERIFF = "veriff"
        private const val TYPE_INTERNAL = "internal"
    }
}
