/*
 * Passes an EventWithPrevious through unchanged, but throws IllegalArgumentException with
 * "Unsupported type" when the reference is null.
 */
package eu.mirivo.client.extensions

import eu.mirivo.client.tools.utils.EventWithPrevious

private object PairWithPreviousUnwrap : (EventWithPrevious<Any>) -> EventWithPrevious<Any> {

    override fun invoke(it: EventWithPrevious<Any>): EventWithPrevious<Any> {
        if (it == null) {
            throw IllegalArgumentException("Unsupported type")
        }
        return it
    }
}
