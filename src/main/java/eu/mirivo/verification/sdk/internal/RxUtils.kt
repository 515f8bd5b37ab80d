/*
 * Supplies Rx subscribe helpers with default callbacks, and operators that drop absent Optionals
 * from a stream. A callback the caller leaves out falls back to a shared singleton: a no-op
 * object, or, for errors, a handler that logs through the static logger. Each terminal callback is
 * handed to ThenFinishAction or ThenFinishConsumer together with onFinish.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.logger.StaticLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription

private val defaultOnComplete = EmptyCompleteAction
private var defaultOnError: (Throwable) -> Unit = LogErrorHandler
private val defaultOnSubscribe = EmptyDisposableConsumer
private val defaultOnSubscription = EmptySubscriptionConsumer
private val defaultOnFinish = EmptyFinishAction
/**
 * Exposes the shared StaticLogger instance that LogErrorHandler writes to.
 */
internal fun getLogger(): StaticLogger = loadLogger()

private fun loadLogger(): StaticLogger = StaticLogger.INSTANCE

/**
 * The unchecked cast holds because only present Optional<T> values pass the filter and reach map.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> Observable<Optional<T>>.unwrapOptionals(): Observable<T> = this
    .filter { IsPresentPredicate(it) }
    .map { UnwrapOptional(it) as T }

/**
 * A null result skips that item instead of failing, because Rx map does not accept null values;
 * mapping 1, 2, 3 with even-or-null emits only 2.
 */
internal fun <T, R : Any> Observable<T>.mapNullable(mapper: (T) -> R?): Observable<R> = this
    .map { Optional.fromNullable(mapper(it)) }
    .unwrapOptionals()

/**
 * Both terminal paths also trigger onFinish, so cleanup needed on success and on failure belongs
 * there; with no onError given, the failure is logged.
 */
@Deprecated("Deprecated in favour of coroutines")
fun Completable.subscribeCompletable(
    onComplete: () -> Unit = defaultOnComplete,
    onError: (Throwable) -> Unit = defaultOnError,
    onFinish: () -> Unit = defaultOnFinish,
): Disposable = subscribe(ThenFinishAction(onComplete, onFinish)::invoke, ThenFinishConsumer(onError, onFinish)::invoke)

/**
 * onNext is passed on unwrapped, so onFinish is tied only to error and completion, never to an
 * item.
 */
@Deprecated("Deprecated in favour of coroutines")
fun <T> Observable<T>.subscribeObservable(
    onNext: (T) -> Unit = getEmptyConsumer(),
    onError: (Throwable) -> Unit = defaultOnError,
    onComplete: () -> Unit = defaultOnComplete,
    onSubscribe: (Disposable) -> Unit = defaultOnSubscribe,
    onFinish: () -> Unit = defaultOnFinish,
): Disposable = subscribe(
    onNext::invoke,
    ThenFinishConsumer(
        onError,
        onFinish
    )::invoke,
    ThenFinishAction(
        onComplete,
        onFinish
    )::invoke,
    onSubscribe::invoke,
)

/**
 * Success is paired with onFinish as well, since a Single ends with its one value.
 */
@Deprecated("Deprecated in favour of coroutines")
fun <T : Any> Single<T>.subscribeSingle(
    onSuccess: (T) -> Unit = getEmptyConsumer(),
    onError: (Throwable) -> Unit = defaultOnError,
    onFinish: () -> Unit = defaultOnFinish,
): Disposable = subscribe(
    ThenFinishConsumer(onSuccess, onFinish)::invoke,
    ThenFinishConsumer(onError, onFinish)::invoke,
)

/**
 * After this call the composite owns the subscription, so disposing or clearing the composite
 * disposes it too.
 */
@Deprecated("Deprecated in favour of coroutines")
fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

private object EmptyCompleteAction : () -> Unit {

    private fun doNothing() {
        // Do nothing
    }

    override fun invoke() = doNothing()

}

/**
 * Default for every onError parameter here, so an error the caller does not handle is still
 * logged.
 */
private object LogErrorHandler : (Throwable) -> Unit {

    private fun logError(it: Throwable) {
        getLogger().e(it, "Default error handler")
    }

    override fun invoke(it: Throwable) = logError(it)

}

private object EmptyFinishAction : () -> Unit {

    private fun doNothing() {
        // Do nothing
    }

    override fun invoke() = doNothing()

}

private object EmptyConsumer : (Any?) -> Unit {

    private fun doNothing(value: Any?) {
        // Do nothing
    }

    override fun invoke(value: Any?) = doNothing(value)

}

private object EmptyDisposableConsumer : (Disposable) -> Unit {

    private fun doNothing(it: Disposable) {
        // Do nothing
    }

    override fun invoke(it: Disposable) = doNothing(it)

}

private object EmptySubscriptionConsumer : (Subscription) -> Unit {

    private fun doNothing(it: Subscription) {
        // Do nothing
    }

    override fun invoke(it: Subscription) = doNothing(it)

}

private object IsPresentPredicate : (Optional<*>) -> Boolean {

    override fun invoke(it: Optional<*>): Boolean = it.isPresent

}

private object UnwrapOptional : (Optional<*>) -> Any? {

    override fun invoke(it: Optional<*>): Any? = it.get()

}

/**
 * One EmptyConsumer serves every T, because a function taking Any? can stand in for one taking T.
 */
private fun <T> getEmptyConsumer(): (T) -> Unit = EmptyConsumer
