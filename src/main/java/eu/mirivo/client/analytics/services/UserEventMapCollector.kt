/*
 * Unwraps each EventWithPrevious and emits only its new UserEvent downstream, dropping the
 * previous one. Values of any other type fail the unchecked cast.
 */
package eu.mirivo.client.analytics.services

import eu.mirivo.client.user.domain.model.UserEvent
import eu.mirivo.coroutines.extensions.EventWithPrevious
import kotlinx.coroutines.flow.FlowCollector

internal class UserEventMapCollector<T>(
    private val downstream: FlowCollector<UserEvent>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as EventWithPrevious<UserEvent>).new)
    }
}
