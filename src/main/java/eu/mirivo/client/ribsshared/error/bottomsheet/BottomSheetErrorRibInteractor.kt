/*
 * Shows an error message in a bottom sheet and reports its closing to ErrorRibController. On
 * activation it sets up the presenter from BottomSheetErrorRibArgs, expands the sheet, then
 * watches UI events, the bottom offset and the panel state. The close button, a back press and a
 * later hide of the sheet all go through callOnErrorClose. The router attaches the message content
 * on first attach, with a default title style filled in.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.design.bottomsheet.OutsideClickAction
import eu.mirivo.client.design.bottomsheet.PanelState
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.ribsshared.error.bottomsheet.BottomSheetErrorPresenter.UiEvent
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class BottomSheetErrorRibInteractor @Inject constructor(
    private val presenter: BottomSheetErrorPresenter,
    private val ribArgs: BottomSheetErrorRibArgs,
    private val controller: ErrorRibController,
    private val ribAnalyticsManager: RibAnalyticsManager,
    private val keyboardManager: KeyboardManager,
) : BaseRibInteractor<BottomSheetErrorRouter>() {

    override val tag: String = "BottomSheetError"

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        ribArgs.analyticsScreenType?.let { ribAnalyticsManager.bindScreen(this, AnalyticsScreen.DynamicBottomSheet(it)) }
        // The top content offset is set to 0 only when the message has a full-width image;
        // otherwise the presenter keeps its own offset.
        if (ribArgs.errorContent.isImageFullWidth) {
            presenter.setTopContentOffset(0)
        }
        presenter.setHeightMode(ribArgs.heightMode)
        presenter.updateElevation(ribArgs.elevation)
        presenter.setDraggable(ribArgs.isDraggable)
        presenter.setCloseButtonVisible(ribArgs.showCrossIcon)
        // With closeOnClickOutside false, outside clicks do nothing; with true, they collapse the
        // sheet only if it is expanded.
        presenter.setCloseOnOutsideClickState(
            if (ribArgs.closeOnClickOutside) OutsideClickAction.COLLAPSE_IF_EXPANDED else OutsideClickAction.NO,
        )
        presenter.expand()
        observeUiEvents()
        launch {
            presenter.observeBottomOffset()
        }
        launch {
            // Close once the sheet gets hidden after its first hidden state
            presenter.panelStateFlow()
                .filter { it == PanelState.HIDDEN }
                .drop(1)
                .first()
            callOnErrorClose()
        }
    }

    private fun observeUiEvents() {
        observe(presenter.observeUiEventsFlow()) { uiEvent ->
            when (uiEvent) {
                UiEvent.CloseClick -> callOnErrorClose()
            }
        }
    }

    private fun callOnErrorClose() {
        // When the args carry no dismiss tag, the controller gets an ErrorRibTag built from
        // ON_ERROR_HIDDEN_TAG.
        controller.onErrorClose(ribArgs.errorDismissTag ?: ErrorRibTag(ON_ERROR_HIDDEN_TAG))
    }

    override fun onRouterFirstAttach() {
        super.onRouterFirstAttach()
        // The keyboard is closed before the error content is attached.
        keyboardManager.closeKeyboard()
        router.errorContent.attach(getUpdatedErrorContent())
    }

    override fun handleBackPress(hasChildren: Boolean): Boolean {
        callOnErrorClose()
        // The controller is told before the sheet hides, and returning true marks the back press
        // as handled.
        presenter.hide()
        return true
    }

    private fun getUpdatedErrorContent(): ErrorMessageModel = when {
        // Content without a title typography is copied with HEADING_S_ACCENT; content that has one
        // is passed on unchanged.
        ribArgs.errorContent.titleTypography == null ->
            ribArgs.errorContent.copy(titleTypography = UiKitTypographyName.HEADING_S_ACCENT)
        else -> ribArgs.errorContent
    }

    companion object {
        const val ON_ERROR_HIDDEN_TAG = "error_hidden"
    }
}
