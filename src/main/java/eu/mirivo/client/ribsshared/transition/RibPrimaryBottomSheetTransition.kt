/*
 * Shows a router's view as the content of the primary bottom sheet and, in modes the user can
 * hide, reports the dismissal through closeListener. willAttachToHost hands the view to the
 * delegate inside a coroutine. It waits until the content is set, then runs the optional
 * post-attach action and may start watching sheet visibility. willDetachFromHost cancels all
 * coroutines in the shared scope and resets the sheet, so no callback from an earlier attach fires
 * afterwards.
 */
package eu.mirivo.client.ribsshared.transition

import android.view.View
import android.view.ViewGroup
import eu.mirivo.android.rib.RouterNavigator
import eu.mirivo.android.rib.RouterNavigator.AttachParams
import eu.mirivo.android.rib.RouterNavigator.DetachParams
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetContent
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetDelegate
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetMode
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.extensions.cancelChildren
import eu.mirivo.coroutines.extensions.observe
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class RibPrimaryBottomSheetTransition<State : RouterNavigatorState, V>(
    private val routerFactory: () -> ViewRouter<V>,
    private val bottomSheetDelegate: DesignPrimaryBottomSheetDelegate,
    private val mode: DesignPrimaryBottomSheetMode = DesignPrimaryBottomSheetMode.NonHideable(),
    private val closeListener: (State) -> Unit = {},
    private val doOnPostAttach: () -> Unit,
) : RouterNavigator.RibTransition<ViewRouter<V>, State>
        where V : View, V : DesignPrimaryBottomSheetContent {

    // Latest wait for the panel to close; cancelled when visibility turns false so closeListener
    // is not called for that wait.
    private var detachOnHideJob: Job? = null

    private var onPostAttachAction: ((router: ViewRouter<V>, params: AttachParams<State>, viewContainer: ViewGroup) -> Unit)? = null
    private var onPostDetachAction: ((router: ViewRouter<V>) -> Unit)? = null
    private val scope = BaseScope("RibPrimaryBottomSheetTransition")
    var bottomMarginEnabled: Boolean = true

    override fun buildRouter(): ViewRouter<V> = routerFactory()

    override fun willAttachToHost(router: ViewRouter<V>, params: AttachParams<State>) {
        bottomSheetDelegate.bottomMarginEnabled = bottomMarginEnabled
        // Runs later inside the scope's coroutine, so attaching does not block while the delegate
        // sets the content.
        val awaitContentSetAction: suspend () -> Unit = {
            bottomSheetDelegate.setBottomSheetContent(router.view, mode) {
                // The action is read when the callback runs, so one set after attach still
                // applies.
                onPostDetachAction?.invoke(router)
            }.await()
            (router.view.parent as? ViewGroup)
                ?.let { onPostAttachAction?.invoke(router, params, it) }
        }
        // The new state is captured here and later passed to closeListener.
        detachWhenHiddenByUser(awaitContentSetAction, params.newState)
        doOnPostAttach()
    }

    override fun onPostDetachFromHost(router: ViewRouter<V>, state: State, isPush: Boolean) {
        // Intentionally empty
    }

    override fun willDetachFromHost(router: ViewRouter<V>, params: DetachParams<State>): Boolean {
        // Stops any pending content wait, the visibility observer and the close wait.
        scope.cancelChildren("willDetachFromHost")
        bottomSheetDelegate.resetBottomSheet()
        return true
    }

    /**
     * Allows overriding actions to be taken after a content is attached to [DesignPrimaryBottomSheetDelegate]
     */
    @Suppress("unused")
    fun withPostAttachAction(action: ((router: ViewRouter<V>, params: AttachParams<State>, viewContainer: ViewGroup) -> Unit)) = apply {
        onPostAttachAction = action
    }

    /**
     * Allows overriding actions to be taken after the content is detached from [DesignPrimaryBottomSheetDelegate]
     */
    fun withPostDetachAction(action: ((router: ViewRouter<V>) -> Unit)) = apply {
        onPostDetachAction = action
    }

    private fun detachWhenHiddenByUser(awaitContentSet: suspend () -> Unit, state: State) {
        scope.launch {
            awaitContentSet()
            // Only HideableViaUser with detachWhenHidden true observes visibility; other modes
            // never call closeListener.
            if (shouldDetachWhenHidden(mode)) {
                bottomSheetDelegate.observeBottomSheetVisibilityFlow()
                    .observe(scope) {
                        handleShouldDetachWhenHidden(it, state)
                    }
            }
        }
    }

    // Each true value launches a new wait and replaces detachOnHideJob, while false cancels only
    // the latest one. For example, true starts a wait, false cancels it, and a later true starts
    // another wait that calls closeListener(state) once the panel closes.
    private fun handleShouldDetachWhenHidden(canDisplaySheet: Boolean, state: State) {
        if (canDisplaySheet) {
            detachOnHideJob = scope.launch {
                bottomSheetDelegate.awaitPanelClosed(notifyClosing = true)
                closeListener(state)
            }
        } else {
            detachOnHideJob?.cancel()
        }
    }

    private fun shouldDetachWhenHidden(mode: DesignPrimaryBottomSheetMode): Boolean {
        // The default NonHideable fails the cast, giving null, so the result is false.
        return (mode as? DesignPrimaryBottomSheetMode.HideableViaUser)?.detachWhenHidden == true
    }
}
