/*
 * Sits between an upstream of EventWithPrevious<UserEvent> values and a downstream collector, and
 * forwards a value only when the new user is empty or the user id has changed since the previous
 * event.
 */
package eu.mirivo.client.analytics.services

import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.domain.model.UserEvent
import eu.mirivo.coroutines.extensions.EventWithPrevious
import kotlinx.coroutines.flow.FlowCollector

internal class UserEventFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so any value that is not an EventWithPrevious fails here with
        // ClassCastException.
        val eventWithPrevious = value as EventWithPrevious<UserEvent>

        fun hasEmptyUser(
            event: EventWithPrevious<UserEvent>,
        ): Boolean {
            val newUser = event.new.user
            return newUser != null && User.isEmpty(newUser)
        }

        when {
            hasEmptyUser(eventWithPrevious) -> downstream.emit(value)
            // Null ids on both sides count as equal, so two events with no user are dropped. An
            // empty user is tested first and always passes, even when the ids match.
            eventWithPrevious.new.user?.id == eventWithPrevious.previous?.user?.id -> Unit
            else -> downstream.emit(value)
        }
    }
}
