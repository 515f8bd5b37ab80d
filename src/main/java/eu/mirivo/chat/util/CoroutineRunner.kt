package eu.mirivo.chat.util

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

/**
 * A runner which stores a stable scope, that can be smartcasted to by the receiver.
 * Think of it as a [kotlinx.coroutines.CoroutineScope], but with a receiver instance of [CoroutineRunner].
 */
public interface CoroutineRunner {

    /**
     * Runs the passed [block] in a stable [CoroutineScope]. [CoroutineRunner] is the receiver of the block.
     *
     * @param block The function to be launched, has the receiver [CoroutineRunner]
     * @return A [Job], that can be used to cancel the coroutine, among other things
     * */
    public fun launch(block: suspend CoroutineRunner.() -> Unit): Job

    /**
     * Like launch, but returns a Deferred holding the block's result. An exception thrown by the
     * block is surfaced when the result is awaited.
     */
    public fun <T> async(block: suspend CoroutineRunner.() -> T): Deferred<T>

    /**
     * Wraps the execution in [withContext], with the same [block] parameter
     * */
    public suspend fun <T> withContext(
        context: CoroutineContext,
        block: suspend CoroutineRunner.() -> T
    ): T

    /**
     * Creates a [StateFlow] with the given [kotlinx.coroutines.CoroutineScope][scope]. The flow will collect using the
     * given [started] strategy
     *
     * @param flow [Flow] of [T]
     * @param started [SharingStarted] strategy to use
     * @param initialValue
     * @param T A nullable [initialValue] is needed, as the flow will emit the initial value before it emits
     * the actual first value
     *
     * @return A state flow that wraps the flow provided.
     * */
    public fun <T> stateFor(
        flow: Flow<T>,
        started: SharingStarted,
        initialValue: T
    ): StateFlow<T>

}
