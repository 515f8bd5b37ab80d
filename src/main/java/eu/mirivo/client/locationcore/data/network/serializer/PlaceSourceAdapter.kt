/*
 * Gson deserializer that reads the "source" string of a JSON object and turns it into a
 * PlaceSource through PlaceSource.getSourceFromString.
 */
package eu.mirivo.client.locationcore.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import eu.mirivo.client.extensions.getString
import eu.mirivo.client.locationcore.domain.model.PlaceSource
import java.lang.reflect.Type

internal class PlaceSourceAdapter : JsonDeserializer<PlaceSource?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): PlaceSource? {

        // A null element yields null; otherwise the inner return leaves deserialize directly with
        // the mapped source.
        return json?.asJsonObject?.let { jsonObject ->
            val source = jsonObject.getString(SOURCE)
            return PlaceSource.getSourceFromString(source)
        }
    }

    companion object {
        private const val SOURCE = "source"
    }
}
