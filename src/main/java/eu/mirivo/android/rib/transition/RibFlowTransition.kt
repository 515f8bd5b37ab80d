/*
 * Builds a dynamic router from a factory and manages its attach and detach. On attach it runs an
 * optional hook and can swap the view background. It also collects close-all-children events in a
 * scope, recording whether the last child went and calling the close listener. On detach it
 * restores the background, runs its hook, cancels the collectors and returns the recorded flag,
 * which defaults to true.
 */
package eu.mirivo.android.rib.transition

import eu.mirivo.android.rib.Router
import eu.mirivo.android.rib.RouterNavigator
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.multistack.ext.closeAllChildrenObservable
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.extensions.cancelChildren
import eu.mirivo.coroutines.extensions.observe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asFlow

open class RibFlowTransition<State : RouterNavigatorState>(
    private val routerFactory: () -> BaseDynamicRouter<*>,
    private val closeListener: (State) -> Unit = {}
) : RouterNavigator.RibTransition<BaseDynamicRouter<*>, State> {

    private var onPreAttachAction: ((Router, RouterNavigator.AttachParams<State>) -> Unit)? = null
    private var onPreDetachAction: ((Router, RouterNavigator.DetachParams<State>) -> Unit)? = null
    // Null means no close event arrived since attach; detach then treats it as true and resets it
    // to null for the next cycle.
    private var wasLastChildDetached: Boolean? = null
    private var backgroundColor: Int? = null
    private val scope = BaseScope("RibFlowTransition", dispatcher = Dispatchers.Main.immediate)
    // None means no background was saved; Drawable may hold a null drawable, which is still
    // written back on detach.
    private var oldBackground: Background = Background.None

    override fun buildRouter(): BaseDynamicRouter<*> = routerFactory()

    override fun willAttachToHost(
        router: BaseDynamicRouter<*>,
        params: RouterNavigator.AttachParams<State>
    ) {
        onPreAttachAction?.invoke(router, params)
        backgroundColor?.let {
            oldBackground = Background.Drawable(router.view.background)
            router.view.setBackgroundResource(it)
        }

        // Each attach starts a new collector that lives until detach cancels the scope's children,
        // and every event reports the state given at attach time.
        router.closeAllChildrenObservable.asFlow().observe(scope = scope, onSuccess = { children ->
            wasLastChildDetached = children.isLastChildDetached
            closeListener(params.newState)
        })
    }

    override fun willDetachFromHost(
        router: BaseDynamicRouter<*>,
        params: RouterNavigator.DetachParams<State>
    ): Boolean {
        (oldBackground as? Background.Drawable)?.let {
            router.view.background = it.drawable
        }
        onPreDetachAction?.invoke(router, params)
        scope.cancelChildren()
        // Example: no event since attach gives true; one event with isLastChildDetached false
        // gives false.
        val shouldDetach = wasLastChildDetached ?: true
        wasLastChildDetached = null
        return shouldDetach
    }

    override fun onPostDetachFromHost(
        router: BaseDynamicRouter<*>,
        newState: State,
        isPush: Boolean
    ) {
    }

    // A later call replaces the earlier hook; it must be set before attach to take part in that
    // cycle.
    fun withPreDetachAction(action: (Router, RouterNavigator.DetachParams<State>) -> Unit) = this.apply {
        onPreDetachAction = action
    }

    fun withPreAttachAction(action: (Router, RouterNavigator.AttachParams<State>) -> Unit) = this.apply {
        onPreAttachAction = action
    }

    fun withBackgroundColor(color: Int) = this.apply {
        backgroundColor = color
    }

    private sealed class Background {
        data object None : Background()
        data class Drawable(val drawable: android.graphics.drawable.Drawable?) : Background()
    }
}
