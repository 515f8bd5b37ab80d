package eu.mirivo.client.core.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import eu.mirivo.verification.sdk.internal.DynamicModalAction
import eu.mirivo.verification.sdk.internal.getString
import java.lang.reflect.Type

class DynamicModalActionDeserializer :
    JsonDeserializer<DynamicModalAction>,
    JsonSerializer<DynamicModalAction> {

    override fun serialize(
        src: DynamicModalAction?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }
        // None is written with an empty type tag, which deserialize maps back to None through its
        // else branch.
        val (type, typeName) = when (src) {
            is DynamicModalAction.None -> NoneActionTypeToken().type to ""
            is DynamicModalAction.OpenUrl -> OpenUrlActionTypeToken().type to ACTION_TYPE_OPEN_URL
            is DynamicModalAction.DeepLink -> DeepLinkActionTypeToken().type to ACTION_TYPE_DEEPLINK
            is DynamicModalAction.Text -> TextActionTypeToken().type to "text"
            is DynamicModalAction.PostRequest -> PostRequestActionTypeToken().type to "post_request"
        }
        // Serializing through the concrete subtype token keeps Gson from calling back into this
        // serializer and recursing; the type tag is then added to the resulting object.
        return context.serialize(src, type).apply {
            asJsonObject.addProperty(OPTION_ITEM_KEY_ACTION_TYPE, typeName)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): DynamicModalAction {
        // A non-object element such as an array or primitive makes asJsonObject throw, so only
        // null is tolerated here.
        val jsonObject = json?.asJsonObject
        val jsonType = jsonObject?.getString(OPTION_ITEM_KEY_ACTION_TYPE)

        // A missing, null or unknown "type", or a null input, all fall back to None instead of
        // failing.
        return when (jsonType) {
            "text" -> context.deserialize(jsonObject, DynamicModalAction.Text::class.java)
            ACTION_TYPE_OPEN_URL -> context.deserialize(jsonObject, DynamicModalAction.OpenUrl::class.java)
            ACTION_TYPE_DEEPLINK -> context.deserialize(jsonObject, DynamicModalAction.DeepLink::class.java)
            "post_request" -> context.deserialize(jsonObject, DynamicModalAction.PostRequest::class.java)
            else -> DynamicModalAction.None
        }
    }

    private class NoneActionTypeToken : TypeToken<DynamicModalAction.None>()

    private class OpenUrlActionTypeToken : TypeToken<DynamicModalAction.OpenUrl>()

    private class DeepLinkActionTypeToken : TypeToken<DynamicModalAction.DeepLink>()

    private class TextActionTypeToken : TypeToken<DynamicModalAction.Text>()

    private class PostRequestActionTypeToken : TypeToken<DynamicModalAction.PostRequest>()

    companion object {

        /**
         * These tags must match between serialize and deserialize; changing one breaks round trips
         * of stored or received actions.
         */
        private const val OPTION_ITEM_KEY_ACTION_TYPE = "type"
        private const val ACTION_TYPE_OPEN_URL = "link"
        private const val ACTION_TYPE_DEEPLINK = "deep_link"
    }
}
