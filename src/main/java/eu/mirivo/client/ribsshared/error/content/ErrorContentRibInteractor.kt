/*
 * Drives the error content RIB when it becomes active: it pushes the error from the args into the
 * presenter, wires link taps to the router, and subscribes to the controller's progress states and
 * to the presenter's tap events. Text alignment prefers the error's own horizontal gravity over
 * the one in the args. Every tap except close ends with doAfterErrorAction for the error's tag.
 */
package eu.mirivo.client.ribsshared.error.content

import eu.mirivo.android.rib.Bundle
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.RxActivityEvents
import eu.mirivo.client.analytics.Analytics
import eu.mirivo.client.design.mapper.text.TextUiModelToStringMapper
import eu.mirivo.client.ribsshared.error.content.ErrorContentPresenter.UiEvent
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager
import javax.inject.Inject

/**
 * Shows the error of the args, reports it to analytics, and hands every tap to the
 * [ErrorRibController] under the error's tag: close, the two custom actions and payload actions go
 * to the controller, URLs and stories are opened by the router. The controller's invocation states
 * drive the buttons' progress.
 */
class ErrorContentRibInteractor @Inject constructor(
    private val presenter: ErrorContentPresenter,
    private val ribArgs: ErrorContentRibArgs,
    private val rxActivityEvents: RxActivityEvents,
    private val ribAnalyticsManager: RibAnalyticsManager,
    private val textModelToStringMapper: TextUiModelToStringMapper,
    private val controller: ErrorRibController,
    private val analyticsManager: RibAnalyticsManager,
) : BaseRibInteractor<ErrorContentRouter>() {

    override val tag: String = "ErrorContent"

    /**
     * Read from the args on each access, so tags and analytics always use the args' error, even if
     * the presenter later shows other content.
     */
    private val errorContent: ErrorMessageModel get() = ribArgs.resource

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presenter.setErrorContent(errorContent)
        // For example, an error with no gravity of its own, shown with args set to Center, is
        // centered.
        presenter.setTextGravity(errorContent.textHorizontalGravity ?: ribArgs.textGravity)
        presenter.adjustTitleView(isBottomSheetCloseButtonVisible = ribArgs.showCrossIcon)
        // Link taps always return true, so the router opens them and the default link handling
        // never runs.
        presenter.setUrlClickListener { _, url ->
            router.openUrl(url)
            true
        }
        // Saved state is present only when the RIB is being restored, so the error is reported
        // once and not again after, for example, a rotation.
        if (savedInstanceState == null) {
            reportErrorShown()
        }
        // The controller may return null for this tag, in which case that button's spinner is
        // never driven.
        controller.getFirstErrorActionInvocationState(errorContent.errorTag)?.let { states ->
            observe(states) { presenter.setFirstButtonProgressState(it) }
        }
        controller.getSecondErrorActionInvocationState(errorContent.errorTag)?.let { states ->
            observe(states) { presenter.setSecondButtonProgressState(it) }
        }
        observe(presenter.observeUiEventsFlow()) { handleUiEvent(it) }
    }

    private fun handleUiEvent(event: UiEvent) {
        val errorTag = errorContent.errorTag
        when (event) {
            // Close returns early, so it is the only event that skips doAfterErrorAction.
            UiEvent.CloseBtnClick -> {
                controller.onErrorClose(errorTag)
                return
            }
            is UiEvent.OpenUrlBtnClick -> router.openUrl(event.url)
            UiEvent.FirstCustomActionBtnClick -> controller.onFirstErrorCustomAction(errorTag)
            UiEvent.SecondCustomActionBtnClick -> controller.onSecondErrorCustomAction(errorTag)
            is UiEvent.OpenStoryBtnClick -> router.openStory(event.storyId)
            is UiEvent.CustomActionWithPayload -> controller.onCustomActionWithPayload(event.payload)
        }
        controller.doAfterErrorAction(errorTag)
    }

    /**
     * An error without an analytics message is not reported.
     */
    private fun reportErrorShown() {
        // Only a Text analytics message is reported; any other variant or null stops here.
        val messageForAnalytics = errorContent.messageForAnalytics as? ErrorMessageModel.MessageForAnalytics.Text ?: return
        // Whichever of the title and message exist are joined with a newline. For example, an
        // error with only a message reports just the message's text.
        val displayMessage = listOfNotNull(errorContent.title, errorContent.message)
            .joinToString(separator = "\n") { textModelToStringMapper.map(it) }
        analyticsManager.event(
            Analytics.Common.ErrorDialog(
                displayMessage = displayMessage,
                errorCode = errorContent.specificErrorCode?.toLong(),
                errorMessage = messageForAnalytics.text,
            ),
        )
    }
}
