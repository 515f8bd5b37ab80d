/*
 * Wraps another adapter so that a null read result, for example from a JSON null, becomes the
 * fixed fallback; writes are delegated untouched.
 */
package eu.mirivo.client.serialization.internal.enumfallback

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * [TypeAdapter] which returns provided [fallbackEnum] in case if [delegatedAdapter] returns null.
 */
internal class FallbackEnumTypeAdapter<T>(
    private val delegatedAdapter: TypeAdapter<T>,
    private val fallbackEnum: T
) : TypeAdapter<T>() {

    override fun write(out: JsonWriter, value: T) {
        delegatedAdapter.write(out, value)
    }

    override fun read(`in`: JsonReader): T {
        val deserialised = delegatedAdapter.read(`in`)

        // Never returns null unless fallbackEnum itself is null.
        return deserialised ?: fallbackEnum
    }
}
