/*
 * Reads and writes the floating banner dismiss trigger, which is either Tap or Swipe and is
 * identified only by its "type" string. Deserialization returns the shared Tap or Swipe instance
 * directly instead of delegating to the context. Serialization builds a fresh object that holds
 * only that discriminator.
 */
package eu.mirivo.client.carsharing.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.carsharing.network.model.CarsharingFloatingBannerDismissTriggerNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingFloatingBannerDismissTriggerNetworkModel.Swipe
import eu.mirivo.client.carsharing.network.model.CarsharingFloatingBannerDismissTriggerNetworkModel.Tap
import java.lang.reflect.Type

class CarsharingFloatingBannerDismissTriggerAdapter :
    JsonDeserializer<CarsharingFloatingBannerDismissTriggerNetworkModel>,
    JsonSerializer<CarsharingFloatingBannerDismissTriggerNetworkModel> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): CarsharingFloatingBannerDismissTriggerNetworkModel? {
        val jsonObject = json.asJsonObject
        // Any other type, such as "longpress", deserializes to null.
        return when (jsonObject.get(TYPE).asString) {
            TYPE_TAP -> Tap
            TYPE_SWIPE -> Swipe
            else -> null
        }
    }

    override fun serialize(
        src: CarsharingFloatingBannerDismissTriggerNetworkModel?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        if (src == null) return JsonNull.INSTANCE

        // The output holds only the discriminator, so Tap becomes {"type": "tap"}.
        return JsonObject().apply {
            val type = when (src) {
                Swipe -> TYPE_SWIPE
                Tap -> TYPE_TAP
            }
            addProperty(TYPE, type)
        }
    }

    companion object {
        /**
         * Unlike the value constants, TYPE is public, so other code can refer to the discriminator
         * key.
         */
        const val TYPE = "type"

        private const val TYPE_SWIPE = "swipe"
        private const val TYPE_TAP = "tap"
    }
}
