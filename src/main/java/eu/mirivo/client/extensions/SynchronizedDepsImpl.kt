/*
 * Property delegate that runs the initializer on every read, holding this instance's lock so reads
 * never overlap.
 */
package eu.mirivo.client.extensions

import java.io.Serializable
import kotlin.reflect.KProperty

/**
 * Provides the value with synchronization on the current [SynchronizedDepsImpl] instance.
 */
class SynchronizedDepsImpl<T>(val initializer: () -> T) : Serializable {

    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        return synchronized(this) {
            initializer.invoke()
        }
    }

}
