/*
 * Converts content blocks between JSON and the CarsharingContentBlockNetworkModel family using a
 * "type" string field. On reading, the adapter looks at that field, picks the matching subclass,
 * and hands the whole object back to Gson to fill in. On writing, Gson serializes the concrete
 * subclass and the adapter then adds the field. The two mappings must stay in step, because a
 * subclass written under a string that reading does not know comes back as null.
 */
package eu.mirivo.client.carsharing.network.adapter.content

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.carsharing.network.model.content.CarsharingContentBlockNetworkModel
import java.lang.reflect.Type

class CarsharingContentBlockAdapter : JsonDeserializer<CarsharingContentBlockNetworkModel>, JsonSerializer<CarsharingContentBlockNetworkModel> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): CarsharingContentBlockNetworkModel? {
        // A null element yields a null block rather than an exception, while an element that is
        // not an object makes asJsonObject throw.
        val jsonObject = json?.asJsonObject ?: return null

        // A missing type field throws here, because get returns null and asString is then called
        // on it. An unrecognised value falls to the else branch and the block is returned as null.
        // For example, "general_list" maps to General, but "general" gives null.
        return when (jsonObject.get(TYPE).asString) {
            TYPE_INLINE_BANNERS -> context.deserialize(
                jsonObject,
                CarsharingContentBlockNetworkModel.InlineBanners::class.java
            )
            TYPE_PRICING -> context.deserialize(
                jsonObject,
                CarsharingContentBlockNetworkModel.Pricing::class.java
            )
            TYPE_FAQ -> context.deserialize(
                jsonObject,
                CarsharingContentBlockNetworkModel.Faq::class.java
            )
            TYPE_INFO -> context.deserialize(
                jsonObject,
                CarsharingContentBlockNetworkModel.Info::class.java
            )
            TYPE_RADIO_LIST -> context.deserialize(
                jsonObject,
                CarsharingContentBlockNetworkModel.RadioList::class.java
            )
            TYPE_LOCATION -> context.deserialize(
                jsonObject,
                CarsharingContentBlockNetworkModel.CarLocation::class.java
            )
            TYPE_GENERAL -> context.deserialize(
                jsonObject,
                CarsharingContentBlockNetworkModel.General::class.java
            )
            TYPE_CONTENT_BLOCKS_LIST -> context.deserialize(
                jsonObject,
                CarsharingContentBlockNetworkModel.ContentBlocksList::class.java
            )
            else -> null
        }
    }

    override fun serialize(
        src: CarsharingContentBlockNetworkModel?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }

        // Passing the runtime class makes Gson write the concrete subclass's fields. The result
        // must be a JSON object so that the type field can be added to it.
        val jsonElement = context.serialize(src, src.javaClass).asJsonObject
        // This when has no else, so adding a new subclass fails compilation until it is given a
        // type string here and a matching case in deserialize.
        val jsonType = when (src) {
            is CarsharingContentBlockNetworkModel.Pricing -> TYPE_PRICING
            is CarsharingContentBlockNetworkModel.RadioList -> TYPE_RADIO_LIST
            is CarsharingContentBlockNetworkModel.Faq -> TYPE_FAQ
            is CarsharingContentBlockNetworkModel.Info -> TYPE_INFO
            is CarsharingContentBlockNetworkModel.General -> TYPE_GENERAL
            is CarsharingContentBlockNetworkModel.InlineBanners -> TYPE_INLINE_BANNERS
            is CarsharingContentBlockNetworkModel.CarLocation -> TYPE_LOCATION
            is CarsharingContentBlockNetworkModel.ContentBlocksList -> TYPE_CONTENT_BLOCKS_LIST
        }

        // This runs after the fields are written, so it overwrites any property already named type
        // in the serialized object.
        jsonElement.addProperty(TYPE, jsonType)
        return jsonElement
    }

    private companion object {
        const val TYPE = "type"
        const val TYPE_INLINE_BANNERS = "inline_banners"
        const val TYPE_RADIO_LIST = "radio_list"
        const val TYPE_PRICING = "pricing"
        const val TYPE_FAQ = "faq"
        const val TYPE_INFO = "info"
        const val TYPE_GENERAL = "general_list"
        const val TYPE_LOCATION = "location"
        const val TYPE_CONTENT_BLOCKS_LIST = "content_blocks_list"
    }
}
