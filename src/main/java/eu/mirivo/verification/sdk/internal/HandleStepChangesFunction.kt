package eu.mirivo.verification.sdk.internal

private class HandleStepChangesFunction(
    private val receiver: VerificationFlowController
) : (FlowStep) -> Unit {
    /**
     * Non-suspending adapter; the step is passed to the controller unchanged.
     */
    fun onStepChanged(p0: FlowStep) {
        receiver.handleStepChanges(p0)
    }

    override fun invoke(p0: FlowStep) {
        return onStepChanged(p0)
    }
}
