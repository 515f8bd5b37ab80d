/*
 * Exposes the controller's handleStepChanges as a suspend function value, forwarding each FlowStep
 * unchanged.
 */
package eu.mirivo.verification.sdk.internal

private class HandleStepChangesRef(
    private val receiver: VerificationFlowController
) : suspend (FlowStep) -> Unit {
    override suspend fun invoke(arg: FlowStep) {
        receiver.handleStepChanges(arg)
    }
}
