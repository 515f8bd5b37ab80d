/*
 * Keeps a progress indicator on screen through a ProgressDelegate for as long as some work runs.
 * The RxJava variants show it on subscribe and hide it in doFinally. The suspend variant wraps a
 * block in try/finally and must be called on the main thread.
 */
package eu.mirivo.client.commondeps.ui.progress

import eu.mirivo.client.helper.Preconditions
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
@Deprecated("Deprecated in favour of coroutines")
fun Completable.withProgressDialog(delegate: ProgressDelegate): Completable {
    // doFinally runs after completion, after an error or on disposal, so the progress is hidden in
    // every case.
    return doOnSubscribe {
        delegate.showProgress()
    }.doFinally {
        delegate.hideProgress()
    }
}

@Suppress("DEPRECATION")
@Deprecated("Deprecated in favour of coroutines")
fun <T> Single<T>.withProgressDialog(delegate: ProgressDelegate): Single<T> {
    return doOnSubscribe {
        delegate.showProgress()
    }.doFinally {
        delegate.hideProgress()
    }
}

@Suppress("DEPRECATION")
@Deprecated("Deprecated in favour of coroutines")
fun <T> Observable<T>.withProgressDialog(delegate: ProgressDelegate): Observable<T> {
    return doOnSubscribe {
        delegate.showProgress()
    }.doFinally {
        delegate.hideProgress()
    }
}

/**
 * Inline, so block may call suspend functions and its value is returned as is. Any exception from
 * block still propagates, after the progress has been hidden.
 */
suspend inline fun <T> ProgressDelegate.withProgressDialog(block: () -> T): T {
    Preconditions.checkOnMainThread()
    return try {
        showProgress()
        block.invoke()
    } finally {
        // NonCancellable lets hideProgress run even when the coroutine is already cancelled, so
        // the indicator is never left showing.
        withContext(NonCancellable) {
            hideProgress()
        }
    }
}
