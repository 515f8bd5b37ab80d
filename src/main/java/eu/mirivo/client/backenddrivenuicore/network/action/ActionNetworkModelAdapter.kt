/*
 * Gson adapter that converts ActionNetworkModel subclasses to and from JSON objects, with a "type"
 * string field naming the concrete class. Built-in "bolt.*" types are matched first. Other types
 * are looked up in a shared extension registry that maps type strings to classes. Extensions must
 * be registered before parsing or writing, or those actions degrade to UnknownActionNetworkModel.
 */
package eu.mirivo.client.backenddrivenuicore.network.action

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import eu.mirivo.client.extensions.getString
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

class ActionNetworkModelAdapter : JsonSerializer<ActionNetworkModel>,
    JsonDeserializer<ActionNetworkModel> {

    private val logger: Logger = Loggers.Core.backendDrivenUi

    companion object {
        private const val KEY_TYPE = "type"

        /**
         * Lives in the companion object, so it is shared by every adapter instance. The concurrent
         * map allows registration and lookups from different threads.
         */
        private val extensionMap = ConcurrentHashMap<String, Type>()

        /**
         * putAll replaces any existing class registered under the same key. Registering a built-in
         * "bolt.*" key has no effect on deserialization, because the built-ins are checked first.
         */
        fun registerExtensions(values: Map<String, Type>) {
            extensionMap.putAll(values)
        }
    }

    override fun serialize(
        src: ActionNetworkModel?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        if (src == null) return JsonNull.INSTANCE

        val (type, objectType) = when (src) {
            is RecoverableActionNetworkModel -> "bolt.recoverable" to getType<RecoverableActionNetworkModel>()
            is ReportEventActionNetworkModel -> "bolt.report_event" to getType<ReportEventActionNetworkModel>()
            is BoltApiPostRequestActionNetworkModel -> "bolt.bolt_api_post_request" to getType<BoltApiPostRequestActionNetworkModel>()
            is SequentialActionNetworkModel -> "bolt.sequential" to getType<SequentialActionNetworkModel>()
            is FailableActionNetworkModel -> "bolt.failable" to getType<FailableActionNetworkModel>()
            is ParallelActionNetworkModel -> "bolt.parallel" to getType<ParallelActionNetworkModel>()
            else -> {
                // The match requires exact class equality, so a subclass of a registered class is
                // not found. If two keys map to the same class, the key used depends on the map's
                // iteration order.
                extensionMap.entries
                    .firstOrNull { src.javaClass == it.value }
                    ?.let { it.key to it.value }
                    ?: run {
                        // The fallback writes an empty type value and serializes using the
                        // object's own class.
                        logger.w("Action serializer for ${src.javaClass} was not found")
                        "" to src.javaClass
                    }
            }
        }

        // The value is serialized as its concrete type so that the subclass's own fields are
        // written. The type key is added afterwards. asJsonObject throws if the result is not a
        // JSON object.
        val jsonElement = context.serialize(src, objectType)
        jsonElement.asJsonObject.addProperty(KEY_TYPE, type)

        return jsonElement
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): ActionNetworkModel {
        // A null element gives a null type and lands in the fallback branch. A non-object element
        // makes asJsonObject throw.
        val jsonObject: JsonObject? = json?.asJsonObject
        val type = jsonObject?.getString(KEY_TYPE)

        return when (type) {
            "bolt.recoverable" -> context.deserialize(
                jsonObject,
                RecoverableActionNetworkModel::class.java
            )

            "bolt.sequential" -> context.deserialize(
                jsonObject,
                SequentialActionNetworkModel::class.java
            )

            "bolt.report_event" -> context.deserialize(
                jsonObject,
                ReportEventActionNetworkModel::class.java
            )

            "bolt.bolt_api_post_request" -> context.deserialize(
                jsonObject,
                BoltApiPostRequestActionNetworkModel::class.java
            )

            "bolt.failable" -> context.deserialize(
                jsonObject,
                FailableActionNetworkModel::class.java
            )

            "bolt.parallel" -> context.deserialize(
              jsonObject,
              ParallelActionNetworkModel::class.java
            )

            else -> {
                // Unregistered or missing types do not throw. They become
                // UnknownActionNetworkModel, which keeps the type string or "no action type" when
                // the type is null.
                type?.let { extensionMap[it] }
                    ?.let { context.deserialize<ActionNetworkModel>(jsonObject, it) }
                    ?: run {
                        logger.w("Action deserializer for $type was not found")
                        UnknownActionNetworkModel(type ?: "no action type")
                    }
            }
        }
    }

    /**
     * The anonymous TypeToken subclass captures the reified T, so Gson sees the concrete type.
     */
    private inline fun <reified T> getType(): Type = object : TypeToken<T>() {}.type
}
