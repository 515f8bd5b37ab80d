/*
 * Scan step that builds a new EventWithPrevious from newValue and the prior event's new value.
 */
package eu.mirivo.client.extensions

import eu.mirivo.client.tools.utils.EventWithPrevious

private object PairWithPrevious : (EventWithPrevious<Any>, Any) -> EventWithPrevious<Any> {

    /**
     * For example, a prior event whose new is A, followed by value B, gives EventWithPrevious(B,
     * A).
     */
    override fun invoke(events: EventWithPrevious<Any>, newValue: Any): EventWithPrevious<Any> {
        return EventWithPrevious(newValue, events.new)
    }
}
