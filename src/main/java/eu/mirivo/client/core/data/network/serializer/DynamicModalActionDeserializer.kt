/*
 * Converts the sealed action model of a dynamic modal to and from JSON, using a "type" field to
 * tell the subtypes apart. When writing, each subtype is serialized through the context under its
 * own concrete type, and its type string is then added to the resulting object. When reading, the
 * type string picks the concrete class that the context deserializes. Both directions use the same
 * constants and literals, so each value reads back as the subtype it was written from. The
 * exception is None: it is written with an empty type string and comes back as None only through
 * the fallback branch.
 */
package eu.mirivo.client.core.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import eu.mirivo.client.core.data.network.model.modal.DynamicModalActionResponse
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse.ActionTypes
import eu.mirivo.client.extensions.getStringOrNull
import java.lang.reflect.Type

class DynamicModalActionDeserializer :
    JsonDeserializer<DynamicModalActionResponse>,
    JsonSerializer<DynamicModalActionResponse> {

    override fun serialize(
        src: DynamicModalActionResponse?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }
        // The runtime subtype is passed to the context in place of the declared base type, so the
        // fields of that subtype are the ones written.
        val (type, typeName) = when (src) {
            is DynamicModalActionResponse.None -> NoneActionTypeToken().type to ""
            is DynamicModalActionResponse.OpenUrl -> OpenUrlActionTypeToken().type to ACTION_TYPE_OPEN_URL
            is DynamicModalActionResponse.OpenDeeplink -> DeepLinkActionTypeToken().type to ACTION_TYPE_DEEPLINK
            is DynamicModalActionResponse.Text -> TextActionTypeToken().type to "text"
            is DynamicModalActionResponse.SendPostRequest -> PostRequestActionTypeToken().type to "post_request"
            is DynamicModalActionResponse.Flow -> DynamicModalActionResponse.Flow::class.java to ActionTypes.FLOW
            is DynamicModalActionResponse.Custom -> DynamicModalActionResponse.Custom::class.java to ActionTypes.CUSTOM
            is DynamicModalActionResponse.AuthorisePayment -> DynamicModalActionResponse.AuthorisePayment::class.java to ActionTypes.AUTHORISE_PAYMENT
        }
        // asJsonObject expects each subtype to serialize to a JSON object. The type string is
        // added after the fields, so it replaces any "type" property already there.
        return context.serialize(src, type).apply {
            asJsonObject.addProperty(OPTION_ITEM_KEY_ACTION_TYPE, typeName)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): DynamicModalActionResponse {
        // A null element, or one without a string "type", leaves jsonType null and ends in None. A
        // non-object element makes asJsonObject throw.
        val jsonObject = json?.asJsonObject
        val jsonType = jsonObject?.getStringOrNull(OPTION_ITEM_KEY_ACTION_TYPE)

        // Matching is exact and case-sensitive. Any unrecognised value, for example "video",
        // yields None instead of an error.
        return when (jsonType) {
            "text" -> context.deserialize(jsonObject, DynamicModalActionResponse.Text::class.java)
            ACTION_TYPE_OPEN_URL -> context.deserialize(jsonObject, DynamicModalActionResponse.OpenUrl::class.java)
            ACTION_TYPE_DEEPLINK -> context.deserialize(jsonObject, DynamicModalActionResponse.OpenDeeplink::class.java)
            "post_request" -> context.deserialize(jsonObject, DynamicModalActionResponse.SendPostRequest::class.java)
            ActionTypes.FLOW -> context.deserialize(jsonObject, DynamicModalActionResponse.Flow::class.java)
            ActionTypes.CUSTOM -> context.deserialize(jsonObject, DynamicModalActionResponse.Custom::class.java)
            ActionTypes.AUTHORISE_PAYMENT -> context.deserialize(jsonObject, DynamicModalActionResponse.AuthorisePayment::class.java)
            else -> DynamicModalActionResponse.None
        }
    }

    /**
     * Subclassing TypeToken captures the generic argument, so .type gives the subtype's Type, the
     * same value the ::class.java branches pass directly.
     */
    private class NoneActionTypeToken : TypeToken<DynamicModalActionResponse.None>()

    private class OpenUrlActionTypeToken : TypeToken<DynamicModalActionResponse.OpenUrl>()

    private class DeepLinkActionTypeToken : TypeToken<DynamicModalActionResponse.OpenDeeplink>()

    private class TextActionTypeToken : TypeToken<DynamicModalActionResponse.Text>()

    private class PostRequestActionTypeToken : TypeToken<DynamicModalActionResponse.SendPostRequest>()

    companion object {

        /**
         * The key is shared by both directions, so a renamed key must still match the incoming
         * JSON.
         */
        private const val OPTION_ITEM_KEY_ACTION_TYPE = "type"
        private const val ACTION_TYPE_OPEN_URL = "link"
        private const val ACTION_TYPE_DEEPLINK = "deep_link"
    }
}
