/*
 * Wraps a no-argument function so action runs after it, and the first result is still returned.
 */
package eu.mirivo.client.extensions

fun <C> (() -> C).andThen(action: () -> Unit): () -> C = {
    val result = this()
    action()
    result
}
