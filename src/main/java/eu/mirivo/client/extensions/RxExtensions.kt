/*
 * RxJava 2 helpers for the app's reactive code: subscribe wrappers that run an extra onFinish
 * callback after any terminal event, operators that chain completables while logging and
 * swallowing their errors, Optional-based null filtering, fallback and timeout handling, replayed
 * sharing, click throttling and debug logging. All of them log through the StaticLogger-backed
 * logger property. The observe wrappers take their default callbacks from the empty lambdas
 * declared at the top. Because emptyOnError is a public var, reassigning it changes the default
 * error handler for every later observe call.
 */
package eu.mirivo.client.extensions

import com.jakewharton.rx.ReplayingShare
import eu.mirivo.client.tools.utils.EventWithPrevious
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.logger.Logger
import eu.mirivo.logger.StaticLogger
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.reactivestreams.Subscription

private const val CLICK_DEBOUNCE_MS = 500L

private val logger: StaticLogger
    get() = StaticLogger

private val emptyOnComplete: () -> Unit = {}

/**
 * Default parameters read this var on each observe call, so a new value affects only subscriptions
 * made afterwards. Being non-null, even the empty lambda counts as an error handler, so errors are
 * consumed here and never reach RxJava's missing-onError path.
 */
var emptyOnError: (Throwable) -> Unit = {}

private val emptyOnSubscribe: (Disposable) -> Unit = {}

private val emptyOnSubscribeFlowable: (Subscription) -> Unit = {}

private val emptyOnFinish: () -> Unit = {}

/**
 * Declared as a function rather than a val so each caller gets a lambda typed for its own T.
 */
private fun <T> emptyOnNext(): (T) -> Unit = {}

@Deprecated("Deprecated in favour of coroutines")
@JvmOverloads
fun Completable.observe(
    onComplete: () -> Unit = emptyOnComplete,
    onError: (Throwable) -> Unit = emptyOnError,
    onFinish: () -> Unit = emptyOnFinish,
): Disposable {
    // onFinish runs once, after onComplete or onError; disposing the subscription never triggers
    // it.
    return subscribe(
        onComplete.andThen(onFinish),
        onError.andThen(onFinish),
    )
}

@Deprecated("Deprecated in favour of coroutines")
@JvmOverloads
fun <T> Observable<T>.observe(
    onNext: (T) -> Unit = emptyOnNext(),
    onError: (Throwable) -> Unit = emptyOnError,
    onComplete: () -> Unit = emptyOnComplete,
    onSubscribe: (Disposable) -> Unit = emptyOnSubscribe,
    onFinish: () -> Unit = emptyOnFinish,
): Disposable {
    // onFinish is appended only to the terminal callbacks, never to onNext or onSubscribe.
    return subscribe(
        onNext,
        onError.andThen(onFinish),
        onComplete.andThen(onFinish),
        onSubscribe
    )
}

@Deprecated("Deprecated in favour of coroutines")
@JvmOverloads
fun <T> Flowable<T>.observe(
    onNext: (T) -> Unit = emptyOnNext(),
    onError: (Throwable) -> Unit = emptyOnError,
    onComplete: () -> Unit = emptyOnComplete,
    onSubscribe: (Subscription) -> Unit = emptyOnSubscribeFlowable,
    onFinish: () -> Unit = emptyOnFinish,
): Disposable {
    return subscribe(
        onNext,
        onError.andThen(onFinish),
        onComplete.andThen(onFinish),
        onSubscribe
    )
}

@Deprecated("Deprecated in favour of coroutines")
fun <T> Single<T>.observe(
    onSuccess: (T) -> Unit = emptyOnNext(),
    onError: (Throwable) -> Unit = emptyOnError,
    onFinish: () -> Unit = emptyOnFinish,
): Disposable {
    return subscribe(
        onSuccess.andThen(onFinish),
        onError.andThen(onFinish),
    )
}

@Deprecated("Deprecated in favour of coroutines")
fun <T> Maybe<T>.observe(
    onSuccess: (T) -> Unit = emptyOnNext(),
    onError: (Throwable) -> Unit = emptyOnError,
    onComplete: () -> Unit = emptyOnComplete,
    onFinish: () -> Unit = emptyOnFinish,
): Disposable {
    // A Maybe ends in exactly one of success, error or empty completion, so onFinish fires once
    // whichever way it ends.
    return subscribe(
        onSuccess.andThen(onFinish),
        onError.andThen(onFinish),
        onComplete.andThen(onFinish),
    )
}

@Deprecated("Deprecated in favour of coroutines")
fun <T> Flowable<T>.observe(
    onNext: (T) -> Unit = emptyOnNext(),
    onError: (Throwable) -> Unit = emptyOnError,
    onComplete: () -> Unit = emptyOnComplete,
    onFinish: () -> Unit = emptyOnFinish,
): Disposable {
    return subscribe(
        onNext,
        onError.andThen(onFinish),
        onComplete.andThen(onFinish),
    )
}

@Deprecated("Deprecated in favour of coroutines")
fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

