/*
 * Shows a bottom-sheet panel router's view in a container as a secondary sheet, hiding the primary
 * sheet, map resizing and buttons while it is shown. On attach the view is added, and a coroutine
 * waits for the panel to reach HIDDEN, then passes the new state to closeListener. On detach the
 * controls are restored. The view is removed at once if it is already hidden, otherwise after the
 * hide animation ends. Every attach and detach cancels the scope's running children, and a
 * re-attach finishes any pending animated removal first.
 */
package eu.mirivo.client.ribsshared.transition

import android.view.ViewGroup
import eu.mirivo.android.rib.RouterNavigator.AttachParams
import eu.mirivo.android.rib.RouterNavigator.DetachParams
import eu.mirivo.android.rib.RouterNavigator.RibTransition
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetPanel
import eu.mirivo.client.design.bottomsheet.PanelState
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetDelegate
import eu.mirivo.client.design.button.ButtonsController
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.extensions.cancelChildren
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Shows a secondary bottom sheet panel in the container while the primary bottom sheet is not displayed.
 * Invokes [closeListener] once the panel gets hidden.
 */
class RibSecondaryBottomSheetTransition<State : RouterNavigatorState>(
    private val container: ViewGroup,
    private val bottomSheetDelegate: DesignPrimaryBottomSheetDelegate,
    private val buttonsController: ButtonsController,
    private val buttonsHidden: Boolean = true,
    private val routerFactory: () -> ViewRouter<out DesignBottomSheetPanel>,
    private val closeListener: (State) -> Unit = {},
    private val doOnPreAttach: () -> Unit = {},
    private val doOnPreDetach: () -> Unit = {},
    private val withAttachIndex: ((container: ViewGroup) -> Int)?
) : RibTransition<ViewRouter<out DesignBottomSheetPanel>, State> {
    private val scope = BaseScope("RibSecondaryBottomSheetTransition")
    // Draggable flag saved before the hide animation turns dragging off, and restored when the
    // view is removed.
    private var oldDraggableValue: Boolean = false
    // Pending removal that waits for the hide animation; willAttachToHost uses it to finish that
    // removal early.
    private var detachJob: Job? = null

    override fun buildRouter(): ViewRouter<out DesignBottomSheetPanel> {
        return routerFactory()
    }

    override fun willAttachToHost(
        router: ViewRouter<out DesignBottomSheetPanel>,
        params: AttachParams<State>
    ) {
        buttonsController.setAllButtonsHidden(buttonsHidden)
        bottomSheetDelegate.setAllowMapResize(false)
        bottomSheetDelegate.setCanDisplayBottomSheet(false)

        // If an earlier detach is still animating, its removal and draggable restore run now, so
        // the view is not added to the container while it is still attached.
        detachJob?.takeIf { it.isActive }?.let {
            it.cancel()
            container.removeView(router.view)
            router.view.setDraggable(oldDraggableValue)
        }

        // Stops the previous close watcher, so each attach has only one pending closeListener
        // call.
        scope.cancelChildren("willAttachToHost")
        // If there is no index function, the view is appended after the existing children.
        val index = withAttachIndex?.invoke(container)
        if (index != null) {
            container.addView(router.view, index, defaultLayoutParams)
        } else {
            container.addView(router.view, defaultLayoutParams)
        }

        // Fires when the panel itself becomes hidden, for example by a drag, and reports the state
        // from this attach.
        scope.launch {
            router.view.awaitPanelClose()
            closeListener(params.newState)
        }

        doOnPreAttach.invoke()
    }

    override fun willDetachFromHost(
        router: ViewRouter<out DesignBottomSheetPanel>,
        params: DetachParams<State>
    ): Boolean {
        buttonsController.setAllButtonsHidden(false)
        bottomSheetDelegate.setAllowMapResize(true)
        bottomSheetDelegate.setCanDisplayBottomSheet(true)
        // The close watcher is cancelled before hiding, so a hide during detach never reaches
        // closeListener.
        scope.cancelChildren("willDetachFromHost")
        if (router.view.panelState == PanelState.HIDDEN) {
            container.removeView(router.view)
        } else {
            hidePanelAnimated(router)
        }

        doOnPreDetach.invoke()
        return false
    }

    // Builds new params on each read, filling the container in both directions.
    private val defaultLayoutParams: ViewGroup.LayoutParams
        get() = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private fun hidePanelAnimated(router: ViewRouter<out DesignBottomSheetPanel>) {
        oldDraggableValue = router.view.isDraggable
        router.view.setDraggable(false)
        router.view.hidePanel()
        detachJob?.cancel()
        detachJob = scope.launch {
            router.view.awaitPanelClose()
            container.removeView(router.view)
            router.view.setDraggable(oldDraggableValue)
        }
    }

    // Suspends until panelStateUpdates emits HIDDEN. Cancelling the coroutine disposes the
    // subscription, and awaitFirst throws if the stream completes without emitting HIDDEN.
    private suspend fun DesignBottomSheetPanel.awaitPanelClose() {
        panelStateUpdates
            .filter { it == PanelState.HIDDEN }
            .awaitFirst()
    }

    // No work is done here, because removal already happens in willDetachFromHost or in detachJob.
    override fun onPostDetachFromHost(
        router: ViewRouter<out DesignBottomSheetPanel>,
        state: State,
        isPush: Boolean
    ) = Unit
}
