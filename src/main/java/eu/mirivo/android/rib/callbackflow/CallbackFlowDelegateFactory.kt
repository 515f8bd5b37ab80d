/*
 * Builds callback-flow delegates tied to a dynamic state controller. Launching a delegate attaches
 * the controller, with arguments in the one-argument variant. Closing the delegate with a result
 * pops the controller if it is active, so the flow dismisses itself once it answers.
 */
package eu.mirivo.android.rib.callbackflow

import eu.mirivo.android.rib.callbackflow.delegate.CallbackFlowDelegate
import eu.mirivo.android.rib.callbackflow.delegate.CallbackFlowDelegate1Arg
import eu.mirivo.android.rib.callbackflow.delegate.CallbackFlowDelegate1ArgImpl
import eu.mirivo.android.rib.callbackflow.delegate.CallbackFlowDelegateImpl
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.android.rib.dynamic.controller.DynamicStateControllerNoArgs
import java.io.Serializable

object CallbackFlowDelegateFactory {

    fun <Result : Any> getInstance(
        controller: DynamicStateControllerNoArgs
    ): CallbackFlowDelegate<Result> {
        return CallbackFlowDelegateImpl(
            launcher = { controller.attach() },
            resultListener = { controller.popIfActive() },
        )
    }

    fun <Args : Serializable, Result : Any> getInstance(
        controller: DynamicStateController1Arg<Args>
    ): CallbackFlowDelegate1Arg<Args, Result> {
        return CallbackFlowDelegate1ArgImpl(
            launcher = { args -> controller.attach(args) },
            resultListener = { controller.popIfActive() },
        )
    }
}
