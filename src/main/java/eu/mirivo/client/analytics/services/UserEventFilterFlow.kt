/*
 * Wraps an upstream flow so that every collection passes through a new UserEventFilterCollector,
 * which decides for each event whether it reaches the caller.
 */
package eu.mirivo.client.analytics.services

import eu.mirivo.client.user.domain.model.UserEvent
import eu.mirivo.coroutines.extensions.EventWithPrevious
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on events where:
 * - the new user is empty, or
 * - the user id differs from the previous event's user id
 */
internal class UserEventFilterFlow(private val upstream: Flow<EventWithPrevious<UserEvent>>) :
    Flow<EventWithPrevious<UserEvent>> {

    /**
     * Nothing is buffered; the filter runs in the collector's coroutine each time upstream emits.
     */
    override suspend fun collect(collector: FlowCollector<EventWithPrevious<UserEvent>>) =
        upstream.collect(UserEventFilterCollector(collector))
}
