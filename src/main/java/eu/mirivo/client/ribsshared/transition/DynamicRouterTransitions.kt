/*
 * Builds transition factories for dynamic RIB routers. Each extension returns a function that,
 * given DynamicTransitionFactoryArgs, builds a transition from the parent view and the child
 * router factory, then applies an optional config block. Close listeners default to detaching the
 * controller carried in those args. Each listener is wrapped in a callback bound to the args
 * captured when the factory ran. Router factories are cast unchecked to the router type each
 * transition expects, so the child registered for a state must produce that type.
 */
package eu.mirivo.client.ribsshared.transition

import android.view.View
import android.view.ViewGroup
import eu.mirivo.android.rib.RouterNavigator.RibTransition
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter.DynamicState
import eu.mirivo.android.rib.dynamic.DynamicTransitionFactoryArgs
import eu.mirivo.android.rib.transition.RibGenericTransition
import eu.mirivo.android.rib.transition.RibImmediateTransition
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetPanel
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetContent
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetDelegate
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetMode
import eu.mirivo.client.design.button.ButtonsController

/**
 * Builds a transition from only the parent view and router factory. Config runs after
 * construction, so it can change any property the constructor set.
 */
fun BaseDynamicRouter<*>.immediateTransition(
    config: RibImmediateTransition<DynamicState>.() -> Unit = { }
) = transitionFactory {
    RibImmediateTransition<DynamicState>(it.parentView, it.routerFactory)
        .apply(config)
}

/**
 * attachAction and detachAction go straight to the transition along with the parent view, so the
 * caller decides how the child router is added to and removed from the parent ViewGroup.
 */
fun BaseDynamicRouter<*>.immediateTransition(
    config: RibImmediateTransition<DynamicState>.() -> Unit = { },
    attachAction: ((parent: ViewGroup, child: ViewRouter<*>) -> Unit),
    detachAction: ((parent: ViewGroup, child: ViewRouter<*>) -> Unit)
) = transitionFactory {
    RibImmediateTransition<DynamicState>(it.parentView, it.routerFactory, attachAction, detachAction)
        .apply(config)
}

fun BaseDynamicRouter<*>.genericTransition(
    config: RibGenericTransition<DynamicState>.() -> Unit = { }
) = transitionFactory {
    // The cast is unchecked because of generic erasure, so a router factory of another type fails
    // only when the router it creates is used.
    RibGenericTransition<DynamicState>(it.parentView, it.routerFactory as () -> ViewRouter<*>).apply(config)
}

/**
 * Takes no parent view, because the child router must itself be a BaseDynamicRouter. The
 * transition's close callback calls closeListener with the args of this factory call.
 */
fun BaseDynamicRouter<*>.flowTransition(
    closeListener: (DynamicTransitionFactoryArgs) -> Unit = { it.controller.detach() },
    config: RibFlowTransition<DynamicState>.() -> Unit = { }
) = transitionFactory { args ->
    RibFlowTransition<DynamicState>(args.routerFactory as () -> BaseDynamicRouter<*>, { closeListener(args) })
        .apply(config)
}

/**
 * T must be both a View and DesignPrimaryBottomSheetContent. The delegate, mode, wrapped close
 * callback and doOnPostAttach all go to the transition, and mode defaults to NonHideable.
 */
fun <T> BaseDynamicRouter<*>.primaryBottomSheetTransition(
    primaryBottomSheetDelegate: DesignPrimaryBottomSheetDelegate,
    mode: DesignPrimaryBottomSheetMode = DesignPrimaryBottomSheetMode.NonHideable(),
    closeListener: (DynamicTransitionFactoryArgs) -> Unit = { it.controller.detach() },
    config: RibPrimaryBottomSheetTransition<DynamicState, T>.() -> Unit = { },
    doOnPostAttach: () -> Unit = { },
): (DynamicTransitionFactoryArgs) -> RibTransition<*, DynamicState> where T : View, T : DesignPrimaryBottomSheetContent {
    return transitionFactory { args ->
        RibPrimaryBottomSheetTransition<DynamicState, T>(args.routerFactory as () -> ViewRouter<T>, primaryBottomSheetDelegate, mode, { closeListener(args) }, doOnPostAttach)
            .apply(config)
    }
}

