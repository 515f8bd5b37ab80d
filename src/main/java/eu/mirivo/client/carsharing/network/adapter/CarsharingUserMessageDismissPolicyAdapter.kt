/*
 * Maps the DismissPolicy singletons NoDismiss and Auto to and from a JSON object whose "type"
 * member names the policy. Reading ignores every other member and returns the shared instance.
 * Writing serializes the object through the context, then adds the type, so {"type":"auto"}
 * round-trips to DismissPolicy.Auto.
 */
package eu.mirivo.client.carsharing.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.carsharing.network.model.CarsharingUserMessageNetworkModel.DismissPolicy
import java.lang.reflect.Type

internal class CarsharingUserMessageDismissPolicyAdapter : JsonDeserializer<DismissPolicy>, JsonSerializer<DismissPolicy> {

    companion object {
        private const val TYPE = "type"
        private const val TYPE_NO_DISMISS = "no_dismiss"
        private const val TYPE_AUTO = "auto"
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DismissPolicy? {
        // A string "type" member is required; any other value, for example "manual", gives null.
        return when (json.asJsonObject.get(TYPE).asString) {
            TYPE_NO_DISMISS -> DismissPolicy.NoDismiss
            TYPE_AUTO -> DismissPolicy.Auto
            else -> null
        }
    }

    override fun serialize(src: DismissPolicy?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }
        val jsonObject = context.serialize(src, src.javaClass) as JsonObject
        // Matches the two singletons with no else branch, so a new policy must be added here
        // before the code compiles.
        val typeValue = when (src) {
            DismissPolicy.NoDismiss -> TYPE_NO_DISMISS
            DismissPolicy.Auto -> TYPE_AUTO
        }
        // Written after the context's output, so it replaces any "type" member already present.
        jsonObject.addProperty(TYPE, typeValue)
        return jsonObject
    }
}
