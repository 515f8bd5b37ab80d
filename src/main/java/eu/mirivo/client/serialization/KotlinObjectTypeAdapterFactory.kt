/*
 * Gives Gson a KotlinObjectTypeAdapter built around the existing singleton, but only for Kotlin
 * object declarations that opt in through ConsistentKotlinObjectSerialization.
 */
package eu.mirivo.client.serialization

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import eu.mirivo.client.serialization.internal.KotlinObjectTypeAdapter

public class KotlinObjectTypeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(
        gson: Gson,
        type: TypeToken<T>,
    ): TypeAdapter<T>? {
        val kClass = type.rawType.kotlin
        // objectInstance is null for anything but an object declaration, so ordinary classes get
        // null at once and Gson falls back to its other factories.
        val objectInstance = kClass.objectInstance ?: return null
        return if (kClass.annotations.any { it is ConsistentKotlinObjectSerialization }) {
            KotlinObjectTypeAdapter(objectInstance) as TypeAdapter<T>
        } else {
            null
        }
    }
}
