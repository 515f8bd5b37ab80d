/*
 * Adapts the controller's showWebView into a plain function value; invoke delegates to
 * onWebViewOpen, which passes the OpenWebView action on.
 */
package eu.mirivo.verification.sdk.internal

private class ShowWebViewFunction(
    private val receiver: VerificationFlowController
) : (NavigationAction.OpenWebView) -> Unit {
    fun onWebViewOpen(action: NavigationAction.OpenWebView) {
        receiver.showWebView(action)
    }

    override fun invoke(action: NavigationAction.OpenWebView) {
        return onWebViewOpen(action)
    }
}
