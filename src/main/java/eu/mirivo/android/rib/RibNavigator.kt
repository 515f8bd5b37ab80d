/*
 * Maps navigator states, by name, to providers of attach and detach transition pairs, then hands
 * the chosen pair to a NavigationDelegate that creates and attaches the router. Transitions are
 * registered ahead of time: fixed per state, built from the state by a factory, or as a
 * non-animating generic transition. A single dynamic factory covers states with no registration.
 * navigateToRib returns null when no transitions exist for the state, otherwise whether the
 * delegate produced a router.
 */
package eu.mirivo.android.rib

import android.view.View
import android.view.ViewGroup
import eu.mirivo.android.rib.RouterNavigator.AttachTransition
import eu.mirivo.android.rib.RouterNavigator.DetachTransition
import eu.mirivo.android.rib.transition.RibGenericTransition

/**
 * The navigation engine for RIBs.  Not meant to be subclassed.
 *
 * Responsible for registering transitions per state and attaching RIBs through the [NavigationDelegate].
 */
class RibNavigator<StateT : SerializableRouterNavigatorState>(
    private val router: NavigationDelegate<StateT>
) {
    /**
     * Keyed by state.name(), so a later registration under the same name replaces the earlier one;
     * providers run on every lookup, fixed ones reusing the same transition objects.
     */
    private val transitionProviderMap: MutableMap<String, (StateT) -> TransitionBundle<StateT>?> = mutableMapOf()
    /**
     * Consulted only when no provider matches the state's name or the provider returns null;
     * registering again replaces the previous factory.
     */
    private var dynamicTransitionFactory: ((StateT) -> TransitionBundle<StateT>?)? = null

    fun registerDynamicTransitionFactory(
        factory: (StateT) -> TransitionBundle<StateT>?
    ) {
        this.dynamicTransitionFactory = factory
    }

    fun <R : Router, Transition> registerTransition(state: StateT, transition: Transition)
        where Transition : AttachTransition<R, StateT>,
              Transition : DetachTransition<R, StateT> {
        // One object implementing both interfaces fills both the attach and the detach slot.
        registerTransition(state, transition, transition)
    }

    private fun <R : Router> registerTransition(
        state: StateT,
        attachTransition: AttachTransition<R, StateT>,
        detachTransition: DetachTransition<R, StateT>,
    ) {
        transitionProviderMap[state.name()] = { TransitionBundle(attachTransition, detachTransition) }
    }

    /**
     * Factory implementation for [registerTransition]
     *
     * This allows transition access to data in the state if necessary.
     */
    fun <R : Router, State : StateT, Transition> registerTransitionFactory(
        stateName: String,
        transitionFactory: (State) -> Transition
    ) where Transition : AttachTransition<R, StateT>,
            Transition : DetachTransition<R, StateT> {
        // Only a state whose name() equals stateName reaches this cast, and the one built
        // transition serves for both attach and detach.
        transitionProviderMap[stateName] = {
            transitionFactory.invoke(it as State).run { TransitionBundle(this, this) }
        }
    }

    /**
     * Creates a new instance of router using a provided [routerFactory]
     * and creates an attach and detach transition that doesn't animate the view to [view].
     */
    fun <R : Router, State : StateT> registerNoAnimationTransition(
        stateName: String,
        routerFactory: (State) -> ViewRouter<*>,
        view: ViewGroup = router.containerView as? ViewGroup ?: error("View is not a ViewGroup")
    ) {
        // Each lookup makes a generic transition that builds its router from the current state;
        // the default view requires the delegate's containerView to be a ViewGroup, failing at
        // registration otherwise.
        transitionProviderMap[stateName] = {
            val state = requireNotNull(it as? State)
            RibGenericTransition<StateT>(view) { routerFactory(state) }.let { transition ->
                TransitionBundle(transition, transition)
            }
        }
    }

    /**
     * @param attachInfo The state of which RIB to attach
     */
    internal fun navigateToRib(
        attachInfo: AttachInfo<StateT>,
        stackKey: String? = null,
        routerTag: String? = null,
    ): Boolean? {
        // Null means no transition was found, as distinct from false, which means the delegate
        // returned no router.
        return getTransitions(attachInfo.state)?.let { transitions ->
            internalPushState<Router>(attachInfo, transitions, stackKey, routerTag)
        }
    }

    private fun <R : Router> internalPushState(
        attachInfo: AttachInfo<StateT>,
        transitions: TransitionBundle<StateT>,
        stackKey: String?,
        routerTag: String? = null
    ): Boolean {
        // The bundle's star-projected transitions are cast to the router type R, which
        // navigateToRib fixes as Router; flags, stack key and tag pass through unchanged.
        val newRouter: R? = router.attachRibInternal<R>(
            newState = attachInfo.state,
            attachTransition = requireNotNull(transitions.attachTransition as? AttachTransition<R, StateT>),
            detachTransition = transitions.detachTransition as? DetachTransition<R, StateT>,
            discardOnNextPush = attachInfo.discardOnNextPush,
            isImmediate = attachInfo.isImmediate,
            stackKey = stackKey,
            routerTag = routerTag
        )
        return newRouter != null
    }

    internal fun getTransitions(state: StateT): TransitionBundle<StateT>? {
        // An explicit provider wins; for a name with no registration, or a provider returning
        // null, the dynamic factory decides, and if it is unset the result is null.
        val explicitTransition = transitionProviderMap[state.name()]?.invoke(state)

        if (explicitTransition != null) {
            return explicitTransition
        }

        return dynamicTransitionFactory?.invoke(state)
    }

    /**
     * The detach slot is nullable, though every registration method here fills both slots.
     */
    class TransitionBundle<StateT : SerializableRouterNavigatorState>(
        val attachTransition: AttachTransition<*, StateT>,
        val detachTransition: DetachTransition<*, StateT>?
    )

    /**
     * containerView supplies the default parent for no-animation transitions; a null from
     * attachRibInternal makes navigateToRib report false.
     */
    interface NavigationDelegate<StateT : SerializableRouterNavigatorState> {
        val containerView: View

        /**
         * Creates and attaches a [Router] for the [newState] state.
         */
        fun <R : Router> attachRibInternal(
            newState: StateT,
            attachTransition: AttachTransition<R, StateT>,
            detachTransition: DetachTransition<R, StateT>?,
            discardOnNextPush: Boolean,
            isImmediate: Boolean = false,
            stackKey: String? = null,
            routerTag: String? = null
        ): R?
    }
}
