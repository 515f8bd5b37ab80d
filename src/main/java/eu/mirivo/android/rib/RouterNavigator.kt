package eu.mirivo.android.rib

/**
 * The types a stack of child RIBs is navigated with: a transition builds the router of a state and
 * puts it into (and takes it out of) the host.
 */
object RouterNavigator {

    /**
     * What a transition is told when the router of [newState] is attached. [previousState] is the
     * state that was on top of the stack before, if any.
     */
    class AttachParams<StateT : RouterNavigatorState>(
        val previousState: StateT?,
        val newState: StateT,
        val isPush: Boolean,
        val isImmediate: Boolean = false,
    )

    /**
     * What a transition is told when the router of [oldState] is detached. [newState] is the state
     * that comes on top of the stack, if any; [isPush] is true when it is pushed over [oldState].
     */
    class DetachParams<StateT : RouterNavigatorState>(
        val oldState: StateT,
        val newState: StateT?,
        val isPush: Boolean,
        val isImmediate: Boolean = false,
    )

    interface AttachTransition<RouterT : Router, StateT : RouterNavigatorState> {

        fun buildRouter(): RouterT

        /**
         * Puts the router's view (if any) into the host. Called before the router is attached.
         */
        fun willAttachToHost(router: RouterT, params: AttachParams<StateT>)
    }

    interface DetachTransition<RouterT : Router, StateT : RouterNavigatorState> {

        /**
         * Takes the router's view (if any) out of the host. Called before the router is detached.
         *
         * @return true if the router's view left the host at once, false if it leaves later (an
         * animation or a flow that still shows its last child).
         */
        fun willDetachFromHost(router: RouterT, params: DetachParams<StateT>): Boolean

        /**
         * Called after the router has been detached.
         */
        fun onPostDetachFromHost(router: RouterT, newState: StateT, isPush: Boolean)
    }

    interface RibTransition<RouterT : Router, StateT : RouterNavigatorState> :
        AttachTransition<RouterT, StateT>, DetachTransition<RouterT, StateT>

    /**
     * An attached router together with the state it was built for and its tag under the parent.
     */
    class RouterAndState<StateT : RouterNavigatorState>(
        val router: Router,
        val state: StateT,
        val transition: RibTransition<Router, StateT>,
        val routerTag: String,
    )
}