fun <T> Observable<T>.filterSameAsLast(predicate: (T, T) -> Boolean): Observable<T> {
    // scan keeps curr when predicate(prev, curr) holds and otherwise repeats prev, and
    // distinctUntilChanged drops those repeats. For example, with predicate curr > prev, the input
    // 1, 3, 2, 5 scans to 1, 3, 3, 5 and emits 1, 3, 5. The first item always passes.
    return scan { prev, curr -> if (predicate(prev, curr)) curr else prev }
        .distinctUntilChanged()
}

fun <T> Observable<T>.pairWithPrevious(): Observable<EventWithPrevious<T>> {
    // The seeded scan emits the empty seed first, and skip(1) removes it. For the input a, b the
    // output is (null, a), (a, b), so previous is null only on the first event.
    return scan(EventWithPrevious<T?>(null, null)) { prevPair, newItem ->
        EventWithPrevious(new = newItem, previous = prevPair.new)
    }
        .skip(1)
        .map { it as EventWithPrevious<T> }
}

fun <T> Observable<T>.concatCompletable(completableProvider: (T) -> Completable): Observable<T> {
    // concatMap waits for each item's completable before handling the next item, which keeps the
    // original order. A failing completable is logged and the item is still emitted, so the stream
    // does not end.
    return concatMap { item ->
        completableProvider(item)
            .doOnError(logger::e)
            .andThen(Observable.just(item))
            .onErrorReturnItem(item)
    }
}

fun <T> Single<T>.concatCompletable(completableProvider: (T) -> Completable): Single<T> {
    // If the completable fails, the error is logged and the original value is still returned as
    // the success.
    return flatMap { item ->
        completableProvider(item)
            .doOnError(logger::e)
            .andThen(Single.just(item))
            .onErrorReturnItem(item)
    }
}

fun Completable.concatCompletable(completableProvider: () -> Completable): Completable {
    // completableProvider is called right away, when this operator is applied, not when the result
    // is subscribed. Only errors from the provided completable are swallowed; errors from the
    // receiver still propagate.
    return this.andThen(
        completableProvider()
            .doOnError(logger::e)
            .onErrorComplete()
    )
}

fun <T> Observable<T>.fallbackTo(
    another: Observable<out T>,
    errorHandler: (Throwable) -> Unit = {},
): Observable<T> {
    // Switches to another when the receiver completes without items or fails. Because
    // onErrorResumeNext sits after switchIfEmpty, an error from another reached through the empty
    // path also calls errorHandler and subscribes to another again.
    return switchIfEmpty(another)
        .doOnError { errorHandler(it) }
        .onErrorResumeNext(another)
}

fun <T, R> Observable<T>.mapNotNull(mapper: (T) -> R?): Observable<R> {
    // Results are wrapped because RxJava 2 rejects null from map; null results are then filtered
    // out.
    return map { Optional.fromNullable<R>(mapper(it)) }
        .filterAbsent()
}

fun <T> Observable<T>.mapToOptional(): Observable<Optional<T>> {
    return map { Optional.fromNullable(it) }
}

fun <InputT, OutputT> Observable<InputT>.mapToOptional(transform: (InputT) -> OutputT?): Observable<Optional<OutputT>> {
    return map { Optional.fromNullable(transform(it)) }
}

fun <T> Observable<Optional<T>>.filterAbsent(): Observable<T> {
    return filter(Optional<*>::isPresent)
        .map(Optional<T>::get)
}

fun <T> Single<Optional<T>>.filterAbsent(): Maybe<T> {
    // An absent value becomes an empty completion of the returned Maybe instead of a success.
    return flatMapMaybe { optional ->
        if (optional.isPresent()) return@flatMapMaybe Maybe.just(
            optional.get()
        ) else return@flatMapMaybe Maybe.empty()
    }
}

fun <T> Maybe<Optional<T>>.filterAbsent(): Maybe<T> {
    return filter(Optional<*>::isPresent)
        .map(Optional<T>::get)
}

fun <T> Observable<T>.onTimeoutThrow(exceptionProvider: (Throwable) -> Throwable): Observable<T> {
    // Only a TimeoutException is replaced by the provided exception; every other error passes
    // through unchanged.
    return this.onErrorResumeNext { error: Throwable ->
        if (error is TimeoutException) {
            Observable.error(exceptionProvider(error))
        } else {
            Observable.error(error)
        }
    }
}

@Deprecated("Replace with coroutines and withContext(NonCancellable)")
fun transactionCompletable(provider: () -> Completable): Completable {
    // The inner subscription's Disposable is not linked to the emitter, so disposing the returned
    // Completable does not stop the provided work, which runs to its end.
    return Completable.create { emitter ->
        provider().observe(
            onComplete = emitter::onComplete,
            onError = emitter::onError,
        )
    }
}

@Deprecated("Replace with coroutines and withContext(NonCancellable)")
fun <T : Any> transactionSingle(provider: () -> Single<T>): Single<T> {
    // As in transactionCompletable, disposal of the returned Single does not reach the inner
    // subscription.
    return Single.create<T> { emitter ->
        provider().observe(
            onSuccess = emitter::onSuccess,
            onError = emitter::onError,
        )
    }
}

