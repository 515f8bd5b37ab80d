/*
 * Works out which states from a deeplink's attach-info list still need attaching, given the state
 * that is currently on top of the navigation stack. buildNewStack checks each entry against the
 * active top using three predicates: any active state, an equal state, or a state with a specific
 * name. It finds the last entry that none of them accepts. Everything up to and including that
 * entry is kept.
 */
package eu.mirivo.android.rib.multistack.navigate

import eu.mirivo.android.rib.AttachInfo
import eu.mirivo.android.rib.RouterNavigator
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.multistack.model.NavigationStack

/**
 * Builds the new navigation stack for deeplink navigation
 */
public class BaseMultiStackRouterDeeplinkNavigationDelegate {

    /**
     * Drops the trailing entries that can be replaced by the currently active state
     * and returns the states of the remaining ones.
     */
    internal fun buildNewStack(
        newAttachInfoStack: List<AttachInfo<*>>,
        currentNavigationStack: NavigationStack<BaseDynamicRouter.DynamicState>,
    ): List<BaseDynamicRouter.DynamicState> {

        val activeStack = currentNavigationStack.peek()
        // Scans from the end, for example [A, B, C] where only C is replaceable gives index 1, so
        // the states of A and B are returned.
        val newActiveStackStartIndex = newAttachInfoStack.indexOfLast {
            val canBeReplaced =
                canBeReplacedByAny(it.canBeReplacedBy, activeStack) ||
                    canBeReplacedByEqual(it.canBeReplacedBy, activeStack, it.state) ||
                    canBeReplacedBySpecific(it.canBeReplacedBy, activeStack)

            !canBeReplaced
        }
        return if (newActiveStackStartIndex != -1) {
            newAttachInfoStack
                .subList(0, newActiveStackStartIndex + 1)
                .map { it.state as BaseDynamicRouter.DynamicState }
        } else {
            // Every entry is replaceable by the active state, so nothing new needs attaching.
            emptyList()
        }
    }

    private fun canBeReplacedBySpecific(
        canBeReplacedByConditions: Set<AttachInfo.CanBeReplacedBy>,
        currentActive: RouterNavigator.RouterAndState<BaseDynamicRouter.DynamicState>?,
    ): Boolean {
        return canBeReplacedByConditions
            .filterIsInstance<AttachInfo.CanBeReplacedBy.Specific>()
            .any {
                // With no active entry the compared name is null.
                val currentActiveStateName = currentActive?.state?.name()
                it.stateName == currentActiveStateName
            }
    }

    private fun canBeReplacedByEqual(
        canBeReplacedByConditions: Set<AttachInfo.CanBeReplacedBy>,
        currentActive: RouterNavigator.RouterAndState<BaseDynamicRouter.DynamicState>?,
        state: RouterNavigatorState?,
    ): Boolean {
        // Compares through the state's equals, not by identity.
        return canBeReplacedByConditions.contains(AttachInfo.CanBeReplacedBy.Equal) &&
            (state as? BaseDynamicRouter.DynamicState) == currentActive?.state
    }

    private fun canBeReplacedByAny(
        canBeReplacedByConditions: Set<AttachInfo.CanBeReplacedBy>,
        currentActive: RouterNavigator.RouterAndState<BaseDynamicRouter.DynamicState>?,
    ): Boolean {
        // Matches whenever any entry is active, whatever its state.
        return canBeReplacedByConditions.contains(AttachInfo.CanBeReplacedBy.Any) && currentActive != null
    }
}
