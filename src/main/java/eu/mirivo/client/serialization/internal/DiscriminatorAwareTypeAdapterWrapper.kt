/*
 * Wraps Gson's usual adapter for a hierarchy type so that the JSON carries a type discriminator
 * field. On write, the next adapter after the hierarchy factory turns the value into a tree, and
 * the discriminator from the runtime class's Subtype annotation is added to it. On read, the whole
 * object is parsed, its discriminator picks a concrete class (or the fallback), and that class's
 * delegate adapter builds the result. The discriminator map and fallback class are set at
 * construction and are only read.
 */
package eu.mirivo.client.serialization.internal

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.client.serialization.HierarchySerializationException
import eu.mirivo.client.serialization.HierarchyTypeAdapterFactory

internal class DiscriminatorAwareTypeAdapterWrapper<T : Any?>(
    private val strictTypeDeserialization: Boolean,
    private val parentTypeAdapterFactory: HierarchyTypeAdapterFactory,
    private val type: TypeToken<T>,
    private val gson: Gson,
    private val typeDiscriminatorFieldName: String,
    private val discriminatorToConcreteTypeMap: Map<String, Class<*>>,
    private val fallbackType: Class<*>?,
) : TypeAdapter<T>() {

    /**
     * Used in both directions because the object must exist as a tree before the discriminator can
     * be added or looked up.
     */
    private val jsonElementAdapter: TypeAdapter<JsonElement> = gson.getAdapter(JsonElement::class.java)

    override fun write(out: JsonWriter, value: T?) {
        if (value == null) {
            out.nullValue()
        } else {
            // getDelegateAdapter skips parentTypeAdapterFactory, so the delegate never routes back
            // into this wrapper and recurses.
            val delegateAdapter = gson.getDelegateAdapter(
                parentTypeAdapterFactory,
                getDelegatedAdapterDesiredType(value),
            )
            val typeDiscriminator = getTypeDiscriminator(value)
            // asJsonObject throws if the delegate writes a non-object, because a discriminator
            // field can only be added to an object.
            val jsonTree = delegateAdapter.toJsonTree(value).asJsonObject
            // Without this check, addProperty would silently overwrite the object's own field of
            // the same name.
            if (jsonTree.has(typeDiscriminatorFieldName)) {
                throw HierarchySerializationException("Object $value contains field with name $typeDiscriminatorFieldName, which is reserved for type discriminator field.")
            }
            jsonTree.addProperty(typeDiscriminatorFieldName, typeDiscriminator)
            jsonElementAdapter.write(out, jsonTree)
        }
    }

    override fun read(`in`: JsonReader): T? {
        // The whole object is buffered because the discriminator field may come after the fields
        // that depend on it.
        val parsedElement = jsonElementAdapter.read(`in`)
        if (parsedElement.isJsonNull) {
            return null
        }
        val parsedObject = parsedElement.asJsonObject
        val typeDiscriminator = parsedObject.get(typeDiscriminatorFieldName)?.asString
        // A missing or unknown discriminator resolves to the fallback type, if one is configured
        val concreteTypeResolutionResult = when {
            // Example with map {"car" -> Car} and fallback Unknown: "car" gives
            // ResolvedSuccessfully(Car), while "boat" or a missing field gives Fallback(Unknown).
            // With no fallback, both give NotResolved.
            typeDiscriminator != null && discriminatorToConcreteTypeMap[typeDiscriminator] != null -> ConcreteTypeResolutionResult.ResolvedWithClass.ResolvedSuccessfully(discriminatorToConcreteTypeMap[typeDiscriminator]!!)
            fallbackType != null -> ConcreteTypeResolutionResult.ResolvedWithClass.Fallback(fallbackType)
            else -> ConcreteTypeResolutionResult.NotResolved
        }
        when (concreteTypeResolutionResult) {
            is ConcreteTypeResolutionResult.ResolvedWithClass -> {
                val result: T? = gson.getDelegateAdapter(parentTypeAdapterFactory, TypeToken.get(concreteTypeResolutionResult.clazz)).fromJsonTree(parsedObject) as T?
                if (result != null || !strictTypeDeserialization || concreteTypeResolutionResult !is ConcreteTypeResolutionResult.ResolvedWithClass.Fallback) {
                    return result
                } else {
                    throw HierarchySerializationException("Unable to deserialize object of fallback type ${concreteTypeResolutionResult.clazz}")
                }
            }
            ConcreteTypeResolutionResult.NotResolved -> {
                throw HierarchySerializationException("Unknown type discriminator $typeDiscriminator")
            }
        }
    }

    private fun getDelegatedAdapterDesiredType(value: T): TypeToken<T> {
        // For an annotated hierarchy root or nested hierarchy, the runtime class is used so that
        // the subtype's own fields are written. Otherwise the declared token, with its generic
        // arguments, is kept.
        return if (!type.rawType.isAnnotationPresent(HierarchySerialization::class.java) && !type.rawType.isAnnotationPresent(HierarchySerialization.NestedHierarchy::class.java)) {
            type
        } else {
            TypeToken.get(value!!::class.java) as TypeToken<T>
        }
    }

    private fun getTypeDiscriminator(typeDiscriminator: Any): String {
        // Reads the Kotlin annotations of the runtime class, and only the first Subtype annotation
        // counts.
        return typeDiscriminator::class.annotations
            .filterIsInstance<HierarchySerialization.Subtype>()
            .firstOrNull()
            ?.typeDiscriminator
            ?: throw HierarchySerializationException("Missing type discriminator for class ${typeDiscriminator::class.java}. This is a bug - please report it.")
    }

    /**
     * Keeps a fallback match apart from a direct match, so read can apply the strict null rule to
     * the fallback case alone.
     */
    private sealed interface ConcreteTypeResolutionResult {
        sealed interface ResolvedWithClass: ConcreteTypeResolutionResult {
            val clazz: Class<*>

            data class ResolvedSuccessfully(override val clazz: Class<*>) : ResolvedWithClass

            data class Fallback(override val clazz: Class<*>) : ResolvedWithClass
        }

        object NotResolved : ConcreteTypeResolutionResult
    }
}
