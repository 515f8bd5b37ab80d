/*
 * Builds transition factories for dynamic routers. Each helper returns a lambda that, given
 * DynamicTransitionFactoryArgs, creates a new transition from the args' parent view and router
 * factory, then applies the caller's config block to it. No transition exists until that lambda is
 * called, so each call yields a fresh instance.
 */
package eu.mirivo.android.rib.transition

import android.view.ViewGroup
import eu.mirivo.android.rib.RouterNavigator
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.DynamicTransitionFactoryArgs

fun BaseDynamicRouter<*>.immediateTransition(
    config: RibImmediateTransition<BaseDynamicRouter.DynamicState>.() -> Unit = {},
) = transitionFactory { args: DynamicTransitionFactoryArgs ->
    RibImmediateTransition<BaseDynamicRouter.DynamicState>(args.parentView, args.routerFactory)
        .apply(config)
}

/**
 * Same as the plain immediate variant, but the transition also receives the caller's attach and
 * detach actions.
 */
fun BaseDynamicRouter<*>.immediateTransition(
    config: RibImmediateTransition<BaseDynamicRouter.DynamicState>.() -> Unit = {},
    attachAction: (parentView: ViewGroup, router: ViewRouter<*>) -> Unit,
    detachAction: (parentView: ViewGroup, router: ViewRouter<*>) -> Unit
) = transitionFactory { args: DynamicTransitionFactoryArgs ->
    RibImmediateTransition<BaseDynamicRouter.DynamicState>(args.parentView, args.routerFactory, attachAction, detachAction)
        .apply(config)
}

/**
 * The cast is unchecked, so this code does not verify that the router factory produces a
 * ViewRouter.
 */
fun BaseDynamicRouter<*>.genericTransition(
    config: RibGenericTransition<BaseDynamicRouter.DynamicState>.() -> Unit = {},
) = transitionFactory { args: DynamicTransitionFactoryArgs ->
    @Suppress("UNCHECKED_CAST")
    RibGenericTransition<BaseDynamicRouter.DynamicState>(args.parentView, args.routerFactory as () -> ViewRouter<*>)
        .apply(config)
}

/**
 * The close listener runs with the factory args as receiver each time the transition invokes
 * onClose.
 */
fun BaseDynamicRouter<*>.flowTransition(
    closeListener: DynamicTransitionFactoryArgs.() -> Unit = { controller.detach() },
    config: RibFlowTransition<BaseDynamicRouter.DynamicState>.() -> Unit = {},
) = transitionFactory { args: DynamicTransitionFactoryArgs ->
    @Suppress("UNCHECKED_CAST")
    RibFlowTransition<BaseDynamicRouter.DynamicState>(
        args.routerFactory as () -> BaseDynamicRouter<*>,
        closeListener = { closeListener(args) }
    )
        .apply(config)
}

/**
 * Returns its argument unchanged; it only fixes the lambda's parameter and result types, which the
 * helpers above rely on.
 */
fun transitionFactory(
    factory: (DynamicTransitionFactoryArgs) -> RouterNavigator.RibTransition<*, BaseDynamicRouter.DynamicState>,
) = factory
