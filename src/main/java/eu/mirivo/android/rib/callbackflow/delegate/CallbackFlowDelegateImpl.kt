/*
 * Argument-free delegate: launch just runs the supplied function, and the base delegate handles
 * results.
 */
package eu.mirivo.android.rib.callbackflow.delegate

class CallbackFlowDelegateImpl<Result : Any>(
    val launcher: () -> Unit,
    resultListener: (result: Result) -> Unit
) : BaseCallbackFlowDelegate<Result>(resultListener), CallbackFlowDelegate<Result> {

    override fun launch() {
        launcher()
    }
}