@Deprecated(
    "Replace with coroutines",
    ReplaceWith("shareIn(scope = scope, started = SharingStarted.WhileSubscribed(), replay = 1)"),
)
fun <T> Observable<T>.replayShare(defaultValue: T? = null): Observable<T> {
    // A null default uses plain ReplayingShare, which shares one upstream subscription and replays
    // the last value. A non-null default is given to new subscribers until the upstream emits.
    return compose(
        when (defaultValue) {
            null -> ReplayingShare.instance()
            else -> ReplayingShare.createWithDefault(defaultValue)
        }
    )
}

fun CompletableEmitter.onErrorOrLog(error: Throwable, fallbackLogger: Logger = logger) {
    // tryOnError returns false when the emitter is already disposed or terminated; the error is
    // then logged instead of being delivered.
    if (!tryOnError(error)) fallbackLogger.e(error)
}

fun <InputT : Any, OutputT : Any> Single<Optional<InputT>>.mapIfPresent(
    transform: (InputT) -> OutputT,
): Single<Optional<OutputT>> {
    return map { optionalInput ->
        if (optionalInput.isPresent()) Optional.of(transform(optionalInput.get()))
        else Optional.absent()
    }
}

fun <T : Any> Observable<T>.replayLatestWhen(triggersBuilder: () -> Observable<Unit>): Observable<T> {
    // startWith(Unit) lets combineLatest emit as soon as the first item arrives, and each later
    // trigger emission re-emits the latest item. triggersBuilder runs once, when this operator is
    // applied.
    return Observable.combineLatest(
        this,
        triggersBuilder().startWith(Unit)
    ) { item, _ -> item }
}

fun <T : Any> Observable<T>.throttleClicks(
    action: (() -> Unit)? = null,
    delayMillis: Long = CLICK_DEBOUNCE_MS,
): Observable<T> {
    // throttleFirst passes an item and then drops items for delayMillis. With 500 ms, taps at 0,
    // 200 and 600 ms pass at 0 and 600, and action runs only for those passed items.
    return this.throttleFirst(delayMillis, TimeUnit.MILLISECONDS)
        .doOnNext { action?.invoke() }
}

/**
 * A utility method to add 'doOnX' debug logging to any reactive source
 */
fun <T> Observable<T>.debugLog(name: String): Observable<T> {
    // Errors are logged at warning level with the throwable; all other events are logged at debug
    // level.
    return this
        .doOnSubscribe { logger.d("RxDebug: [$name] onSubscribe") }
        .doOnDispose { logger.d("RxDebug: [$name] onDispose") }
        .doOnComplete { logger.d("RxDebug: [$name] onComplete") }
        .doOnError { logger.w(it, "RxDebug: [$name] onError") }
        .doOnNext { logger.d("RxDebug: [$name] onNext: $it") }
}

/**
 * A utility method to add 'doOnX' debug logging to any reactive source
 */
fun <T : Any> Single<T>.debugLog(name: String): Single<T> {
    return this
        .doOnSubscribe { logger.d("RxDebug: [$name] onSubscribe") }
        .doOnDispose { logger.d("RxDebug: [$name] onDispose") }
        .doOnSuccess { logger.d("RxDebug: [$name] onSuccess: $it") }
        .doOnError { logger.w(it, "RxDebug: [$name] onError") }
}

/**
 * A utility method to add 'doOnX' debug logging to any reactive source
 */
fun <T> Maybe<T>.debugLog(name: String): Maybe<T> {
    return this
        .doOnSubscribe { logger.d("RxDebug: [$name] onSubscribe") }
        .doOnDispose { logger.d("RxDebug: [$name] onDispose") }
        .doOnSuccess { logger.d("RxDebug: [$name] onSuccess: $it") }
        .doOnError { logger.w(it, "RxDebug: [$name] onError") }
        .doOnComplete { logger.d("RxDebug: [$name] onComplete") }
}

/**
 * A utility method to add 'doOnX' debug logging to any reactive source
 */
fun Completable.debugLog(name: String): Completable {
    return this
        .doOnSubscribe { logger.d("RxDebug: [$name] onSubscribe") }
        .doOnDispose { logger.d("RxDebug: [$name] onDispose") }
        .doOnComplete { logger.d("RxDebug: [$name] onComplete") }
        .doOnError { logger.w(it, "RxDebug: [$name] onError") }
}

/**
 * A functional extension to Observable which fails with a TimeoutException
 * if the upstream does not emit its first item within the provided time window.
 */
fun <T> Observable<T>.firstItemTimeout(
    interval: Long,
    unit: TimeUnit,
    scheduler: Scheduler = Schedulers.computation(),
): Observable<T> {
    // The timer runs on the given scheduler, which defaults to the computation scheduler.
    val timer = Observable.timer(interval, unit, scheduler)
    // timeout applies the timer only before the first item. Each later item's indicator is never,
    // so once the first item arrives, gaps between items cannot cause a timeout.
    return timeout(timer) { Observable.never<Unit>() }
}
