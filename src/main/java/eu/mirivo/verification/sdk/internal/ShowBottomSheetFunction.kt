package eu.mirivo.verification.sdk.internal

private class ShowBottomSheetFunction(
    private val receiver: VerificationFlowController
) : (NavigationAction.OpenBottomSheet) -> Unit {
    /**
     * Non-suspending form of the same forwarding, used where a plain function type is expected.
     */
    fun onBottomSheetOpen(p0: NavigationAction.OpenBottomSheet) {
        receiver.showBottomSheet(p0)
    }

    override fun invoke(p0: NavigationAction.OpenBottomSheet) {
        return onBottomSheetOpen(p0)
    }
}
