/*
 * Lets one object launch a flow with a serializable argument and also deliver that flow's result.
 */
package eu.mirivo.android.rib.callbackflow.delegate

import eu.mirivo.android.rib.callbackflow.CallbackFlowResultProvider
import eu.mirivo.android.rib.callbackflow.launcher.CallbackFlowLauncher1Arg
import java.io.Serializable

interface CallbackFlowDelegate1Arg<Args : Serializable, Result : Any> :
    CallbackFlowLauncher1Arg<Args, Result>, CallbackFlowResultProvider<Result>
