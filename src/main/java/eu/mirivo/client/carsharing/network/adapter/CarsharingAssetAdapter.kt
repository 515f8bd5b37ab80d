/*
 * Converts polymorphic carsharing asset JSON with Gson by reading or writing a "type"
 * discriminator. Deserialization picks the Image or Lottie subclass from that string and lets the
 * context fill its fields. Serialization lets the context write the subclass's fields, then adds
 * the matching discriminator, so output read back by this adapter resolves to the same subclass.
 */
package eu.mirivo.client.carsharing.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import java.lang.reflect.Type

class CarsharingAssetAdapter : JsonDeserializer<CarsharingAssetNetworkModel>, JsonSerializer<CarsharingAssetNetworkModel> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): CarsharingAssetNetworkModel? {
        val jsonObject = json.asJsonObject
        // An unrecognized type string yields null rather than an exception, so a type of "video"
        // produces no asset.
        return when (jsonObject.get(TYPE).asString) {
            TYPE_IMAGE -> context.deserialize<CarsharingAssetNetworkModel.Image>(jsonObject, CarsharingAssetNetworkModel.Image::class.java)
            TYPE_LOTTIE -> context.deserialize<CarsharingAssetNetworkModel.Lottie>(jsonObject, CarsharingAssetNetworkModel.Lottie::class.java)
            else -> null
        }
    }

    override fun serialize(src: CarsharingAssetNetworkModel?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        if (src == null) return JsonNull.INSTANCE

        // Passing the concrete class makes Gson look up that subclass type rather than the base
        // type this adapter handles.
        val jsonObject = context.serialize(src, src::class.java) as JsonObject

        val type = when (src) {
            is CarsharingAssetNetworkModel.Image -> TYPE_IMAGE
            is CarsharingAssetNetworkModel.Lottie -> TYPE_LOTTIE
        }
        jsonObject.addProperty(TYPE, type)
        return jsonObject
    }

    companion object {

        private const val TYPE = "type"

        private const val TYPE_IMAGE = "image"
        private const val TYPE_LOTTIE = "lottie"
    }
}