/**
 * buttonsHidden defaults to true. The pre-attach and pre-detach hooks are wrapped in new lambdas
 * that call the caller's functions each time they fire.
 */
fun BaseDynamicRouter<*>.secondaryBottomSheetTransition(
    primaryBottomSheetDelegate: DesignPrimaryBottomSheetDelegate,
    buttonsController: ButtonsController,
    buttonsHidden: Boolean = true,
    closeListener: (DynamicTransitionFactoryArgs) -> Unit = { it.controller.detach() },
    doOnPreAttach: () -> Unit = { },
    doOnPreDetach: () -> Unit = { },
    withAttachIndex: ((ViewGroup) -> Int)? = null
) = transitionFactory { args ->
    RibSecondaryBottomSheetTransition(
        container = args.parentView,
        bottomSheetDelegate = primaryBottomSheetDelegate,
        buttonsController = buttonsController,
        buttonsHidden = buttonsHidden,
        routerFactory = args.routerFactory as () -> ViewRouter<out DesignBottomSheetPanel>,
        closeListener = { closeListener(args) },
        doOnPreAttach = { doOnPreAttach() },
        doOnPreDetach = { doOnPreDetach() },
        withAttachIndex = withAttachIndex
    )
}

/**
 * Same as above, but the close event's first argument is cast to T and handed to closeListener.
 * For example, a child closing with args ["done"] and T = String gives
 * closeListener(transitionArgs, "done"). The close event must carry at least one argument of type
 * T.
 */
fun <T> BaseDynamicRouter<*>.secondaryBottomSheetTransition(
    primaryBottomSheetDelegate: DesignPrimaryBottomSheetDelegate,
    buttonsController: ButtonsController,
    buttonsHidden: Boolean = true,
    closeListener: (transitionArgs: DynamicTransitionFactoryArgs, childResult: T) -> Unit = { transitionArgs, _ -> transitionArgs.controller.detach() },
    doOnPreAttach: () -> Unit = { },
    doOnPreDetach: () -> Unit = { },
    withAttachIndex: ((ViewGroup) -> Int)? = null
) = transitionFactory { transitionArgs ->
    RibSecondaryBottomSheetTransition(
        container = transitionArgs.parentView,
        bottomSheetDelegate = primaryBottomSheetDelegate,
        buttonsController = buttonsController,
        buttonsHidden = buttonsHidden,
        routerFactory = transitionArgs.routerFactory as () -> ViewRouter<out DesignBottomSheetPanel>,
        closeListener = { closeListener(transitionArgs, it.args[0] as T) },
        doOnPreAttach = { doOnPreAttach() },
        doOnPreDetach = { doOnPreDetach() },
        withAttachIndex = withAttachIndex
    )
}

/**
 * With no listener given, closing detaches the controller from the args.
 */
fun BaseDynamicRouter<*>.bottomSheetTransition(
    closeListener: (DynamicTransitionFactoryArgs) -> Unit = { it.controller.detach() },
) = transitionFactory { args ->
    RibBottomSheetTransition(
        container = args.parentView,
        routerFactory = args.routerFactory as () -> ViewRouter<out DesignBottomSheetPanel>,
        closeListener = { closeListener(args) }
    )
}

/**
 * Returns factory unchanged. Its explicit parameter type lets the lambdas above infer args as
 * DynamicTransitionFactoryArgs and check that they return a RibTransition over DynamicState.
 */
fun transitionFactory(
    factory: (args: DynamicTransitionFactoryArgs) -> RibTransition<*, DynamicState>
): (DynamicTransitionFactoryArgs) -> RibTransition<*, DynamicState> = factory
