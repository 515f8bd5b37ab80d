package eu.mirivo.verification.sdk.internal

private class ShowWebViewFunction(
    private val receiver: VerificationFlowController
) : (NavigationAction.OpenWebView) -> Unit {
    /**
     * Non-suspending form, for callers that take a plain function type.
     */
    fun onWebViewOpen(p0: NavigationAction.OpenWebView) {
        receiver.showWebView(p0)
    }

    override fun invoke(p0: NavigationAction.OpenWebView) {
        return onWebViewOpen(p0)
    }
}
