package eu.mirivo.android.rib.rx

import eu.mirivo.android.rib.RibLogger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Subscribes [onNext] to this observable; an error ends the subscription and is logged instead of
 * crashing the app.
 */
fun <T> Observable<T>.observe(onNext: (T) -> Unit): Disposable =
    subscribe(onNext) { error -> RibLogger.w("Unhandled error in RIB stream: $error") }
