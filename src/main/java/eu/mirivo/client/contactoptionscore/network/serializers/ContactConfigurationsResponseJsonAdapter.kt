/*
 * Converts between a JSON array of typed contact configuration objects and a model that holds at
 * most one Sinch VoIP configuration and one chat configuration. Deserialization reads each
 * element's "type" key, and for VoIP also its "provider" key, to choose the concrete class. It
 * then hands the object to the Gson context, logs and drops any unsupported entry, and keeps the
 * first item of each kind. Serialization writes back an array of only the non-null configurations,
 * with chat first and Sinch second.
 */
package eu.mirivo.client.contactoptionscore.network.serializers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.contactoptionscore.network.models.ContactConfigItemResponseModel
import eu.mirivo.client.contactoptionscore.network.models.ContactConfigItemResponseModel.Chat
import eu.mirivo.client.contactoptionscore.network.models.ContactConfigItemResponseModel.Sinch
import eu.mirivo.client.contactoptionscore.network.models.ContactConfigurationsResponseModel
import eu.mirivo.client.utils.logger.Loggers
import java.lang.reflect.Type

internal class ContactConfigurationsResponseJsonAdapter : JsonDeserializer<ContactConfigurationsResponseModel>, JsonSerializer<ContactConfigurationsResponseModel> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): ContactConfigurationsResponseModel? {
        // A null input yields a null model, while a non-array element makes asJsonArray throw
        // instead of returning null.
        val jsonArray = json?.asJsonArray ?: return null
        // Every element must be a JSON object, and entries with an unknown type or provider come
        // back as null, which mapNotNull removes.
        val configurations: List<ContactConfigItemResponseModel> = jsonArray.mapNotNull { jsonElement ->
            deserializeContactConfig(jsonElement.asJsonObject, context)
        }
        // Only the first item of each kind survives, so for [chat A, voip/sinch, chat B] the model
        // gets sinch and chat A, and chat B is ignored.
        return ContactConfigurationsResponseModel(
            configurations.find<Sinch>(),
            configurations.find<Chat>(),
        )
    }

    override fun serialize(src: ContactConfigurationsResponseModel?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        if (src == null) return JsonNull.INSTANCE
        return JsonArray().also { array ->
            if (src.chatConfig != null) array.add(context?.serialize(src.chatConfig))
            if (src.sinchConfig != null) array.add(context?.serialize(src.sinchConfig))
        }
    }

    /**
     * The reified T allows a runtime type check, so the result is the first element that is a T,
     * or null if there is none.
     */
    private inline fun <reified T : ContactConfigItemResponseModel> List<ContactConfigItemResponseModel>.find() = find { it is T } as? T

    private fun deserializeContactConfig(
        jsonObject: JsonObject,
        context: JsonDeserializationContext,
    ): ContactConfigItemResponseModel? {
        // A missing "type" key gives null, which falls through to the else branch and is logged as
        // "[null]".
        return when (val type = jsonObject[KEY_TYPE]?.asString) {
            TYPE_VOIP -> deserializeVoip(jsonObject, context)
            TYPE_CHAT -> deserializeChat(jsonObject, context)
            else -> {
                val error = IllegalArgumentException("Unsupported contact configuration [$type]")
                Loggers.Comms.contactOptions.e(error)
                null
            }
        }
    }

    private fun deserializeChat(jsonObject: JsonObject, context: JsonDeserializationContext): ContactConfigItemResponseModel? {
        return context.deserialize(jsonObject, Chat::class.java)
    }

    private fun deserializeVoip(
        jsonObject: JsonObject,
        context: JsonDeserializationContext
    ): ContactConfigItemResponseModel? {
        // Only the "sinch" provider is mapped, so any other provider, or a missing one, drops the
        // entry after logging.
        return when (val provider = jsonObject[KEY_PROVIDER]?.asString) {
            PROVIDER_SINCH -> context.deserialize(jsonObject, Sinch::class.java)
            else -> {
                val error = IllegalArgumentException("Unsupported VoIP provider [$provider]")
                Loggers.Comms.contactOptions.e(error)
                null
            }
        }
    }

    private companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_PROVIDER = "provider"

        private const val TYPE_VOIP = "voip"
        private const val TYPE_CHAT = "chat"

        private const val PROVIDER_SINCH = "sinch"
    }
}
