/*
 * Wraps a VerificationFlowController as a plain function value that forwards each FlowStep to its
 * handleStepChanges.
 */
package eu.mirivo.verification.sdk.internal

private class HandleStepChangesFunction(
    private val receiver: VerificationFlowController
) : (FlowStep) -> Unit {
    fun onStepChanged(step: FlowStep) {
        receiver.handleStepChanges(step)
    }

    override fun invoke(step: FlowStep) {
        return onStepChanged(step)
    }
}
