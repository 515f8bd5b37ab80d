/*
 * Each collection sends upstream values through a new UserEventMapCollector, so the mapping runs
 * lazily in the collector's coroutine and keeps no state between collections.
 */
package eu.mirivo.client.analytics.services

import eu.mirivo.client.user.domain.model.UserEvent
import eu.mirivo.coroutines.extensions.EventWithPrevious
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that maps EventWithPrevious to its new UserEvent.
 */
internal class UserEventMapFlow(private val upstream: Flow<EventWithPrevious<UserEvent>>) :
    Flow<UserEvent> {

    override suspend fun collect(collector: FlowCollector<UserEvent>) {
        upstream.collect(UserEventMapCollector(collector))
    }
}
