package eu.mirivo.android.rib.callbackflow.launcher

/**
 * Launches a flow without arguments that ends with a result of type [Result].
 */
interface CallbackFlowLauncher<Result : Any> : BaseCallbackFlowLauncher<Result> {

    fun launch()
}
