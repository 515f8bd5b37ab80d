/*
 * Captures a navigation stack as plain data, and the secondary constructor unwraps each persisted
 * entry to its DynamicState and copies the held state and tags as they are.
 */
package eu.mirivo.android.rib.multistack.model

import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter

internal data class NavigationStackState(
    val navigationStack: List<BaseDynamicRouter.DynamicState>,
    val discardOnNextPushState: RouterNavigatorState?,
    val tags: StackRouterTags,
) {
    constructor(persistingNavigationStack: PersistingNavigationStack<*>) : this(
        navigationStack = persistingNavigationStack.navigationStack.map { it.state },
        discardOnNextPushState = persistingNavigationStack.discardOnNextPushState,
        tags = persistingNavigationStack.tags,
    )
}
