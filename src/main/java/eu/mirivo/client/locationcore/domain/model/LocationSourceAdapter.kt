/*
 * Gson adapter that writes a LocationSource as its source code ("gps", "user" …) and reads a code
 * back through fromLocationSourceString; an unknown code reads as null.
 */
package eu.mirivo.client.locationcore.domain.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class LocationSourceAdapter : TypeAdapter<LocationSource?>() {

    override fun write(out: JsonWriter, value: LocationSource?) {
        if (value == null) out.nullValue() else out.value(value.source)
    }

    override fun read(reader: JsonReader): LocationSource? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return LocationSource.fromLocationSourceString(reader.nextString())
    }
}
