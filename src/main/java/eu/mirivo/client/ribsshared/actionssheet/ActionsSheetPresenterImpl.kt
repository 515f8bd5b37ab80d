/*
 * Drives the action sheet view and turns row taps into UI events. Taps go from the adapter into
 * one relay, which observeUiEventsFlow hands to listeners. Title, subtitle and close-icon calls go
 * straight to the view, while row lists go to the adapter. Bottom-sheet behaviour comes from a
 * delegate bound to the same view.
 */
package eu.mirivo.client.ribsshared.actionssheet

import eu.mirivo.android.rib.UiEventSharedFlow
import eu.mirivo.client.ribsshared.actionssheet.ActionsSheetPresenter.UiEvent
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegate
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegateImpl
import eu.mirivo.client.design.bottomsheet.FadeBackgroundState
import eu.mirivo.client.design.bottomsheet.HideMode
import eu.mirivo.client.design.bottomsheet.OutsideClickAction
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.coroutines.flows.PublishFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The sheet wraps its content, hides on outside click and can be cancelled.
 */
class ActionsSheetPresenterImpl @Inject constructor(
    private val view: ActionsSheetView,
    navigationBarController: NavigationBarController,
) : ActionsSheetPresenter, DesignBottomSheetDelegate by DesignBottomSheetDelegateImpl(
    panel = view,
    navigationBarController = navigationBarController,
    hideMode = HideMode.HIDEABLE,
    heightMode = DesignBottomSheetDelegate.HeightMode.WRAP_CONTENT,
    fadeBackgroundState = FadeBackgroundState.ALWAYS,
    outsideClickAction = OutsideClickAction.HIDE,
    cancelable = true
) {

    /**
     * One relay shared by the adapter, which emits into it, and observeUiEventsFlow, which exposes
     * it.
     */
    private val uiEventRelay: PublishFlow<UiEvent> = UiEventSharedFlow(this)



    private val adapter = ActionsSheetAdapter(uiEventRelay)

    init {
        // Runs after adapter is set, as initializers run in declaration order, so the list is
        // attached before any setItems call.
        view.prepareRecyclerView(adapter)
    }

    override fun setTitle(title: TextUiModel?) {
        view.setActionsSheetTitle(title)
    }

    override fun setSubtitle(subtitle: TextUiModel?) {
        view.setActionsSheetSubTitle(subtitle)
    }

    override fun setCloseIconVisibility(closeIconVisible: Boolean) {
        view.setCloseButtonVisible(closeIconVisible)
    }

    override fun setItems(items: List<ActionsSheetItem>) {
        adapter.submitList(items)
    }

    override fun observeUiEventsFlow(): Flow<UiEvent> = uiEventRelay
}
