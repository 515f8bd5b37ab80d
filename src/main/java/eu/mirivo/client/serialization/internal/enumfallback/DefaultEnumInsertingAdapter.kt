/*
 * Reads a JSON object into a tree, adds a default value for each configured field whose key is
 * absent, then binds the tree with the next adapter after the parent factory; writing passes
 * straight to that same delegate.
 */
package eu.mirivo.client.serialization.internal.enumfallback

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import eu.mirivo.client.serialization.FallbackEnumAdapterFactory

/**
 * [TypeAdapter] which adds missing enums to JSON if they haven't been serialised.
 */
internal class DefaultEnumInsertingAdapter<T>(
    private val type: TypeToken<T>,
    private val parentAdapterFactory: FallbackEnumAdapterFactory,
    private val defaultEnumFields: Set<DefaultEnumField<T>>,
    private val gson: Gson,
) : TypeAdapter<T>() {

    override fun write(out: JsonWriter, value: T?) {
        // Just write value using delegate adapter
        gson.getDelegateAdapter(parentAdapterFactory, type).write(out, value)
    }

    override fun read(`in`: JsonReader): T {
        val jsonElement = gson.getAdapter(TypeToken.get(JsonElement::class.java)).read(`in`)
        // A JSON null, array or primitive fails here with IllegalArgumentException.
        val jsonObject = requireNotNull(jsonElement as? JsonObject) {
            "Unexpected JSON element type in DefaultEnumInsertingAdapter - expected JsonObject"
        }

        // Insert default values for enum fields missing in JSON
        defaultEnumFields.forEach { field ->
            if (!jsonObject.has(field.name)) {
                // A key that is present with an explicit null counts as set and is left unchanged.
                jsonObject.add(field.name, gson.toJsonTree(field.enumValue))
            }
        }
        // Skipping past the parent factory keeps this adapter from being chosen again for the same
        // type.
        return gson.getDelegateAdapter(parentAdapterFactory, type).fromJsonTree(jsonObject)
    }
}
