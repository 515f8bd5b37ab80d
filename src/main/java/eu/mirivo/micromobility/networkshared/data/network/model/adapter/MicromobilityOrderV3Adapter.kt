/*
 * Reads a MicromobilityOrderV3Response by dispatching on the JSON "type" field to the
 * ActiveSingle, ActiveGroup or Finished subclass. It writes a response back by dispatching on its
 * runtime subclass. In both directions Gson binds each subclass's fields through the context,
 * given the concrete class.
 */
package eu.mirivo.micromobility.networkshared.data.network.model.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.micromobility.networkshared.data.network.model.response.MicromobilityOrderV3Response
import java.lang.reflect.Type

internal class MicromobilityOrderV3Adapter : JsonDeserializer<MicromobilityOrderV3Response>,
    JsonSerializer<MicromobilityOrderV3Response> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): MicromobilityOrderV3Response? {
        val jsonObject = json?.asJsonObject ?: return null
        val stringType = jsonObject.get("type")?.asString
        // No type string maps to None, so None is produced here only as the fallback when the type
        // is unknown or absent, for example a missing type field or a value not listed.
        return when (stringType) {
            "active_single" -> context.deserialize(
                jsonObject,
                MicromobilityOrderV3Response.ActiveSingle::class.java
            )

            "active_group" -> context.deserialize(
                jsonObject,
                MicromobilityOrderV3Response.ActiveGroup::class.java
            )

            "finished" -> context.deserialize(
                jsonObject,
                MicromobilityOrderV3Response.Finished::class.java
            )

            else -> {
                // Logging instead of throwing keeps one unrecognised order type from failing the
                // whole response parse.
                Loggers.Rentals.logger.e(IllegalArgumentException("Unknown deserialization type: $stringType"))
                MicromobilityOrderV3Response.None
            }
        }
    }

    override fun serialize(
        src: MicromobilityOrderV3Response?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? = when (src) {
        is MicromobilityOrderV3Response.None -> context.serialize(
            src,
            MicromobilityOrderV3Response.None::class.java
        )

        is MicromobilityOrderV3Response.ActiveSingle -> context.serialize(
            src,
            MicromobilityOrderV3Response.ActiveSingle::class.java
        )

        is MicromobilityOrderV3Response.ActiveGroup -> context.serialize(
            src,
            MicromobilityOrderV3Response.ActiveGroup::class.java
        )

        is MicromobilityOrderV3Response.Finished -> context.serialize(
            src,
            MicromobilityOrderV3Response.Finished::class.java
        )

        null -> null
    }
}
