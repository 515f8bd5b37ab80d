/*
 * Classifies a loading error; both checks return false unless an implementation overrides them.
 */
package eu.mirivo.client.dynamic.internal

interface ErrorType {
    fun isInsufficientStorage(): Boolean = false

    fun isNetworkError(): Boolean = false
}
