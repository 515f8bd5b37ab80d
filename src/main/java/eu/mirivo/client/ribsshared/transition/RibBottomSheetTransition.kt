/*
 * Hosts a bottom-sheet panel router inside a container. Attaching adds the panel view and starts a
 * coroutine that calls closeListener with the new state once the panel reports HIDDEN. Detaching
 * first cancels that watcher. If the panel is already hidden, its view is removed at once;
 * otherwise the panel is hidden and its view removed once it reaches HIDDEN. The scope, detachJob
 * and oldDraggableValue are shared, so a new attach can cut short an animated removal that is
 * still running.
 */
package eu.mirivo.client.ribsshared.transition

import android.view.ViewGroup
import eu.mirivo.android.rib.RouterNavigator
import eu.mirivo.android.rib.RouterNavigator.AttachParams
import eu.mirivo.android.rib.RouterNavigator.DetachParams
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetPanel
import eu.mirivo.client.design.bottomsheet.PanelState
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.extensions.cancelChildren
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst

internal class RibBottomSheetTransition<State : RouterNavigatorState>(
    private val container: ViewGroup,
    private val routerFactory: () -> ViewRouter<out DesignBottomSheetPanel>,
    private val closeListener: (State) -> Unit = {},
) : RouterNavigator.RibTransition<ViewRouter<out DesignBottomSheetPanel>, State> {
    private val scope: CoroutineScope = BaseScope("RibBottomSheetTransition")
    private var detachJob: Job? = null
    private var oldDraggableValue = false
    private var detachingPanel: DesignBottomSheetPanel? = null

    override fun buildRouter(): ViewRouter<out DesignBottomSheetPanel> {
        return routerFactory()
    }

    override fun willAttachToHost(
        router: ViewRouter<out DesignBottomSheetPanel>,
        params: AttachParams<State>
    ) {
        // if previous router is not finished dismissing - immediately remove it
        if (detachJob?.isActive == true) {
            // A hide still in progress is cancelled so its delayed removal cannot run after this
            // attach. The view is then removed here, and the draggable flag saved by
            // hidePanelAnimated is put back.
            detachJob?.cancel()
            detachingPanel?.let { panel ->
                container.removeView(panel)
                panel.setDraggable(oldDraggableValue)
            }
        }
        // This stops any earlier close watcher, so at most one closeListener call can be pending.
        scope.cancelChildren("willAttachToHost")
        container.addView(router.view)
        scope.launch {
            awaitPanelClose(router.view)
            closeListener.invoke(params.newState)
        }
    }

    override fun willDetachFromHost(
        router: ViewRouter<out DesignBottomSheetPanel>,
        params: DetachParams<State>
    ): Boolean {
        // Because the close watcher is cancelled first, a hide started here never triggers
        // closeListener.
        scope.cancelChildren("willDetachFromHost")
        if (router.view.panelState == PanelState.HIDDEN) {
            handleHiddenState(router)
        } else {
            hidePanelAnimated(router)
        }
        return false
    }

    private fun hidePanelAnimated(router: ViewRouter<out DesignBottomSheetPanel>) {
        // Dragging stays off until the view is removed, and then the saved value is restored.
        oldDraggableValue = router.view.isDraggable
        router.view.setDraggable(false)
        router.view.hidePanel()
        detachJob?.cancel()
        detachingPanel = router.view
        detachJob = scope.launch {
            awaitPanelClose(router.view)
            container.removeView(router.view)
            router.view.setDraggable(oldDraggableValue)
        }
    }

    private fun handleHiddenState(router: ViewRouter<out DesignBottomSheetPanel>) {
        container.removeView(router.view)
    }

    private suspend fun awaitPanelClose(bottomSheetPanel: DesignBottomSheetPanel) {
        bottomSheetPanel.panelStateUpdates
            .filter { it == PanelState.HIDDEN }
            .awaitFirst()
    }

    override fun onPostDetachFromHost(
        router: ViewRouter<out DesignBottomSheetPanel>,
        newState: State,
        isPush: Boolean
    ) {
    }
}
