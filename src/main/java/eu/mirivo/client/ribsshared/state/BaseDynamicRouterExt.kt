/*
 * Shorthand builders that register named dynamic states on a BaseDynamicRouter by delegating to
 * its dynamicState with preset containers, transitions and configs. The fullscreen variants take a
 * transition factory directly. The flow variants build one with flowTransition from the router, a
 * close listener and a configuration lambda. Each comes in a no-argument form and in a form whose
 * router factory also receives a Serializable argument of type T.
 */
package eu.mirivo.client.ribsshared.state

import android.view.ViewGroup
import eu.mirivo.android.rib.Router
import eu.mirivo.android.rib.RouterNavigator
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.DynamicAttachConfig
import eu.mirivo.android.rib.dynamic.DynamicTransitionFactoryArgs
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.android.rib.dynamic.controller.DynamicStateControllerNoArgs
import eu.mirivo.client.ribsshared.transition.RibFlowTransition
import eu.mirivo.client.ribsshared.transition.flowTransition
import java.io.Serializable

/**
 * Always attaches into the router's fullscreenContainer, and the transition and config fall back
 * to the router's defaults.
 */
fun BaseDynamicRouter<*>.fullscreenState(
    stateName: String,
    routerFactory: (ViewGroup) -> Router,
    transition: (DynamicTransitionFactoryArgs) -> RouterNavigator.RibTransition<*, BaseDynamicRouter.DynamicState> = defaultTransition,
    config: DynamicAttachConfig = defaultConfig,
): DynamicStateControllerNoArgs = dynamicState(stateName, routerFactory, transition, config, fullscreenContainer, false)

/**
 * Passes shouldCompareContent, which defaults to false, through to the argument-taking
 * dynamicState overload.
 */
fun <T : Serializable> BaseDynamicRouter<*>.fullscreenState(
    stateName: String,
    routerFactory: (ViewGroup, T) -> Router,
    transition: (DynamicTransitionFactoryArgs) -> RouterNavigator.RibTransition<*, BaseDynamicRouter.DynamicState> = defaultTransition,
    config: DynamicAttachConfig = defaultConfig,
    shouldCompareContent: Boolean = false,
): DynamicStateController1Arg<T> = dynamicState(stateName, routerFactory, transition, config, fullscreenContainer, shouldCompareContent, false)

/**
 * State using a flow transition; by default the controller is detached when the flow is closed.
 */
fun BaseDynamicRouter<*>.flowState(
    stateName: String,
    routerFactory: (ViewGroup) -> Router,
    config: DynamicAttachConfig = defaultConfig,
    transitionConfig: (RibFlowTransition<BaseDynamicRouter.DynamicState>) -> Unit = {},
    closeListener: (DynamicTransitionFactoryArgs) -> Unit = { it.controller.detach() },
): DynamicStateControllerNoArgs {
    // flowTransition is called once, when the state is declared, and binds this router, the close
    // listener and the configuration lambda into the transition given to dynamicState.
    return dynamicState(stateName, routerFactory, flowTransition(closeListener, transitionConfig), config, fullscreenContainer, false)
}

/**
 * Unlike the no-argument flowState, the caller picks the container, which defaults to the router's
 * defaultContainer rather than fullscreenContainer.
 */
fun <T : Serializable> BaseDynamicRouter<*>.flowState(
    stateName: String,
    routerFactory: (ViewGroup, T) -> Router,
    config: DynamicAttachConfig = defaultConfig,
    container: ViewGroup = defaultContainer,
    shouldCompareContent: Boolean = false,
    transitionConfig: (RibFlowTransition<BaseDynamicRouter.DynamicState>) -> Unit = {},
    closeListener: (DynamicTransitionFactoryArgs) -> Unit = { it.controller.detach() },
): DynamicStateController1Arg<T> {
    return dynamicState(stateName, routerFactory, flowTransition(closeListener, transitionConfig), config, container, shouldCompareContent, false)
}
