package eu.mirivo.android.rib.callbackflow.delegate

import eu.mirivo.android.rib.callbackflow.CallbackFlowResultProvider
import eu.mirivo.android.rib.callbackflow.launcher.CallbackFlowLauncher

/**
 * Joins launching a flow and reading the result it returns.
 */
interface CallbackFlowDelegate<Result : Any> : CallbackFlowLauncher<Result>, CallbackFlowResultProvider<Result>
