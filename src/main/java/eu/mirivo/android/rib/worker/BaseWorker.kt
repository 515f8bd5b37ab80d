package eu.mirivo.android.rib.worker

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

/**
 * A [Worker] that disposes the subscriptions it made while started when it stops, and is a coroutine
 * scope whose coroutines are cancelled then too.
 */
@Suppress("DEPRECATION")
abstract class BaseWorker : Worker, CoroutineScope {

    private val subscriptions = CompositeDisposable()
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main.immediate

    override fun onStop() {
        subscriptions.clear()
        job.cancelChildren()
    }

    /**
     * Binds this subscription to the worker: it is disposed in [onStop].
     */
    protected fun Disposable.disposeOnStop() {
        subscriptions.add(this)
    }
}
