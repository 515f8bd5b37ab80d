package eu.mirivo.coroutines.extensions

/**
 * The wrapper class to hold previous and new values of observed data.
 */
public data class EventWithPrevious<T>(val new: T, val previous: T)
