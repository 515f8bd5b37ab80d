/*
 * Holds a value together with the value that came before it.
 */
package eu.mirivo.client.tools.utils

data class EventWithPrevious<T>(val new: T, val previous: T)
