/*
 * A colour as the backend sends it: a "RRGGBBAA" (or "RRGGBB") hex string, kept as an Android
 * colour int. The Gson adapter parses the string through ColorParser (alpha moved to the front)
 * and writes the int back in the backend's RRGGBBAA form.
 */
package eu.mirivo.client.network.model.common

import androidx.annotation.ColorInt
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import eu.mirivo.client.utils.ColorParser
import java.io.Serializable

@JsonAdapter(RGBAColorResponse.Adapter::class)
data class RGBAColorResponse(
    @ColorInt val color: Int,
) : Serializable {

    class Adapter : TypeAdapter<RGBAColorResponse>() {

        override fun write(out: JsonWriter, value: RGBAColorResponse?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val argb = value.color
            out.value(String.format("#%06X%02X", argb and 0xFFFFFF, (argb ushr 24) and 0xFF))
        }

        override fun read(reader: JsonReader): RGBAColorResponse? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return ColorParser.parse(reader.nextString())?.let(::RGBAColorResponse)
        }
    }
}
