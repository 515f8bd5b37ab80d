package eu.mirivo.android.rib.callbackflow.launcher

/**
 * Launches a flow that ends with a result of type [Result].
 */
interface BaseCallbackFlowLauncher<Result : Any>
