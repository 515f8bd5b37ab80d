/*
 * Delegate whose launch passes its argument to a supplied function, with result handling inherited
 * from the base delegate.
 */
package eu.mirivo.android.rib.callbackflow.delegate

import java.io.Serializable

class CallbackFlowDelegate1ArgImpl<Args : Serializable, Result : Any>(
    val launcher: (args: Args) -> Unit,
    resultListener: (result: Result) -> Unit
) : BaseCallbackFlowDelegate<Result>(resultListener), CallbackFlowDelegate1Arg<Args, Result> {

    override fun launch(args: Args) {
        launcher(args)
    }
}
