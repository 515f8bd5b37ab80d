/*
 * Wraps a one-argument function so action runs after it, and the original result is still
 * returned.
 */
package eu.mirivo.client.extensions

fun <I, C> ((I) -> C).andThen(action: () -> Unit): (I) -> C = {
    val result = this(it)
    action()
    result
}
