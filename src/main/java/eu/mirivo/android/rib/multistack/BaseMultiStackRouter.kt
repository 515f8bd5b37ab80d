package eu.mirivo.android.rib.multistack

import android.view.View
import eu.mirivo.android.rib.AbstractStackRouter
import eu.mirivo.android.rib.RibInteractor
import eu.mirivo.android.rib.RibLogger
import eu.mirivo.android.rib.Router
import eu.mirivo.android.rib.RouterNavigator.AttachParams
import eu.mirivo.android.rib.RouterNavigator.DetachParams
import eu.mirivo.android.rib.RouterNavigator.RibTransition
import eu.mirivo.android.rib.RouterNavigator.RouterAndState
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter.DynamicState
import eu.mirivo.android.rib.multistack.model.NavigationStack

/**
 * A stack router with several named stacks of [DynamicState]. The top of each stack is attached;
 * pushing a state detaches the top below it and popping builds the uncovered state's router
 * again. The stack pushed to last has the focus.
 */
abstract class BaseMultiStackRouter<V : View>(
    view: V,
    interactor: RibInteractor<*>,
) : AbstractStackRouter<V, DynamicState>(view, interactor) {

    protected val navigationStacks: LinkedHashMap<String, NavigationStack<DynamicState>> = linkedMapOf()

    /** Stack keys, the one that got the focus last at the end. */
    private val focusOrder: MutableList<String> = mutableListOf()
    private var routerTagCounter = 0

    fun peekState(stackKey: String = DEFAULT_STACK): DynamicState? = navigationStacks[stackKey]?.peek()?.state

    fun peekRouterAndState(stackKey: String = DEFAULT_STACK): RouterAndState<DynamicState>? =
        navigationStacks[stackKey]?.peek()

    fun getPreviousRouterAndState(stackKey: String = DEFAULT_STACK): RouterAndState<DynamicState>? =
        navigationStacks[stackKey]?.getPreviousRouterAndState()

    fun containsChild(stateName: String): Boolean = navigationStacks.values.any { it.containsStateName(stateName) }

    /** The key of the stack that has the focus, if any stack holds a state. */
    protected val focusedStackKey: String?
        get() = focusOrder.lastOrNull { (navigationStacks[it]?.size() ?: 0) > 0 }

    /**
     * Builds the router of [state] through [transition], pushes it on the stack [stackKey] and
     * attaches it. A state equal to the top of that stack is not pushed again.
     *
     * @return the attached router, or null if nothing was pushed.
     */
    protected fun pushState(
        state: DynamicState,
        transition: RibTransition<Router, DynamicState>,
        stackKey: String,
        discardOnNextPush: Boolean,
        isImmediate: Boolean = false,
    ): Router? {
        val stack = navigationStacks.getOrPut(stackKey) { NavigationStack() }
        val previous = stack.peek()
        if (previous?.state == state) {
            RibLogger.i("${javaClass.simpleName}: ${state.name()} is already on top of $stackKey")
            return null
        }
        val previousFocused = focusedStackKey?.let { navigationStacks[it]?.peek() }
        if (previous != null) {
            detachEntry(previous, DetachParams(previous.state, state, isPush = true, isImmediate = isImmediate))
        }
        val router = transition.buildRouter()
        val entry = RouterAndState(router, state, transition, "${state.name()}#${routerTagCounter++}")
        stack.push(entry, discardOnNextPush)
        focusOrder.remove(stackKey)
        focusOrder.add(stackKey)
        if (previousFocused != null && previousFocused !== previous && previousFocused.router.isAttached) {
            previousFocused.router.dispatchStackFocusLost()
        }
        attachEntry(entry, AttachParams(previous?.state, state, isPush = true, isImmediate = isImmediate))
        return router
    }

    /**
     * Pops the top of the stack [stackKey] and attaches the state below it again.
     *
     * @return true if a state was popped.
     */
    protected fun popState(stackKey: String, isImmediate: Boolean = false): Boolean {
        val stack = navigationStacks[stackKey] ?: return false
        val top = stack.pop() ?: return false
        val uncovered = stack.pop()
        detachEntry(top, DetachParams(top.state, uncovered?.state, isPush = false, isImmediate = isImmediate))
        if (uncovered != null) {
            val router = uncovered.transition.buildRouter()
            val entry = RouterAndState(router, uncovered.state, uncovered.transition, uncovered.routerTag)
            stack.push(entry, false)
            attachEntry(entry, AttachParams(top.state, uncovered.state, isPush = false, isImmediate = isImmediate))
        } else {
            focusOrder.remove(stackKey)
            focusedStackKey?.let { navigationStacks[it]?.peek() }?.router?.takeIf { interactor.isInFocusedStack }
                ?.dispatchStackFocusReceived()
        }
        publishEvent(RouterEvent.CloseChild(top.state.name()))
        if (navigationStacks.values.all { it.size() == 0 }) {
            publishEvent(RouterEvent.CloseAllChildren(isLastChildDetached = true))
        }
        return true
    }

    /**
     * Takes every state named [stateName] out of the stacks: a top is popped, a covered state is
     * just dropped.
     *
     * @return true if such a state was found.
     */
    protected fun removeStatesNamed(stateName: String, isImmediate: Boolean = false): Boolean {
        var found = false
        navigationStacks.entries.toList().forEach { (stackKey, stack) ->
            while (stack.peek()?.state?.name() == stateName) {
                popState(stackKey, isImmediate)
                found = true
            }
            if (stack.stack.any { it.state.name() == stateName }) {
                found = true
                stack.replaceStates(stack.stack.filterNot { it.state.name() == stateName })
                publishEvent(RouterEvent.CloseChild(stateName))
            }
        }
        return found
    }

    /**
     * Offers the back press to the focused child first; a child whose back navigation is disabled
     * consumes it. Then the interactor gets it, as it says what back means for this RIB; if it
     * declines, the focused state is popped unless its stack is at its minimum size.
     */
    override fun handleBackPress(): Boolean {
        val stackKey = focusedStackKey
        val stack = stackKey?.let { navigationStacks[it] }
        val top = stack?.peek()
        if (top != null) {
            if (top.router.handleBackPress()) return true
            if (isBackNavigationDisabled(top.state)) return true
        }
        if (interactor.handleBackPress(hasChildren())) return true
        return stackKey != null && stack != null && stack.size() > stack.minimumStackSize && popState(stackKey)
    }

    /**
     * True if a back press must not pop [state]; it then leaves only when it is detached.
     */
    protected open fun isBackNavigationDisabled(state: DynamicState): Boolean = false

    private fun attachEntry(entry: RouterAndState<DynamicState>, params: AttachParams<DynamicState>) {
        entry.transition.willAttachToHost(entry.router, params)
        attachChild(entry.router, entry.routerTag)
        if (interactor.isInFocusedStack && focusedStackKey?.let { navigationStacks[it]?.peek() } === entry) {
            entry.router.dispatchStackFocusReceived()
        }
        publishEvent(RouterEvent.AttachChild(entry.state.name()))
    }

    private fun detachEntry(entry: RouterAndState<DynamicState>, params: DetachParams<DynamicState>) {
        entry.transition.willDetachFromHost(entry.router, params)
        detachChild(entry.router)
        entry.transition.onPostDetachFromHost(entry.router, params.newState ?: params.oldState, params.isPush)
    }

    override fun dispatchStackFocusReceived() {
        interactor.dispatchStackFocusReceived()
        focusedStackKey?.let { navigationStacks[it]?.peek() }?.router?.dispatchStackFocusReceived()
    }

    override fun dispatchDetach(isHostDestroyed: Boolean) {
        navigationStacks.values.forEach { stack ->
            stack.peek()?.let { top ->
                if (!isHostDestroyed) {
                    top.transition.willDetachFromHost(top.router, DetachParams(top.state, null, isPush = false))
                }
            }
        }
        navigationStacks.clear()
        focusOrder.clear()
        super.dispatchDetach(isHostDestroyed)
    }

    companion object {
        const val DEFAULT_STACK = "default_stack"
    }
}
