/*
 * Builds Gson adapters that tolerate enum values with a fallback. For an enum with exactly one
 * constant marked FallbackEnumValue, Gson's next adapter is wrapped in FallbackEnumTypeAdapter
 * with that constant. For any other class, the fields whose enum type has such a constant go to
 * DefaultEnumInsertingAdapter. Returning null lets Gson fall through to its other factories.
 */
package eu.mirivo.client.serialization

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import eu.mirivo.client.serialization.internal.enumfallback.DefaultEnumField
import eu.mirivo.client.serialization.internal.enumfallback.DefaultEnumInsertingAdapter
import eu.mirivo.client.serialization.internal.enumfallback.FallbackEnumTypeAdapter
import java.lang.reflect.Field

class FallbackEnumAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        return if (rawType.isEnum) {
            val fallbackEnum = rawType.fallbackEnum<T>()
            if (fallbackEnum == null) {
                null
            } else {
                // getDelegateAdapter skips this factory, so the wrapper gets Gson's ordinary enum
                // adapter, not itself.
                gson.getDelegateAdapter(this, type).let { delegateAdapter ->
                    FallbackEnumTypeAdapter(delegateAdapter, fallbackEnum)
                }
            }
        } else {
            val defaultEnumFields = rawType.defaultEnumFields<T>()

            if (defaultEnumFields.isEmpty()) {
                null
            } else {
                DefaultEnumInsertingAdapter(type, this, defaultEnumFields, gson)
            }
        }
    }

    private companion object {

        // Returns the single enum constant marked with FallbackEnumValue, or null if none is marked
        @Suppress("UNCHECKED_CAST")
        fun <T> Class<*>.fallbackEnum(): T? {
            if (!isEnum) {
                return null
            }

            val fields = declaredFields.filter {
                it.isEnumConstant
            }

            return fields
                .filter { it.getAnnotation(FallbackEnumValue::class.java) != null }
                .map { it.get(null) }.let {
                    // Two or more marked constants throw rather than picking one.
                    when (it.size) {
                        0 -> null
                        1 -> it.single() as T
                        else -> throw MultipleFallbackEnumsException(this)
                    }
                }
        }

        /**
         * The SerializedName value is used if present, else the Kotlin field name.
         */
        val Field.serializedFieldName: String
            get() = getAnnotation(SerializedName::class.java)?.value ?: name

        /**
         * Only this class's declared fields are scanned, not inherited ones, and enum fields
         * without a marked constant are skipped.
         */
        fun <T> Class<*>.defaultEnumFields(): Set<DefaultEnumField<T>> = declaredFields.mapNotNull { field ->
            field.type.fallbackEnum<T>()?.let { defaultEnumValue ->
                DefaultEnumField<T>(field.serializedFieldName, defaultEnumValue)
            }
        }.toSet()
    }
}
