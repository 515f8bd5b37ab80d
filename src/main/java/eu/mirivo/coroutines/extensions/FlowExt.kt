/*
 * Flow operators used across the app: observe (collect with an error handler, in a scope or in
 * the current coroutine), interval ticks, pairing with the previous value, a side effect on the
 * first value, takeUntil and a per-value timeout.
 */
package eu.mirivo.coroutines.extensions

import eu.mirivo.logger.StaticLogger
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Collects this flow in [scope]; errors end the collection and are thrown in debug. Callers write
 * `observe(scope) { … }`, so the value handler is the last parameter here.
 */
fun <T> Flow<T>.observe(scope: CoroutineScope, onSuccess: suspend (T) -> Unit): Job =
    observe(scope, onSuccess) { StaticLogger.throwInDebug(it) }

/**
 * Collects this flow in [scope]; errors of the flow or of [onSuccess] end the collection and go
 * to [onError].
 */
fun <T> Flow<T>.observe(
    scope: CoroutineScope,
    onSuccess: suspend (T) -> Unit,
    onError: (Throwable) -> Unit,
): Job = onEach { onSuccess(it) }
    .catch { onError(it) }
    .launchIn(scope)

/**
 * Collects this flow in the calling coroutine; errors are thrown in debug.
 */
suspend fun <T> Flow<T>.observe(onNext: suspend (T) -> Unit) = observe(onNext) { StaticLogger.throwInDebug(it) }

/**
 * Collects this flow in the calling coroutine, handing errors to [onError].
 */
suspend fun <T> Flow<T>.observe(
    onNext: suspend (T) -> Unit,
    onError: (Throwable) -> Unit,
) {
    onEach { onNext(it) }
        .catch { onError(it) }
        .collect {}
}

/**
 * Emits Unit after [initialDelay], then every [delay], both in [unit].
 */
fun intervalFlow(initialDelay: Long, delay: Long, unit: TimeUnit): Flow<Unit> = flow {
    delay(unit.toMillis(initialDelay))
    while (true) {
        emit(Unit)
        delay(unit.toMillis(delay))
    }
}

/**
 * Pairs each value with the one before it; the first value comes with a null previous.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.pairWithPrevious(): Flow<EventWithPrevious<T>> =
    scan(EventWithPrevious<T?>(null, null)) { previousEvent, newValue ->
        EventWithPrevious(new = newValue, previous = previousEvent.new)
    }
        .drop(1)
        .map { it as EventWithPrevious<T> }

/**
 * Runs [action] for the first value only, before passing it on.
 */
fun <T> Flow<T>.doOnFirst(action: suspend (T) -> Unit): Flow<T> = flow {
    var first = true
    collect { value ->
        if (first) {
            first = false
            action(value)
        }
        emit(value)
    }
}

/**
 * Emits values up to and including the first one that matches [predicate], then completes.
 */
fun <T> Flow<T>.takeUntil(predicate: suspend (T) -> Boolean): Flow<T> = transformWhile { value ->
    emit(value)
    !predicate(value)
}

/**
 * Fails with [TimeoutException] when no value (or completion) comes within [timeout] of the start
 * or of the previous value.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.timeout(timeout: Duration): Flow<T> = flow {
    coroutineScope {
        val values = produce(capacity = Channel.RENDEZVOUS) { collect { send(it) } }
        var open = true
        while (open) {
            open = select {
                values.onReceiveCatching { result ->
                    if (result.isSuccess) emit(result.getOrThrow())
                    result.exceptionOrNull()?.let { throw it }
                    !result.isClosed
                }
                onTimeout(timeout) {
                    throw TimeoutException("Timed out waiting for $timeout")
                }
            }
        }
    }
}
