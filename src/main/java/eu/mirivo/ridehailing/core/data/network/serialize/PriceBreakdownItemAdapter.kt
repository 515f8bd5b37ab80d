/*
 * Reads and writes price breakdown items as JSON tagged by a type string, mapping item, separator
 * and spacing to the three item subclasses. Serialization writes the subclass's fields and then
 * adds the tag, so deserialize can pick the same subclass back. Input that is not an object, or
 * that carries an unknown tag, throws instead of being skipped.
 */
package eu.mirivo.ridehailing.core.data.network.serialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.ridehailing.core.data.network.model.PriceBreakdownBaseItem
import eu.mirivo.ridehailing.core.data.network.model.PriceBreakdownBaseItem.PriceBreakdownMainItem
import eu.mirivo.ridehailing.core.data.network.model.PriceBreakdownBaseItem.PriceBreakdownSeparatorItem
import eu.mirivo.ridehailing.core.data.network.model.PriceBreakdownBaseItem.PriceBreakdownSpacingItem
import java.lang.reflect.Type

class PriceBreakdownItemAdapter :
    JsonDeserializer<PriceBreakdownBaseItem>,
    JsonSerializer<PriceBreakdownBaseItem> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): PriceBreakdownBaseItem {
        val jsonObject = json?.asJsonObject ?: error("Failed to get json object. Json: $json")
        // The type key is required: if it is absent, the null result of get makes this line throw.
        val type = jsonObject[TYPE].asString
        // For example, {"type":"spacing"} is read as PriceBreakdownSpacingItem by handing it to
        // the context with that concrete class.
        return when (type) {
            ITEM_MAIN -> context.deserialize<PriceBreakdownMainItem>(
                jsonObject,
                PriceBreakdownMainItem::class.java
            )

            ITEM_SEPARATOR -> context.deserialize<PriceBreakdownSeparatorItem>(
                jsonObject,
                PriceBreakdownSeparatorItem::class.java
            )

            ITEM_SPACING -> context.deserialize<PriceBreakdownSpacingItem>(
                jsonObject,
                PriceBreakdownSpacingItem::class.java
            )

            else -> error("Unknown type: $type")
        }
    }

    override fun serialize(
        src: PriceBreakdownBaseItem,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // Serializing by the runtime class yields the subclass's fields, and asJsonObject assumes
        // the result is an object.
        val jsonObject = context.serialize(src, src::class.java).asJsonObject

        val type = when (src) {
            is PriceBreakdownMainItem -> ITEM_MAIN
            is PriceBreakdownSeparatorItem -> ITEM_SEPARATOR
            is PriceBreakdownSpacingItem -> ITEM_SPACING
        }

        // Added after the fields are serialized, replacing any member of the same name, so a round
        // trip restores the same subclass.
        jsonObject.addProperty(TYPE, type)
        return jsonObject
    }

    private companion object {
        const val TYPE = "type"
        const val ITEM_MAIN = "item"
        const val ITEM_SEPARATOR = "separator"
        const val ITEM_SPACING = "spacing"
    }
}
