package eu.mirivo.android.rib

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleEndedException
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import eu.mirivo.android.rib.lifecycle.InteractorEvent
import eu.mirivo.coroutines.base.BaseScopeOwner
import eu.mirivo.coroutines.flows.BehaviorFlow
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * A non-ui business logic holder, representing a component in the app. An Interactor is the central
 * component in a RIB and publishes its lifecycle events.
 *
 * @param R the [Router] type corresponding with this interactor.
 */
abstract class RibInteractor<R : Router> : BaseScopeOwner(),
    LifecycleScopeProvider<InteractorEvent>, RibLifecycleSubject {

    companion object {
        /**
         * Any event maps to INACTIVE as its end; once INACTIVE, the lifecycle has ended and
         * binding must fail.
         */
        private val LIFECYCLE_MAP_FUNCTION = CorrespondingEventsFunction<InteractorEvent> {
            when (it) {
                InteractorEvent.INACTIVE -> throw LifecycleEndedException()
                else -> InteractorEvent.INACTIVE
            }
        }
    }

    private val behaviorRelay: BehaviorRelay<InteractorEvent> = BehaviorRelay.create()
    /**
     * Events go through the serialized view so concurrent emitters don't interleave; reads use the
     * raw relay's current value.
     */
    private val lifecycleRelay: Relay<InteractorEvent> = behaviorRelay.toSerialized()
    private val lifecycleFlow: BehaviorFlow<InteractorEvent> = BehaviorFlow()
    private var internalRouter: R? = null

    val router: R
        get() = internalRouter ?: error("Attempting to get interactor's router before it's set.")

    /**
     * Null means no event was ever sent, which counts as not attached, as does INACTIVE.
     */
    val isAttached: Boolean get() = behaviorRelay.value != InteractorEvent.INACTIVE && behaviorRelay.value != null
    /**
     * True only while the last event is STACK_FOCUS_RECEIVED; losing focus or detaching clears it.
     */
    val isInFocusedStack: Boolean get() = behaviorRelay.value == InteractorEvent.STACK_FOCUS_RECEIVED

    private val routerDispatchListeners: MutableList<(R) -> Unit> = mutableListOf()

    fun addOnRouterDispatchedListener(callback: (R) -> Unit) {
        routerDispatchListeners.add(callback)

        // If it's already attached, call immediately so this execute doesn't miss the callback.
        if (this.isAttached) {
            // Attached implies attach already dispatched, so the listener list loop has passed and
            // this listener would otherwise never be called.
            callback.invoke(internalRouter as R)
        }
    }

    /**
     * The only valid setter for the router. This should be called upon building the interactor.
     *
     * @param router the router.
     */
    fun setRouter(router: R) {
        // The router may be set once; a second call throws even with the same router.
        if (internalRouter != null)
            error("Attempting to set interactor's router after it has been set.")

        internalRouter = router
    }

    /**
     * @return the observable corresponding to the lifecycle events of the interactor
     */
    override fun lifecycle(): Observable<InteractorEvent> {
        // Hidden so callers cannot push events into the relay.
        return lifecycleRelay.hide()
    }

    /**
     * @return the lifecycle event flow of the interactor
     */
    fun lifecycleFlow(): Flow<InteractorEvent> {
        return lifecycleFlow
    }

    /**
     * Called by the router as soon as it attaches its interactor. The router may handle its own
     * "attach" logic/callback when this is called.
     *
     */
    override fun dispatchAttach(savedInstanceState: Bundle?) {
        // ACTIVE is emitted first so listeners and didBecomeActive already see isAttached as true.
        sendLifecycleEvent(InteractorEvent.ACTIVE)
        routerDispatchListeners.forEach {
            // Listeners run before didBecomeActive, matching its documented order.
            it.invoke(internalRouter as R)
        }
        didBecomeActive(savedInstanceState)
    }

    override fun dispatchStackFocusReceived() {
        sendLifecycleEvent(InteractorEvent.STACK_FOCUS_RECEIVED)
    }

    override fun dispatchStackFocusLost() {
        sendLifecycleEvent(InteractorEvent.STACK_FOCUS_LOST)
    }

    override fun dispatchDetach() {
        // Runs while still active, so work here can use scopes that end with INACTIVE.
        willResignActive()
        sendLifecycleEvent(InteractorEvent.INACTIVE)
    }

    override fun handleBackPress(hasChildren: Boolean): Boolean {
        // Returning false means the back press is not consumed here.
        return false
    }

    override fun onRouterFirstAttach() {
        // Empty on purpose for overriding
    }

    override fun onRouterReattach() {
        // Empty on purpose for overriding
    }

    override fun onRouterAttached() {
        // Empty on purpose for overriding
    }

    private fun sendLifecycleEvent(event: InteractorEvent) {
        // Both the Rx relay and the flow get each event in the same order.
        lifecycleRelay.accept(event)
        lifecycleFlow.publish(event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Empty on purpose for overriding
    }

    /**
     * Called when this interactor becomes active, after the router dispatch listeners have been notified.
     *
     * While this method may be used to obtain dependencies, it's best practice to have dependencies
     * declared in the constructor as constructor parameters. If your interactor needs access to its
     * children, it's also good practice to have the children as constructor parameters.
     *
     * @param savedInstanceState the previously saved state, if any.
     */
    protected open fun didBecomeActive(savedInstanceState: Bundle?) {
        // Empty on purpose for overriding
    }

    /**
     * Called when this interactor resigns active status (it is preparing to be detached).
     */
    protected open fun willResignActive() {
        // Empty on purpose for overriding
    }

    /**
     * @return attributes to provide in the descriptor, tag of flipper
     */
    override fun flipperAttachAttributes(): Map<String, Any> {
        return emptyMap()
    }

    override fun correspondingEvents(): CorrespondingEventsFunction<InteractorEvent> {
        return LIFECYCLE_MAP_FUNCTION
    }

    override fun peekLifecycle(): InteractorEvent? {
        // Null until the first lifecycle event.
        return behaviorRelay.value
    }
}
