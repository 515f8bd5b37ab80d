package eu.mirivo.android.rib.extensions

import eu.mirivo.android.rib.CoActivityEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Emits true on each start and false on each stop of the activity.
 */
fun CoActivityEvents.isStartedEventsFlow(): Flow<Boolean> =
    merge(
        onStartEventsFlow().map { true },
        onStopEventsFlow().map { false },
    )
