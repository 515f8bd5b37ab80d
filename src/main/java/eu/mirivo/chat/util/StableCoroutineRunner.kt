/*
 * Wraps one CoroutineScope behind the CoroutineRunner interface. launch, async and stateFor all
 * start their work in that same scope, so cancelling the scope stops every coroutine and shared
 * flow started through this runner.
 */
package eu.mirivo.chat.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * [CoroutineRunner] implementation that simply encapsulates a [CoroutineScope]
 * */
@Suppress("FunctionName")
internal fun CoroutineRunner(
    scope: CoroutineScope
): CoroutineRunner = StableCoroutineRunner(scope)

private class StableCoroutineRunner(private val scope: CoroutineScope) : CoroutineRunner {
    override fun launch(block: suspend CoroutineRunner.() -> Unit): Job =
        scope.launch {
            // The block gets the runner itself, not the coroutine's own scope, so nested launch
            // calls inside it still go to the stored scope.
            block.invoke(this@StableCoroutineRunner)
        }

    override fun <T> async(block: suspend CoroutineRunner.() -> T): Deferred<T> =
        scope.async {
            block.invoke(this@StableCoroutineRunner)
        }

    override fun <T> stateFor(
        flow: Flow<T>,
        started: SharingStarted,
        initialValue: T,
    ): StateFlow<T> = flow.stateIn(scope, started, initialValue)

    // The block runs in the switched context but still gets this runner. Any launch inside it
    // therefore starts in the stored scope, not as a child of this withContext call.
    override suspend fun <T> withContext(
        context: CoroutineContext,
        block: suspend CoroutineRunner.() -> T
    ): T = kotlinx.coroutines.withContext(context, block = {
        block(this@StableCoroutineRunner)
    })
}
