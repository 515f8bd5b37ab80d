/*
 * Converts in-app messages between JSON and the InAppMessageResponse subclasses, switching on the
 * "type" field compared with InAppMessageNetworkTypes values. Reading hands the whole object to
 * the Gson context with the matched subclass, so that class decides which fields are read, while
 * an unsupported type is logged and yields null. Writing builds a flat object by hand with the
 * three identifier keys and the type. It adds "params" only for banner, dynamic modal and comms
 * modal messages, so these keys must stay in step with what the subclasses read.
 */
package eu.mirivo.client.inappcomm.data.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.extensions.getString
import eu.mirivo.client.inappcomm.data.network.model.InAppMessageNetworkTypes
import eu.mirivo.client.inappcomm.data.network.model.InAppMessageResponse
import eu.mirivo.client.utils.logger.Loggers
import java.lang.reflect.Type

class InAppMessageJsonAdapter : JsonSerializer<InAppMessageResponse>,
    JsonDeserializer<InAppMessageResponse> {
    /**
     * Public keys of the serialized form; MODAL_POLL_ENTRY_ID has the same name as the form field
     * the API uses when storing an action.
     */
    companion object {
        const val KEY_TYPE = "type"
        const val PARAMS = "params"
        const val MODAL_ID = "modal_id"
        const val MODAL_POLL_ENTRY_ID = "modal_poll_entry_id_str"
        const val MODAL_POLL_CAMPAIGN_ID = "modal_poll_campaign_id"
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): InAppMessageResponse? {
        // Only a null element is screened here; a non-object element makes asJsonObject throw
        // rather than return null.
        if (json == null) return null

        val jsonObject = json.asJsonObject
        val type = jsonObject.getString(KEY_TYPE)
        return when (type) {
            // The same JSON object, type key included, is passed down; the subclass chosen decides
            // which fields are read from it.
            InAppMessageNetworkTypes.ADD_CARD.value -> context.deserialize(
                jsonObject, InAppMessageResponse.AddCard::class.java
            )

            InAppMessageNetworkTypes.SHOW_REFERRAL.value -> context.deserialize(
                jsonObject, InAppMessageResponse.Referral::class.java
            )

            InAppMessageNetworkTypes.RATE_APP.value -> context.deserialize(
                jsonObject, InAppMessageResponse.RateApp::class.java
            )

            InAppMessageNetworkTypes.SHARE_ETA.value -> context.deserialize(
                jsonObject, InAppMessageResponse.ShareEta::class.java
            )

            InAppMessageNetworkTypes.BANNER.value -> context.deserialize(
                jsonObject, InAppMessageResponse.InAppBanner::class.java
            )

            InAppMessageNetworkTypes.DYNAMIC_MODAL.value -> context.deserialize(
                jsonObject, InAppMessageResponse.DynamicModal::class.java
            )

            InAppMessageNetworkTypes.COMMS_MODAL.value -> context.deserialize(
                jsonObject, InAppMessageResponse.CommsModal::class.java
            )

            else -> {
                // An unknown type such as "foo" is reported but not thrown, so that message
                // becomes null instead of raising an exception.
                Loggers.Services.inAppMessage.e(IllegalStateException("Unsupported in-app message type: $type"))
                null
            }
        }
    }

    override fun serialize(
        src: InAppMessageResponse?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        if (src == null) return JsonNull.INSTANCE

        val json = JsonObject()
        // These identifiers are written for every subtype, before the type is known.
        json.addProperty(MODAL_POLL_ENTRY_ID, src.modalPollEntryId)
        json.addProperty(MODAL_ID, src.id)
        json.addProperty(MODAL_POLL_CAMPAIGN_ID, src.campaignId)

        // RateApp, AddCard, ShareEta and Referral carry no params, so their output holds just the
        // identifiers and the type; any other subtype gets no type key at all.
        when (src) {
            is InAppMessageResponse.RateApp -> {
                json.addProperty(KEY_TYPE, InAppMessageNetworkTypes.RATE_APP.value)
            }

            is InAppMessageResponse.AddCard -> {
                json.addProperty(KEY_TYPE, InAppMessageNetworkTypes.ADD_CARD.value)
            }

            is InAppMessageResponse.ShareEta -> {
                json.addProperty(KEY_TYPE, InAppMessageNetworkTypes.SHARE_ETA.value)
            }

            is InAppMessageResponse.Referral -> {
                json.addProperty(KEY_TYPE, InAppMessageNetworkTypes.SHOW_REFERRAL.value)
            }

            is InAppMessageResponse.InAppBanner -> {
                // context.serialize uses the runtime class of params, so its concrete fields are
                // written.
                json.add(PARAMS, context.serialize(src.params))
                json.addProperty(KEY_TYPE, InAppMessageNetworkTypes.BANNER.value)
            }

            is InAppMessageResponse.DynamicModal -> {
                json.add(PARAMS, context.serialize(src.params))
                json.addProperty(KEY_TYPE, InAppMessageNetworkTypes.DYNAMIC_MODAL.value)
            }


            is InAppMessageResponse.CommsModal -> {
                json.add(PARAMS, context.serialize(src.params))
                json.addProperty(KEY_TYPE, InAppMessageNetworkTypes.COMMS_MODAL.value)
            }
            else -> {}
        }

        return json
    }
}
