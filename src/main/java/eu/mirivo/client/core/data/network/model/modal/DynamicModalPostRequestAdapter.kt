/*
 * Converts each DynamicModalPostRequestResponse subtype to and from JSON using a "type" string
 * field. serialize writes the subtype's own fields and then adds its type name. deserialize reads
 * that name and hands the whole object to the matching subtype class. The two name tables must
 * stay identical, or a value written by one side cannot be read back by the other.
 */
package eu.mirivo.client.core.data.network.model.modal

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.verification.sdk.internal.DynamicModalPostRequestResponse
import java.lang.reflect.Type

class DynamicModalPostRequestAdapter : JsonDeserializer<DynamicModalPostRequestResponse>,
    JsonSerializer<DynamicModalPostRequestResponse> {

    override fun serialize(
        src: DynamicModalPostRequestResponse,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Using the runtime class rather than typeOfSrc makes Gson write the subtype's own fields.
        // For example, a DynamicModalDialog gets its properties here before "dialog" is added.
        val json = context.serialize(src, src::class.java).asJsonObject
        val typeName = when (src) {
            is DynamicModalPostRequestResponse.UserMessage -> "user_message"
            is DynamicModalPostRequestResponse.DynamicModalPage -> "modal"
            is DynamicModalPostRequestResponse.DynamicModalDialog -> "dialog"
            is DynamicModalPostRequestResponse.Empty -> "empty"
            is DynamicModalPostRequestResponse.DynamicModalList -> "modal_with_list"
        }
        // This is added after the fields are serialized, so a subtype field also named "type"
        // would be replaced by this value.
        json.addProperty("type", typeName)
        return json
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): DynamicModalPostRequestResponse {
        // A null input fails here, and the raw JSON is included in the message.
        val jsonObject = json?.asJsonObject
            ?: throw IllegalStateException("Failed to get json object. Json: $json")
        // If the "type" field is missing, get returns null and this line throws. An unrecognised
        // name instead reaches error below.
        val typeName = jsonObject.get("type").asString
        // These names match the ones serialize writes, so a serialized DynamicModalList comes back
        // through the "modal_with_list" branch.
        return when (typeName) {
            "user_message" -> context.deserialize(jsonObject, DynamicModalPostRequestResponse.UserMessage::class.java)
            "modal" -> context.deserialize(jsonObject, DynamicModalPostRequestResponse.DynamicModalPage::class.java)
            "dialog" -> context.deserialize(jsonObject, DynamicModalPostRequestResponse.DynamicModalDialog::class.java)
            "empty" -> context.deserialize(jsonObject, DynamicModalPostRequestResponse.Empty::class.java)
            "modal_with_list" -> context.deserialize(jsonObject, DynamicModalPostRequestResponse.DynamicModalList::class.java)
            else -> error("Unknown type: $typeName")
        }
    }
}
