/*
 * Builds an Android Property for an Int value from a name and setter and getter lambdas. On API 24
 * and above it returns an IntProperty, whose boxed set forwards to setValue. Older levels subclass
 * Property directly. Both variants call the same lambdas.
 */
package eu.mirivo.client.utils

import android.os.Build
import android.util.IntProperty
import android.util.Property

object IntPropertyCompat {
    /**
     * Generic helper for creating Property<T, Int> instances.
     * Mirrors FloatPropertyCompat for Int values.
     */
    fun <T> create(
        propName: String,
        setter: (T, Int) -> Unit,
        getter: (T) -> Int
    ): Property<T, Int> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            object : IntProperty<T>(propName) {
                override fun setValue(obj: T, value: Int) { setter(obj, value) }
                override fun get(obj: T): Int { return getter(obj) }
            }
        } else {
            object : Property<T, Int>(Int::class.java, propName) {
                override fun get(obj: T): Int { return getter(obj) }
                override fun set(obj: T, value: Int) { setter(obj, value) }
            }
        }
    }
}
