/*
 * Keeps a navigation history in an ArrayDeque whose head is the top, plus at most one entry held
 * above it that the next regular push throws away instead of keeping. peek, pop, size,
 * containsStateName and getRouterAndStateSequence all treat that held entry as the topmost
 * element, ahead of the deque.
 */
package eu.mirivo.android.rib.multistack.model

import eu.mirivo.android.rib.RouterNavigator.RouterAndState
import eu.mirivo.android.rib.RouterNavigatorState
import java.util.ArrayDeque

class NavigationStack<StateT : RouterNavigatorState> {

    /**
     * push adds at the head, so peekFirst and elementAt(0) give the top and elementAt(1) gives the
     * entry beneath it.
     */
    val stack = ArrayDeque<RouterAndState<StateT>>()

    var minimumStackSize = 0

    // Topmost entry kept outside the stack; it is dropped by the next regular push
    var discardOnNextPushRouterAndState: RouterAndState<StateT>? = null
        private set

    fun push(state: RouterAndState<StateT>, discardOnNextPushState: Boolean) {
        // A discardable state replaces any entry already held and leaves the deque alone; a
        // regular push drops the held entry without ever storing it.
        if (discardOnNextPushState) {
            this.discardOnNextPushRouterAndState = state
        } else {
            this.discardOnNextPushRouterAndState = null
            this.stack.push(state)
        }
    }

    /**
     * Counts the held entry as one element, so a deque of 2 plus a held entry gives 3.
     */
    fun size() = stack.size + if (discardOnNextPushRouterAndState == null) 0 else 1

    fun peek(): RouterAndState<StateT>? =
        this.discardOnNextPushRouterAndState ?: this.stack.peekFirst()

    /**
     * The held entry is popped first; ArrayDeque.pop throws when empty, so the isNotEmpty check
     * makes an empty stack return null.
     */
    fun pop(): RouterAndState<StateT>? =
        discardOnNextPushRouterAndState?.also {
            discardOnNextPushRouterAndState = null
        } ?: if (stack.isNotEmpty()) stack.pop() else null

    /**
     * The held entry is kept; addAll appends at the tail, so states[0] becomes the top.
     */
    fun replaceStates(states: List<RouterAndState<StateT>>) {
        this.stack.clear()
        this.stack.addAll(states)
    }

    fun containsStateName(stateName: String): Boolean {
        if (discardOnNextPushRouterAndState?.state?.name() == stateName) {
            return true
        } else {
            return stack.any { it.state.name() == stateName }
        }
    }

    /**
     * Returns the entry just under the top, e.g. deque [C, B, A] with no held entry gives B, and
     * with a held entry gives C.
     */
    fun getPreviousRouterAndState(): RouterAndState<StateT>? =
        if (this.discardOnNextPushRouterAndState != null) {
            this.stack.peekFirst()
        } else if (this.stack.size >= 2) {
            this.stack.elementAt(1)
        } else {
            null
        }

    /**
     * Yields entries top-down, and filterNotNull drops the leading null when nothing is held.
     */
    fun getRouterAndStateSequence(): Sequence<RouterAndState<StateT>> =
        sequenceOf(discardOnNextPushRouterAndState).plus(stack.asSequence()).filterNotNull()

    /**
     * The copy gets its own deque but holds the same RouterAndState instances.
     */
    fun clone() = NavigationStack<StateT>().also {
        it.minimumStackSize = this.minimumStackSize
        it.discardOnNextPushRouterAndState = this.discardOnNextPushRouterAndState
        it.stack.addAll(this.stack)
    }

    override fun toString() =
        "NavStack[[${stack.joinToString { it.state.name() }}], discardOnPush=${discardOnNextPushRouterAndState?.state?.name()}]"
}
