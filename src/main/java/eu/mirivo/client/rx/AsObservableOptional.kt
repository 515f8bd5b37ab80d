/*
 * Converts a coroutine Flow into an RxJava 2 Observable by wrapping each value in Optional, with
 * an overload that runs the collecting coroutine in a given context.
 */
package eu.mirivo.client.rx

import eu.mirivo.client.tools.utils.optional.Optional
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T : Any> Flow<T?>.asOptionalObservable(): Observable<Optional<T>> {
    return this.map { Optional.fromNullable<T>(it) }
        .asObservable()
}

/**
 * The context goes to asObservable, which collects the mapped flow in it for each subscriber.
 */
fun <T : Any> Flow<T?>.asOptionalObservable(
    context: CoroutineContext = EmptyCoroutineContext,
): Observable<Optional<T>> {
    return this.map { Optional.fromNullable<T>(it) }
        .asObservable(context)
}
