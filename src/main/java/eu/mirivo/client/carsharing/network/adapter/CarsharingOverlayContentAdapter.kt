/*
 * Reads overlay content JSON into one of three CarsharingOverlayContentNetworkModel subclasses,
 * chosen by the "type" string, and lets the Gson context fill in the chosen class. It only
 * deserializes.
 */
package eu.mirivo.client.carsharing.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import eu.mirivo.client.carsharing.network.model.CarsharingOverlayContentNetworkModel
import java.lang.reflect.Type

class CarsharingOverlayContentAdapter : JsonDeserializer<CarsharingOverlayContentNetworkModel> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): CarsharingOverlayContentNetworkModel? {
        val jsonObject = json?.asJsonObject ?: return null
        // The safe call makes a missing type key return null instead of throwing. A JSON null or
        // an unknown string such as "banner" also returns null.
        return when (jsonObject["type"]?.asString) {
            POP_UP -> context.deserialize(jsonObject, CarsharingOverlayContentNetworkModel.PopUp::class.java)
            FULLSCREEN_LOADING -> context.deserialize(jsonObject, CarsharingOverlayContentNetworkModel.FullscreenLoading::class.java)
            FULLSCREEN_DONE -> context.deserialize(jsonObject, CarsharingOverlayContentNetworkModel.FullscreenDone::class.java)
            else -> null
        }
    }

    private companion object {
        const val POP_UP = "pop_up"
        const val FULLSCREEN_LOADING = "fullscreen_loading"
        const val FULLSCREEN_DONE = "fullscreen_done"
    }
}
