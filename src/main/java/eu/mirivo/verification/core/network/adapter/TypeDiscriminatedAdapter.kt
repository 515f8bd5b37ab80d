package eu.mirivo.verification.core.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads a polymorphic backend model: the object's "type" names the subclass, whose own fields are
 * then read as usual. Subclasses without fields are objects and are returned as they are.
 */
abstract class TypeDiscriminatedAdapter<T : Any>(
    private val subtypes: Map<String, Class<out T>>,
) : JsonDeserializer<T> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
        val type = json.asJsonObject.get(TYPE)?.asString
        val subtype = subtypes[type] ?: throw JsonParseException("Unknown type '$type' for $typeOfT")
        return subtype.kotlin.objectInstance ?: context.deserialize(json, subtype)
    }

    private companion object {
        const val TYPE = "type"
    }
}
