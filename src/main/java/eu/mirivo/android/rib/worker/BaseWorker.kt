package eu.mirivo.android.rib.worker

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A [Worker] that disposes the subscriptions it made while started when it stops.
 */
@Suppress("DEPRECATION")
abstract class BaseWorker : Worker {

    private val subscriptions = CompositeDisposable()

    override fun onStop() {
        subscriptions.clear()
    }

    /**
     * Binds this subscription to the worker: it is disposed in [onStop].
     */
    protected fun Disposable.disposeOnStop() {
        subscriptions.add(this)
    }
}
