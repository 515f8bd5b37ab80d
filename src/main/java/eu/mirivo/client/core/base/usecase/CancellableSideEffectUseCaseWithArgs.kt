/*
 * Turns a start/cancel pair into a coroutine: execute starts the side effect, never returns a
 * value, and undoes it when the calling coroutine is cancelled.
 */
package eu.mirivo.client.core.base.usecase

import kotlinx.coroutines.suspendCancellableCoroutine

abstract class CancellableSideEffectUseCaseWithArgs<ArgsType, SideEffectResult>
    : SuspendingUseCaseWithArgs<ArgsType, Nothing> {
    abstract fun performSideEffect(args: ArgsType): SideEffectResult
    abstract fun cancelSideEffect(sideEffectResult: SideEffectResult)

    // Suspends until cancelled, then cancels the side effect
    override suspend fun execute(args: ArgsType): Nothing =
        suspendCancellableCoroutine {
            // If performSideEffect throws, execute fails with that exception before any
            // cancellation handler is registered.
            val sideEffectResult = performSideEffect(args)
            it.invokeOnCancellation { cancelSideEffect(sideEffectResult) }
        }
}
