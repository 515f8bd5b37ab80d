/*
 * Wraps a nullable value in a one-element array, or returns an empty array for null.
 */
package eu.mirivo.client.extensions

/**
 * Constructs a new array with non-null [element] if the provided element is non-null
 */
inline fun <reified T : Any> arrayOfNotNull(element: T?): Array<T> = element
    ?.let {
        arrayOf(it)
    } ?: emptyArray()
