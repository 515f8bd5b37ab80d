/*
 * Gson adapter for nullable Long timestamps that scales incoming second counts to milliseconds on
 * read and writes values back unchanged.
 */
package eu.mirivo.micromobility.networkshared.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

// Incoming timestamps are in seconds and are converted to milliseconds
internal class UnitTimestampAdapter : JsonDeserializer<Long?>, JsonSerializer<Long?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Long? {
        // For example, 90 becomes 90000; a null element gives null.
        return json?.asLong?.let { TimeUnit.SECONDS.toMillis(it) }
    }

    override fun serialize(src: Long?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Writes the stored Long as is, with no conversion back to seconds, and emits JsonNull for
        // null.
        return src?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE
    }
}
