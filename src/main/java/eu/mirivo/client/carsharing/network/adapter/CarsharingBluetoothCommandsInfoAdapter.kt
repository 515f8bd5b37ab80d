/*
 * Maps Bluetooth command info JSON onto a vendor-specific subclass, Teltonika or Vulog, keyed by
 * its "type" string, and writes it back the same way. Unlike the asset and dismiss trigger
 * adapters, it rejects an unrecognized vendor with an exception, so deserialize never returns
 * null. Serialization writes the subclass's own fields through the context and then stamps the
 * vendor discriminator onto the resulting object.
 */
package eu.mirivo.client.carsharing.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.carsharing.network.model.offlinemode.CarsharingBluetoothCommandsInfoNetworkModel
import java.lang.reflect.Type

internal class CarsharingBluetoothCommandsInfoAdapter : JsonDeserializer<CarsharingBluetoothCommandsInfoNetworkModel>, JsonSerializer<CarsharingBluetoothCommandsInfoNetworkModel> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CarsharingBluetoothCommandsInfoNetworkModel {
        val jsonObject = json.asJsonObject
        return when (jsonObject.get(TYPE).asString) {
            TYPE_TELTONIKA -> {
                context.deserialize(jsonObject, CarsharingBluetoothCommandsInfoNetworkModel.Teltonika::class.java)
            }

            TYPE_VULOG -> {
                context.deserialize(jsonObject, CarsharingBluetoothCommandsInfoNetworkModel.Vulog::class.java)
            }

            else -> {
                // A type of "other" fails the whole parse with an IllegalArgumentException that
                // names that value.
                throw IllegalArgumentException("Unknown vendor: ${jsonObject.get(TYPE).asString}")
            }
        }
    }

    override fun serialize(src: CarsharingBluetoothCommandsInfoNetworkModel?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        if (src == null) return JsonNull.INSTANCE

        // The cast needs the subclass to serialize to a JSON object, because addProperty below
        // writes into it.
        val jsonObject = context.serialize(src, src::class.java) as JsonObject

        // The when has no else branch, so it must cover every subclass, and a new vendor needs a
        // branch here as well as in deserialize.
        val type = when (src) {
            is CarsharingBluetoothCommandsInfoNetworkModel.Teltonika -> TYPE_TELTONIKA
            is CarsharingBluetoothCommandsInfoNetworkModel.Vulog -> TYPE_VULOG
        }
        jsonObject.addProperty(TYPE, type)
        return jsonObject
    }

    companion object {

        private const val TYPE = "type"

        private const val TYPE_TELTONIKA = "teltonika"
        private const val TYPE_VULOG = "vulog"
    }
}
