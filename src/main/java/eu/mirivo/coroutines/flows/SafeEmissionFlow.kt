package eu.mirivo.coroutines.flows

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

/**
 * A wrapper for [MutableSharedFlow].
 *
 * Provides the ability to convey value in either blocking and non-blocking scenarios.
 *
 * In case or no available buffer, slot items will be conveyed using a helper scope to provide similar non-blocking instance
 * like [BehaviorSubject] and [PublishSubject] in RxJava.
 */
sealed class SafeEmissionFlow<T>(replay: Int, extraBufferCapacity: Int) : SharedFlow<T> {

    /**
     * The actual underlying [MutableSharedFlow]
     *
     * @see MutableSharedFlow
     */
    protected val underlyingFlow: MutableSharedFlow<T> = MutableSharedFlow(
        replay = replay,
        extraBufferCapacity = extraBufferCapacity,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    /**
     * Hidden so callers cannot reach the cache; subclasses read underlyingFlow.replayCache
     * instead.
     */
    @Deprecated(
        message = "Hidden implementation detail and should not be used",
        level = DeprecationLevel.HIDDEN,
    )
    override val replayCache: List<T>
        get() = throw UnsupportedOperationException()

    final override suspend fun collect(collector: FlowCollector<T>): Nothing = underlyingFlow.collect(collector)

    /**
     * The [value] will be published using two steps:
     *   - Attempt to emit using [MutableSharedFlow.tryEmit], in case no collectors or not enough buffer slots, conveying value using the helper scope.
     *   - The value will be conveyed using [MutableSharedFlow.emit] in [emissionScope], started undispatched so it runs immediately until its first suspension.
     */
    fun publish(value: T) {
        // This fails when a slow collector has filled the buffer; with no collectors it always
        // succeeds, and the value is dropped if nothing is replayed.
        if (underlyingFlow.tryEmit(value)) {
            return
        }
        // An undispatched start makes the emit happen at once when space is free; otherwise the
        // coroutine suspends in emissionScope until it can emit. The emissions it suspends keep no
        // guaranteed order relative to later ones.
        emissionScope.launch(start = CoroutineStart.UNDISPATCHED) {
            underlyingFlow.emit(value)
        }
    }
}
