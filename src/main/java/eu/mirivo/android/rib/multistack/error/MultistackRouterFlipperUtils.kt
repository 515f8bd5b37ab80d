/*
 * Turns a keyed map of navigation stacks into debug data for the Flipper UI. getDebugState builds
 * one text line per stack key, and appendNavStack renders each stack's minimum size and state
 * names. getFlipperChildAttachInfo takes the top entry of each stack, plus every entry kept
 * outside the stacks, and keys their attach info by router debug instance name. Both only read the
 * collections passed in and keep no state of their own.
 */
package eu.mirivo.android.rib.multistack.error

import eu.mirivo.android.rib.RouterNavigator
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.flipper.FlipperRibAttachInfo
import eu.mirivo.android.rib.multistack.model.NavigationStack
import eu.mirivo.logger.ext.classSimpleName
import eu.mirivo.logger.ext.debugInstanceName

/**
 * Accumulates the list of stacks and their states/routers in order to be displayed in a neat list
 * in the flipper UI
 */
object MultistackRouterFlipperUtils {
    fun getDebugState(
        navigationStacks: HashMap<String, NavigationStack<BaseDynamicRouter.DynamicState>>,
    ): List<String> {
        val listOfStrings = mutableListOf<String>()
        // One builder is reused for every stack, so it must be cleared after each line is taken,
        // or later lines would repeat earlier keys.
        val stringBuilder = StringBuilder()

        // Lines follow HashMap iteration order, so the list has no defined sort order.
        navigationStacks.forEach { stack ->
            stringBuilder.append(stack.key)
            stringBuilder.appendNavStack(stack.value)
            listOfStrings.add(stringBuilder.toString())
            stringBuilder.clear()
        }

        return listOfStrings
    }

    private fun StringBuilder.appendNavStack(
        navStack: NavigationStack<BaseDynamicRouter.DynamicState>?,
    ) {
        // A null stack falls through to " → []". For example, a stack with minimumStackSize 1, no
        // pending entry and states A then B yields "key (min 1) → [A, B]"; a null pending entry or
        // null state is skipped by mapNotNull.
        navStack?.let {
            // The pending discard-on-next-push entry is listed first, followed by the stack itself
            val states = sequenceOf(it.discardOnNextPushRouterAndState)
                .plus(it.stack.asSequence())
                .mapNotNull { routerAndState -> routerAndState?.state?.name }
                .joinToString(", ")
            this
                .append(" (min ${it.minimumStackSize})")
                .append(" → [")
                .append(states)
                .append("]")
            // Returning here keeps the empty-list fallback below from being appended as well.
            return
        }

        this.append(" → []")
    }

    fun getFlipperChildAttachInfo(
        navigationStacks: HashMap<String, NavigationStack<BaseDynamicRouter.DynamicState>>,
        noBackStackRibs: ArrayList<RouterNavigator.RouterAndState<BaseDynamicRouter.DynamicState>>,
    ): Map<String, FlipperRibAttachInfo?> {
        val childInfo = mutableMapOf<String, FlipperRibAttachInfo?>()
        // Only the top entry of each stack is reported; an empty or null stack adds nothing.
        navigationStacks.forEach { stack ->
            stack.value?.peek()?.let {
                childInfo[it.router.debugInstanceName] = FlipperRibAttachInfo(
                    transitionClass = it.transition.classSimpleName,
                    stackName = stack.key,
                    attributes = it.router.interactor.flipperAttachAttributes(),
                )
            }
        }

        // These entries are written after the stack entries, so a router with the same debug
        // instance name replaces its stack entry; a null stackName marks it as outside any stack.
        noBackStackRibs.forEach { router ->
            childInfo[router.router.debugInstanceName] = FlipperRibAttachInfo(
                transitionClass = router.transition.classSimpleName,
                stackName = null,
                attributes = router.router.interactor.flipperAttachAttributes(),
            )
        }
        return childInfo
    }
}
