/*
 * Picks a CancelRideErrorResponse subclass from the JSON "type" string and lets the context fill
 * it from the same object. Unknown types are logged and turned into null.
 */
package ee.peldevel.client.core.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideErrorResponse
import java.lang.reflect.Type
import timber.log.Timber

@Suppress("UNUSED_PARAMETER")
internal class CancelRideErrorDeserializer : JsonDeserializer<CancelRideErrorResponse?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): CancelRideErrorResponse? {
        val jsonObject = json?.asJsonObject
        val cancelTypeJson = jsonObject?.get("type")?.asString
        // For example, "confirmation_required" selects ConfirmationRequired. A null json or a
        // missing "type" gives a null string and falls into the logging branch.
        val jsonClass = when (cancelTypeJson) {
            "cancellation_reason_required" -> CancelRideErrorResponse.ReasonsRequired::class.java
            "confirmation_required" -> CancelRideErrorResponse.ConfirmationRequired::class.java
            else -> {
                Timber.e("Unknown cancel ride error type $cancelTypeJson")
                return null
            }
        }
        // The full object, "type" included, is decoded as the chosen subclass.
        return context.deserialize(jsonObject, jsonClass)
    }

    companion object
}
