package eu.mirivo.async

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Extension function that creates a Flow indicating whether a MutableSharedFlow
 * has any active subscribers.
 *
 * This is a common implementation that should work across different platforms that use Kotlin Coroutines.
 *
 * @return A Flow<Boolean> that emits true when the shared flow has active subscribers (subscriptionCount > 0),
 *         and false when it has no active subscribers. The emitted values are distinct (no consecutive duplicates).
 */
fun <T> MutableSharedFlow<T>.getHasActiveSubscriptionFlow(): Flow<Boolean> = subscriptionCount
    .map { it > 0 }
    .distinctUntilChanged()
