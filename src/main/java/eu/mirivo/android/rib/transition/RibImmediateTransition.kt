package eu.mirivo.android.rib.transition

import android.view.ViewGroup
import eu.mirivo.android.rib.Router
import eu.mirivo.android.rib.RouterNavigator
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.ViewRouter

/**
 * Puts the router's view into [parentView] on attach and takes it out on detach, at once, through
 * [attachAction] and [detachAction]. A router without a view of its own (a flow, or a flow router whose
 * view is the parent it was built into) is only attached.
 */
open class RibImmediateTransition<State : RouterNavigatorState>(
    private val parentView: ViewGroup,
    private val routerFactory: () -> Router,
    private val attachAction: (parentView: ViewGroup, router: ViewRouter<*>) -> Unit = { parent, router ->
        (router.view.parent as? ViewGroup)?.removeView(router.view)
        parent.addView(router.view)
    },
    private val detachAction: (parentView: ViewGroup, router: ViewRouter<*>) -> Unit = { parent, router ->
        parent.removeView(router.view)
    },
) : RouterNavigator.RibTransition<Router, State> {

    override fun buildRouter(): Router = routerFactory()

    override fun willAttachToHost(router: Router, params: RouterNavigator.AttachParams<State>) {
        if (router is ViewRouter<*> && router.view !== parentView) {
            attachAction(parentView, router)
        }
    }

    override fun willDetachFromHost(router: Router, params: RouterNavigator.DetachParams<State>): Boolean {
        if (router is ViewRouter<*> && router.view !== parentView) {
            detachAction(parentView, router)
        }
        return true
    }

    override fun onPostDetachFromHost(router: Router, newState: State, isPush: Boolean) {
        // Empty on purpose for overriding
    }
}
