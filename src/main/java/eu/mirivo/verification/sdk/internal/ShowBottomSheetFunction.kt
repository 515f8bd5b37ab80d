/*
 * Adapts the controller's showBottomSheet into a plain function value; invoke and
 * onBottomSheetOpen both pass the OpenBottomSheet action to it unchanged.
 */
package eu.mirivo.verification.sdk.internal

private class ShowBottomSheetFunction(
    private val receiver: VerificationFlowController
) : (NavigationAction.OpenBottomSheet) -> Unit {
    fun onBottomSheetOpen(action: NavigationAction.OpenBottomSheet) {
        receiver.showBottomSheet(action)
    }

    override fun invoke(action: NavigationAction.OpenBottomSheet) {
        return onBottomSheetOpen(action)
    }
}
