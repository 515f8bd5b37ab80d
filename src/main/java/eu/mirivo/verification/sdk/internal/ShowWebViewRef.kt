/*
 * Exposes showWebView on the controller as a suspend function value taking an OpenWebView action.
 */
package eu.mirivo.verification.sdk.internal

private class ShowWebViewRef(
    private val receiver: VerificationFlowController
) : suspend (NavigationAction.OpenWebView) -> Unit {
    override suspend fun invoke(arg: NavigationAction.OpenWebView) {
        receiver.showWebView(arg)
    }
}
