/*
 * Builds an Android Property for a Float value from a name and setter and getter lambdas, so
 * animators can drive it without reflection. On API 24 and above it returns a FloatProperty, whose
 * boxed set forwards to setValue. Older levels get a plain Property subclass instead. Both
 * variants call the same lambdas, so the behavior matches across API levels.
 */
package eu.mirivo.client.utils

import android.os.Build
import android.util.FloatProperty
import android.util.Property

object FloatPropertyCompat {
    /**
     * Generic helper for creating Property<T, Float> instances.
     * Works on all API levels by using FloatProperty on API 24+
     * and a reflection-free Property wrapper otherwise.
     */
    fun <T> create(
        propName: String,
        setter: (T, Float) -> Unit,
        getter: (T) -> Float
    ): Property<T, Float> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            object : FloatProperty<T>(propName) {
                override fun setValue(obj: T, value: Float) { setter(obj, value) }
                override fun get(obj: T): Float { return getter(obj) }
            }
        } else {
            // FloatProperty is not available on low API levels, so extend Property directly
            object : Property<T, Float>(Float::class.java, propName) {
                override fun get(obj: T): Float { return getter(obj) }
                override fun set(obj: T, value: Float) { setter(obj, value) }
            }
        }
    }
}
