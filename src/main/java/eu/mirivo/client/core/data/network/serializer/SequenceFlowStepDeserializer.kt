/*
 * Picks the concrete sequence step class from the JSON type field and hands the object back to
 * Gson to fill in its fields, and does the reverse lookup when writing. Custom steps are resolved
 * through a process-wide registry filled by registerExtension. That registration must run before
 * JSON carrying those custom types is parsed, or those steps come back as EmptyStepNetworkModel.
 */
package eu.mirivo.client.core.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import eu.mirivo.client.core.data.network.model.sequenceflow.CustomStepNetworkModel
import eu.mirivo.client.core.data.network.model.sequenceflow.DynamicModalStepNetworkModel
import eu.mirivo.client.core.data.network.model.sequenceflow.EmptyStepNetworkModel
import eu.mirivo.client.core.data.network.model.sequenceflow.SequenceFlowStepNetworkModel
import eu.mirivo.client.core.data.network.model.sequenceflow.StoryStepNetworkModel
import eu.mirivo.client.extensions.getString
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

class SequenceFlowStepDeserializer : JsonDeserializer<SequenceFlowStepNetworkModel>, JsonSerializer<SequenceFlowStepNetworkModel> {
    @Suppress("ReturnCount")
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): SequenceFlowStepNetworkModel {
        val data = json?.asJsonObject
        // A null json or an unrecognised type falls to the else branch and yields the shared
        // EmptyStepNetworkModel, so an unknown step never aborts parsing.
        return when (data?.getString(KEY_TYPE)) {
            DynamicModalStepNetworkModel.TYPE -> {
                context.deserialize(data, DynamicModalStepNetworkModel::class.java)
            }
            StoryStepNetworkModel.TYPE -> {
                context.deserialize(data, StoryStepNetworkModel::class.java)
            }
            CustomStepNetworkModel.TYPE -> {
                // For {"type":"custom","custom_step_type":"x"}, "x" must already be registered.
                // Its mapped Type drives the nested deserialize; if it is not registered, the step
                // becomes EmptyStepNetworkModel.
                val customType = data.getString(KEY_CUSTOM_STEP)
                if (extensionMap.containsKey(customType)) {
                    context.deserialize<SequenceFlowStepNetworkModel>(data, extensionMap[customType])!!
                } else {
                    EmptyStepNetworkModel
                }
            }
            else -> EmptyStepNetworkModel
        }
    }

    @Suppress("ReturnCount")
    override fun serialize(src: SequenceFlowStepNetworkModel?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        if (src == null) return JsonNull.INSTANCE
        val (_, classType) = when (src) {
            is DynamicModalStepNetworkModel -> DynamicModalStepNetworkModel.TYPE to getClassType<DynamicModalStepNetworkModel>()
            is StoryStepNetworkModel -> StoryStepNetworkModel.TYPE to getClassType<StoryStepNetworkModel>()
            else -> {
                // Matches the runtime class exactly, so a subclass of a registered type is not
                // found.
                val entry = extensionMap.entries.find { src.javaClass == it.value }
                if (entry == null) {
                    "" to src.javaClass
                } else {
                    entry.key to entry.value
                }
            }
        }
        // Serializes with the chosen concrete Type so that the subclass's own fields are written.
        return context.serialize(src, classType)
    }

    /**
     * A reified anonymous TypeToken subclass captures T's Type at the call site.
     */
    private inline fun <reified T> getClassType(): Type {
        val token = object : TypeToken<T>() {}
        return token.type
    }

    companion object {
        // Custom step type keys mapped to the model types used to (de)serialize them
        private val extensionMap = ConcurrentHashMap<String, Type>()
        const val KEY_TYPE = "type"
        const val KEY_CUSTOM_STEP = "custom_step_type"

        /**
         * Registering the same key again replaces its earlier Type. The map is static, so its
         * entries last for the whole process and apply to every deserializer instance.
         */
        fun registerExtension(key: String, type: Type) {
            synchronized(extensionMap) {
                extensionMap[key] = type
            }
        }
    }
}
