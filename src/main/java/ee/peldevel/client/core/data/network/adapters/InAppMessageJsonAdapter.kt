/*
 * Converts in-app messages to and from JSON objects tagged by a "type" string. On the way out,
 * `serialize` writes the three id fields, then an optional "params" object, then the tag chosen
 * from the message subclass. On the way in, `deserialize` reads the tag, maps it to a concrete
 * subclass and lets the Gson context fill that class from the same object. Both tag tables list
 * the same six strings, and they must stay in step for messages to round-trip.
 */
package ee.peldevel.client.core.data.network.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.extensions.getString as getStringOrThrow
import eu.mirivo.client.inappcomm.data.network.model.InAppMessageResponse as InAppMessage
import eu.mirivo.client.utils.logger.Loggers
import java.lang.reflect.Type

class InAppMessageJsonAdapter : JsonSerializer<InAppMessage>, JsonDeserializer<InAppMessage> {

    override fun serialize(
        src: InAppMessage?,
        typeOfSrc: Type?,
        context: JsonSerializationContext,
    ): JsonElement {
        // A null message is written as JSON null, not as an empty object.
        src ?: return JsonNull.INSTANCE
        return JsonObject().apply {
            addProperty("modal_poll_entry_id_str", src.modalPollEntryId)
            addProperty("modal_id", src.id)
            addProperty("modal_poll_campaign_id", src.campaignId)
            // Only banner and dynamic messages carry params. For a subclass not listed here,
            // `return this` leaves `apply` early, so the result holds the id fields but no "type"
            // or "params".
            val (typeStr, params) = when (src) {
                is InAppMessage.ShareEta -> "share_eta" to null
                is InAppMessage.AddCard -> "add_card" to null
                is InAppMessage.RateApp -> "rate_app" to null
                is InAppMessage.Referral -> "show_referral" to null
                is InAppMessage.InAppBanner -> "banner" to src.params
                is InAppMessage.DynamicModal -> "dynamic" to src.params
                else -> return this
            }
            // Params go through the context so any adapters registered for their type apply. Null
            // params leave the key out.
            params?.let { add("params", context.serialize(it)) }
            addProperty("type", typeStr)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): InAppMessage? {
        // JSON null yields a null message.
        json ?: return null
        with(json.asJsonObject) {
            // For example, {"type":"banner",...} selects InAppBanner. An unknown tag is logged as
            // an IllegalStateException rather than thrown, and `run { return null }` ends
            // `deserialize` with null.
            val messageJavaClass = when (val type = this.getStringOrThrow("type")) {
                "share_eta" -> InAppMessage.ShareEta::class.java
                "add_card" -> InAppMessage.AddCard::class.java
                "rate_app" -> InAppMessage.RateApp::class.java
                "show_referral" -> InAppMessage.Referral::class.java
                "banner" -> InAppMessage.InAppBanner::class.java
                "dynamic" -> InAppMessage.DynamicModal::class.java
                else -> Loggers.Services.inAppMessage.e(IllegalStateException("Unsupported in-app message type: $type"))
                    .run { return null }
            }
            // The whole object, "type" key included, is decoded as the chosen concrete class.
            return context.deserialize(this, messageJavaClass)
        }
    }

    companion object
}
