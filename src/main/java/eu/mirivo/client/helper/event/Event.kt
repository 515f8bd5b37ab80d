/*
 * Hands a value out once: both synchronized getters set hasBeenHandled, after which
 * getContentIfNotHandled returns null and requireContent throws IllegalStateException, while
 * peekContent ignores the flag.
 */
package eu.mirivo.client.helper.event

/**
 * Used for events that should only be handled once for one subscriber.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    @Synchronized
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    @Synchronized
    fun requireContent(): T {
        check(!hasBeenHandled) { "Content has already been used!" }
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
