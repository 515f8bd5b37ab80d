/*
 * Attaches and detaches a dynamically built child router, and can paint the child view with a
 * theme color and restore its old background afterwards. On attach it runs an optional hook, then
 * listens for the router closing all its children. When that happens it records whether the last
 * child left and reports the new state to closeListener. On detach it restores the background,
 * runs its hook, stops listening and returns that flag.
 */
package eu.mirivo.client.ribsshared.transition

import eu.mirivo.android.rib.Router
import eu.mirivo.android.rib.RouterNavigator
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.multistack.ext.closeAllChildrenObservable
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.extensions.cancelChildren
import eu.mirivo.coroutines.extensions.observe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asFlow

class RibFlowTransition<State : RouterNavigatorState>(
    private val routerFactory: () -> BaseDynamicRouter<*>,
    private val closeListener: (State) -> Unit = { },
): RouterNavigator.RibTransition<BaseDynamicRouter<*>, State> {

    // Main.immediate runs observer callbacks at once when already on the main thread, instead of
    // posting them.
    private val scope = BaseScope("RibFlowTransition", dispatcher = Dispatchers.Main.immediate)
    // Stays None unless a color was applied, so detach only restores a background it replaced.
    private var oldBackground: Background = Background.None
    private var onPreAttachAction: ((Router, RouterNavigator.AttachParams<State>) -> Unit)? = null
    private var onPreDetachAction: ((Router, RouterNavigator.DetachParams<State>) -> Unit)? = null
    private var backgroundColorName: UiKitColorName? = null
    // Null means no close-all event arrived since the last detach; detach then answers true.
    private var wasLastChildDetached: Boolean? = null

    override fun buildRouter(): BaseDynamicRouter<*> = routerFactory()

    override fun willAttachToHost(router: BaseDynamicRouter<*>, params: RouterNavigator.AttachParams<State>) {
        onPreAttachAction?.invoke(router, params)

        backgroundColorName?.let {
            oldBackground = Background.Drawable(router.view.background)
            router.view.setBackgroundColor(router.view.context.requireColor(it))
        }

        router
            .closeAllChildrenObservable
            .asFlow()
            .observe(scope) { children ->
                wasLastChildDetached = children.isLastChildDetached
                // Reports the state captured when this attach began, not any later one.
                closeListener(params.newState)
            }
    }

    override fun willDetachFromHost(router: BaseDynamicRouter<*>, params: RouterNavigator.DetachParams<State>): Boolean {
        (oldBackground as? Background.Drawable)?.let {
            router.view.background = it.drawable
        }

        onPreDetachAction?.invoke(router, params)
        // Cancelling the observer here keeps each attach down to a single active listener.
        scope.cancelChildren()
        // Resets the flag after reading it, so the next attach cycle starts with no value.
        return (wasLastChildDetached ?: true).apply { wasLastChildDetached = null }
    }

    override fun onPostDetachFromHost(router: BaseDynamicRouter<*>, newState: State, isPush: Boolean) { }

    fun withPreDetachAction(action: (Router, RouterNavigator.DetachParams<State>) -> Unit):  RibFlowTransition<State> = apply {
        onPreDetachAction = action
    }

    fun withPreAttachAction(action: (Router, RouterNavigator.AttachParams<State>) -> Unit):  RibFlowTransition<State> = apply {
        onPreAttachAction = action
    }

    fun withBackgroundColor(colorName: UiKitColorName):  RibFlowTransition<State> = apply {
        backgroundColorName = colorName
    }

    private sealed class Background {
        data class Drawable(val drawable: android.graphics.drawable.Drawable?) : Background()
        data object None : Background()
    }
}
