/*
 * Drives the update-app screen. It picks a UI model, pushes it to the presenter and reacts to
 * button events. Each event first logs an analytics event, then either starts an update check
 * through the delegate or tells the listener that the user skipped the update.
 */
package eu.mirivo.client.updateapp.rib

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate
import eu.mirivo.client.updateapp.ui.DefaultUpdateAppUiModelProvider
import eu.mirivo.client.updateapp.ui.UpdateAppUiModel
import javax.inject.Inject

class UpdateAppRibInteractor @Inject constructor(
    private val presenter: UpdateAppRibPresenter,
    private val updateCheckerDelegate: InAppUpdateCheckerDelegate,
    private val ribListener: UpdateAppRibListener,
    private val analyticsManager: AnalyticsManager,
    defaultModelProvider: DefaultUpdateAppUiModelProvider,
    args: UpdateAppRibArgs,
) : BaseRibInteractor<UpdateAppRibRouter>() {

    override val tag: String
        get() = "UpdateAppRibInteractor"

    /**
     * When the caller passed no model in the args, the provider's default model is used. The same
     * model serves both display and analytics.
     */
    private val uiModel: UpdateAppUiModel =
        args.uiModel ?: defaultModelProvider.defaultModel

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Subscribing before setModel means events from the freshly bound view are not missed.
        observeUiEvents()
        presenter.setModel(uiModel)
    }

    private fun observeUiEvents() {
        observe(presenter.observeUiEventsFlow()) { uiEvent ->
            when (uiEvent) {
                UpdateAppRibPresenter.UiEvent.UpdateButtonClick -> handleUpdateButtonClick()
                UpdateAppRibPresenter.UiEvent.SkipButtonClick -> handleSkipButtonClick()
                UpdateAppRibPresenter.UiEvent.CloseButtonClick -> handleCloseButtonClick()
            }
        }
    }

    private fun handleUpdateButtonClick() {
        analyticsManager.event(AnalyticsEvent.UpdateNowTap(uiModel.state.analyticsName))
        // The first argument tells the delegate whether this is an immediate (blocking) update.
        updateCheckerDelegate.checkForUpdate(uiModel.isImmediateUpdateRequired, false)
        // For an immediate update the listener is not notified, so the screen stays in place while
        // the blocking update runs.
        if (!uiModel.isImmediateUpdateRequired) {
            ribListener.onUpdateAppRequested()
        }
    }

    private fun handleCloseButtonClick() {
        analyticsManager.event(AnalyticsEvent.CloseUpdateTap())
        // Close and skip end the same way for the listener; only the analytics event tells them
        // apart.
        ribListener.onSkipUpdate()
    }

    private fun handleSkipButtonClick() {
        analyticsManager.event(AnalyticsEvent.SkipTap())
        ribListener.onSkipUpdate()
    }
}
