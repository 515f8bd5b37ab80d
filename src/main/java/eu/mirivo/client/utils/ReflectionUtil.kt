/*
 * Returns the singleton of a Kotlin object found by class name, or null when the class, its
 * instance or the type match is missing.
 */
package eu.mirivo.client.utils

import eu.mirivo.logger.StaticLogger

object ReflectionUtil {

    /**
     * Initializes a kotlin object in a safe way
     *
     * @param name fully qualified class name
     */
    fun <T> findAndCastKotlinObject(name: String, type: Class<T>): T? {
        val clazz = try {
            Class.forName(name)
        } catch (t: Throwable) {
            StaticLogger.w("failed to find kotlin object class $name")
            return null
        }
        val instance = try {
            // Kotlin objects expose their singleton as the static field INSTANCE, so it is read
            // with a null receiver.
            clazz.getField("INSTANCE").get(null)
        } catch (t: Throwable) {
            StaticLogger.throwInDebug(IllegalArgumentException("$name is not a kotlin object", t))
            return null
        }
        return if (type.isInstance(instance)) {
            type.cast(instance)
        } else {
            StaticLogger.throwInDebug("$name doesn't implement $type")
            null
        }
    }

}
