/*
 * Helpers for a CoroutineScope: one cancels the scope's children with a message, and the other
 * launches a coroutine that passes uncaught failures to a callback.
 */
package eu.mirivo.coroutines.extensions

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * The scope's own job stays active, so it can still launch new children.
 */
fun CoroutineScope.cancelChildren(cause: String = "Children cancelled") {
    coroutineContext.cancelChildren(CancellationException(cause))
}

fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    onError: (Throwable) -> Unit,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    val handler = CoroutineExceptionHandler { _, throwable ->
        onError(throwable)
    }
    // Adding the handler last replaces any handler already in context.
    return launch(context + handler, start, block)
}
