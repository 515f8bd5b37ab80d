package eu.mirivo.android.rib.callbackflow.launcher

import java.io.Serializable

/**
 * Launches a flow with [Args] that ends with a result of type [Result].
 */
interface CallbackFlowLauncher1Arg<Args : Serializable, Result : Any> : BaseCallbackFlowLauncher<Result> {

    fun launch(args: Args)
}
