/*
 * Relays analytics events through a shared flow that replays the latest ten to each new collector,
 * so events sent before collection starts are kept.
 */
package eu.mirivo.client.analytics.storage

import eu.mirivo.client.analytics.AnalyticsEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class LegacyStorageMigrationAnalyticsHolder @Inject constructor() {
    private companion object {
        const val BUFFER_SIZE = 10
    }

    private val _eventsFlow = MutableSharedFlow<AnalyticsEvent>(replay = BUFFER_SIZE)
    val eventsFlow: Flow<AnalyticsEvent> = _eventsFlow

    fun event(event: AnalyticsEvent) {
        // tryEmit never suspends; its false result, when slow collectors fill the buffer, is
        // ignored and the event is lost.
        _eventsFlow.tryEmit(event)
    }
}
