/*
 * Base for classes that launch and observe in a scope of their own. The scope is created on first
 * use and dropped by cancelScope, so an owner can be started again after it was stopped.
 */
package eu.mirivo.coroutines.base

import eu.mirivo.coroutines.extensions.observe
import eu.mirivo.logger.StaticLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseScopeOwner : CoroutineScope {

    open val tag: String
        get() = javaClass.simpleName

    private var scope: BaseScope? = null

    override val coroutineContext: CoroutineContext
        get() = synchronized(this) {
            scope ?: BaseScope(tag).also { scope = it }
        }.coroutineContext

    /**
     * Cancels everything launched so far; the next launch or observe starts a fresh scope.
     */
    fun cancelScope(reason: String) {
        synchronized(this) {
            scope?.cancel(reason)
            scope = null
        }
    }

    // The value handler comes last in the short forms, as callers write `observe(source) { … }`.
    fun <T> observe(source: Flow<T>, onNext: suspend (T) -> Unit): Job = source.observe(this, onNext)

    fun <T> observe(
        source: Flow<T>,
        onNext: suspend (T) -> Unit,
        onError: (Throwable) -> Unit,
    ): Job = source.observe(this, onNext, onError)

    @JvmName("observeFlow")
    fun <T> Flow<T>.observe(onNext: suspend (T) -> Unit): Job = observe(this@BaseScopeOwner, onNext)

    @JvmName("observeFlow")
    fun <T> Flow<T>.observe(
        onNext: suspend (T) -> Unit,
        onError: (Throwable) -> Unit,
    ): Job = observe(this@BaseScopeOwner, onNext, onError)

    /**
     * Runs [block] for each value, cancelling the run for the previous value when a new one comes.
     */
    fun <T> observeLatest(valueFlow: Flow<T>, block: suspend (T) -> Unit): Job = launch {
        valueFlow
            .catch { StaticLogger.throwInDebug(it) }
            .collectLatest { block(it) }
    }
}
