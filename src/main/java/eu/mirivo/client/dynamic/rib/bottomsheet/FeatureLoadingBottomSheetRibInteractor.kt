/*
 * Installs a dynamic feature from inside a bottom sheet, showing its progress and offering a retry
 * screen when it fails. If the feature is already installed, attaching reports completion at once
 * and shows nothing. Otherwise the sheet expands and a coroutine starts waiting for the panel to
 * close. The installation state stream then drives the progress bar, success and failure. The
 * hasInstalledFeature flag is shared by the stream callbacks and the close watcher, which decide
 * together whether the listener hears completion or cancellation.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet

import android.app.Activity
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.client.design.bottomsheet.PanelState
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.dynamic.DynamicFeatureDelegateProvider
import eu.mirivo.client.dynamic.DynamicFeatureLoadingDelegate
import eu.mirivo.client.dynamic.internal.FeatureLoadingError
import eu.mirivo.client.dynamic.rib.shared.FeatureLoadingInteractionListener
import eu.mirivo.client.dynamic.rib.shared.FeatureLoadingRibArgs
import eu.mirivo.client.dynamic.rib.shared.FeatureLoadingUiState
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.error.model.ErrorActionButtonModel
import eu.mirivo.client.ribsshared.error.model.ErrorActionModel
import eu.mirivo.client.ribsshared.error.model.ErrorButtonStyleModel
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

class FeatureLoadingBottomSheetRibInteractor @Inject internal constructor(
    private val presenter: FeatureLoadingBottomSheetPresenter,
    private val activity: Activity,
    private val ribArgs: FeatureLoadingRibArgs,
    private val listener: FeatureLoadingInteractionListener,
    private val delegateProvider: DynamicFeatureDelegateProvider,
) : BaseRibInteractor<FeatureLoadingBottomSheetRouter>(), ErrorRibController {

    override val tag: String = "FeatureLoadingBottomSheetRibInteractor"
    private val logger: Logger = Loggers.Services.dynamicFeature
    /**
     * Built on first use from the injected activity, so the provider is asked for the delegate at
     * most once per interactor.
     */
    private val delegate: DynamicFeatureLoadingDelegate by lazy { delegateProvider.dynamicFeatureLoadingDelegate(activity) }
    /**
     * Set only when the stream reports LoadingComplete; read when the panel closes, to choose
     * between cancelling the install and reporting success.
     */
    private var hasInstalledFeature = false

    /**
     * Holds the slow-network title timer, so that a restart, a success or a failure can cancel it
     * before it replaces the title.
     */
    private var almostDoneJob: Job? = null

    override fun onRouterAttached() {
        super.onRouterAttached()
        // An installed feature skips the sheet entirely: no expand, no observers and no
        // installation.
        if (delegate.isInstalled(ribArgs.feature)) {
            listener.onFeatureLoadingComplete(ribArgs.feature)
        } else {
            hasInstalledFeature = false
            presenter.expand()
            // Runs in its own coroutine, so observing the bottom offset does not hold up the steps
            // below.
            launch {
                presenter.observeBottomOffset()
            }
            // Registered before loading starts, so that hiding the panel after a success or a back
            // press ends in a listener call.
            observePanelClosed()
            startFeatureLoading()
        }
    }

    /**
     * Back press never leaves directly; it hides the panel and returns true, and the close watcher
     * then cancels or completes.
     */
    override fun handleBackPress(hasChildren: Boolean): Boolean {
        presenter.hide()
        return true
    }

    override fun onErrorClose(errorTag: ErrorRibTag) {
        listener.onFeatureLoadingCancelled()
    }

    /**
     * The only custom action on the retry view restarts the whole loading flow.
     */
    override fun onFirstErrorCustomAction(errorTag: ErrorRibTag) {
        startFeatureLoading()
    }

    private fun observePanelClosed() {
        launch {
            presenter.awaitPanelClosed()

            // Closing before success cancels the pending install of this feature.
            if (!hasInstalledFeature) {
                delegate.cancelInstallation(ribArgs.feature)
            }
            notifyLoadingEnd()
        }
    }

    private fun startFeatureLoading() {
        // Removes any retry view left by an earlier failure, then resets the title and sets
        // progress back to zero.
        router.detachTryAgainRib()
        presenter.setTitle(ribArgs.title)
        presenter.setProgress(0f)
        presenter.setLoadingVisible(true)
        if (ribArgs.needToShowDownloadingFlow) {
            startNetworkSlowTitleTimer()
        }
        startInstallation()
    }

    private fun startInstallation() {
        // Each emitted state updates the sheet. A stream error counts as a failure with no
        // apiReason, so it falls through to the generic retry screen.
        observe(
            source = delegate.startInstallation(ribArgs.feature, ribArgs.activateFeatureUseCase),
            onNext = { state ->
                logger.i("Installation state in UI: [${state.name}]")
                when (state) {
                    is FeatureLoadingUiState.LoadingComplete -> {
                        handleLoadingComplete()
                    }

                    is FeatureLoadingUiState.Loading -> {
                        presenter.setProgress(state.progress)
                    }

                    is FeatureLoadingUiState.LoadingFailed -> {
                        handleLoadingFailed(state)
                    }
                }
            },
            onError = { handleLoadingFailed() },
        )
    }

    private fun startNetworkSlowTitleTimer() {
        // Cancelling first keeps at most one timer alive when a retry restarts loading.
        almostDoneJob?.cancel()
        almostDoneJob = launch {
            // With TIMEOUT_SECONDS at 10, this waits 10,000 ms before showing the slow-network
            // title.
            delay(TimeUnit.SECONDS.toMillis(TIMEOUT_SECONDS))
            presenter.setTitle(title = TextUiModel.from(eu.mirivo.client.resources.R.string.voip_downloading_slow_network_timer_title))
        }
    }

    private fun handleLoadingFailed(uiState: FeatureLoadingUiState.LoadingFailed? = null) {
        presenter.setLoadingVisible(false)
        almostDoneJob?.cancel()
        // Without the downloading flow, no retry view is shown and the listener gets an error
        // callback instead.
        if (ribArgs.needToShowDownloadingFlow) {
            updateBottomSpace()
            val error = uiState?.apiReason
            if (error != null) {
                handleLoadingFailed(error)
            } else {
                handleFallbackLoadingFailed()
            }
        } else {
            listener.onFeatureLoadingError()
        }
    }

    private fun updateBottomSpace() {
        presenter.updateBottomSpace()
    }

    private fun handleLoadingComplete() {
        hasInstalledFeature = true
        presenter.setProgress(1f)
        almostDoneJob?.cancel()
        // An already hidden panel reports the outcome here. Otherwise hiding it lets the close
        // watcher report completion, since the flag is now true.
        if (presenter.panelState == PanelState.HIDDEN) {
            notifyLoadingEnd()
        } else {
            presenter.hide()
        }
    }

    private fun handleLoadingFailed(error: FeatureLoadingError) {
        val title = TextUiModel.from(eu.mirivo.client.resources.R.string.downloading_failed)
        // Insufficient storage gets its own message; a network error uses the same text as the
        // default.
        val message = when {
            error.errorType.isInsufficientStorage() -> TextUiModel.from(eu.mirivo.client.resources.R.string.downloading_failed_insufficient_storage)
            error.errorType.isNetworkError() -> TextUiModel.from(eu.mirivo.client.resources.R.string.try_again_message)
            else -> getDefaultMessage()
        }
        val errorContent = tryAgainErrorContent(title = title, message = message)
        // The shared tag ties this view's close and action callbacks back to onErrorClose and
        // onFirstErrorCustomAction.
        router.tryAgain.attach(errorContent)
    }

    /**
     * Used when no apiReason is available, including errors thrown by the installation stream.
     */
    private fun handleFallbackLoadingFailed() {
        val title = TextUiModel.from(eu.mirivo.client.resources.R.string.try_again_title)
        val message = getDefaultMessage()
        val errorContent = tryAgainErrorContent(title = title, message = message)
        router.tryAgain.attach(errorContent)
    }

    private fun getDefaultMessage() = TextUiModel.from(eu.mirivo.client.resources.R.string.try_again_message)

    /**
     * Reached from the close watcher, or from a success while the panel is already hidden.
     */
    private fun notifyLoadingEnd() {
        if (hasInstalledFeature) {
            listener.onFeatureLoadingComplete(ribArgs.feature)
        } else {
            listener.onFeatureLoadingCancelled()
        }
    }

    private fun tryAgainErrorContent(title: TextUiModel, message: TextUiModel) = ErrorMessageModel(
        image = ImageUiModel.Resources(drawableRes = eu.mirivo.client.resources.R.drawable.spilled_mug),
        title = title,
        message = message,
        firstButton = ErrorActionButtonModel(
            text = TextUiModel.from(eu.mirivo.client.resources.R.string.try_again_button),
            action = ErrorActionModel.CustomAction,
            uiType = ErrorButtonStyleModel.Secondary,
        ),
        errorTag = ErrorRibTag(ERROR_TAG)
    )

    companion object {
        private const val ERROR_TAG = "feature_loading_error"
        private const val TIMEOUT_SECONDS = 10L
    }
}
