/*
 * Exposes showBottomSheet on the controller as a suspend function value taking an OpenBottomSheet
 * action.
 */
package eu.mirivo.verification.sdk.internal

private class ShowBottomSheetRef(
    private val receiver: VerificationFlowController
) : suspend (NavigationAction.OpenBottomSheet) -> Unit {
    override suspend fun invoke(arg: NavigationAction.OpenBottomSheet) {
        receiver.showBottomSheet(arg)
    }
}
