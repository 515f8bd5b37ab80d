package eu.mirivo.verification.sdk.internal

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

/**
 * Emits the pending step, waiting first for its delay if it has one.
 * Nothing is emitted when the coroutine is no longer active after the delay.
 */
internal class StepFlowLambda {

    /**
     * Emits at most one value, and only after any delay has passed.
     */
    suspend operator fun invoke(collector: FlowCollector<VerificationFlowController.PendingStep>, input: VerificationFlowController.PendingStep) {
        val delayed = flow {
            if (input.shouldDelay()) {
                delay(input.delayMillis())
            }
            // The delay can be cancelled; this check keeps a step from being emitted once the
            // collecting coroutine has stopped.
            if (currentCoroutineContext().isActive) {
                emit(input)
            }
        }
        collector.emitAll(delayed)
    }
}
