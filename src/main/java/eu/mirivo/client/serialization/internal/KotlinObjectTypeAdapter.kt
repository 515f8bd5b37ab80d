/*
 * Maps one fixed instance to and from an empty JSON object, so reading always returns the instance
 * given at construction.
 */
package eu.mirivo.client.serialization.internal

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * A type adapter which serializes and deserializes its argument to/from an empty object.
 *
 * This should be used when serializing Kotlin `object` classes, which don't contain any fields relevant to serialization.
 *
 * @constructor creates a new type adapter which serializes/deserializes its [objectInstance] to/from an empty object
 */
internal class KotlinObjectTypeAdapter<T>(private val objectInstance: T) : TypeAdapter<T>() {
    /**
     * The value is ignored, so every instance, null included, is written as {}.
     */
    override fun write(out: JsonWriter, value: T?) {
        out.beginObject()
        out.endObject()
    }

    override fun read(`in`: JsonReader): T {
        // Skips whatever value is present, so any fields in the JSON are discarded without being
        // checked.
        `in`.skipValue() // skip the object
        return objectInstance
    }
}
