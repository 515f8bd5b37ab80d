/*
 * Opens a photo picker when the interactor becomes active and reacts to what the presenter reports
 * back. A selected photo is prepared by the use case under a progress indicator, then reported to
 * analytics and handed to the listener with the next step id. Any failure other than plain
 * coroutine cancellation is logged, shown as a non-retryable, cancelable error and ends as a
 * cancelled selection. No selection simply cancels.
 */
package eu.mirivo.verification.core.rib.photopicker

import android.net.Uri
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.verification.core.rib.photopicker.usecase.PrepareSelectedPhotoUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

internal class PhotoPickerRibInteractor @Inject constructor(
    private val args: PhotoPickerRibArgs,
    private val ribListener: PhotoPickerRibListener,
    private val presenter: PhotoPickerRibPresenter,
    private val analyticsManager: RibAnalyticsManager,
    private val prepareSelectedPhotoUseCase: PrepareSelectedPhotoUseCase,
) : BaseRibInteractor<PhotoPickerRibRouter>() {

    private val logger = Loggers.Services.verification

    override val tag: String = "PhotoPicker"

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Events are collected from here on; opening the picker comes after this subscription.
        observeUiEvents()
        presenter.openPhotoPicker()
        reportPickerOpened()
    }

    private fun observeUiEvents() {
        presenter.observeUiEventsFlow().observe { event ->
            when (event) {
                is PhotoPickerRibPresenter.UiEvent.PhotoSelected -> handlePhotoSelected(
                    event.photoUri,
                    event.previewMaxWidthPx,
                )
                PhotoPickerRibPresenter.UiEvent.PhotoNotSelected -> handlePhotoNotSelected()
            }
        }
    }

    /**
     * Runs in a coroutine tied to this interactor, so work during preparation can be cancelled
     * with it.
     */
    private fun handlePhotoSelected(photoUri: Uri, previewMaxWidthPx: Int) = launch {
        try {
            logger.i("Photo selected: uri: $photoUri")

            presenter.showProgress()
            // Suspends until the photo is prepared; the step id, size limit, preview width and
            // step analytics all come from the args and the UI event.
            prepareSelectedPhotoUseCase.execute(
                PrepareSelectedPhotoUseCase.Args(
                    args.currentStepId,
                    photoUri,
                    args.fileSizeLimitBytes,
                    previewMaxWidthPx,
                    makeStepAnalyticsParameters(),
                ),
            )
            presenter.hideProgress()

            reportPhotoSelected()
            ribListener.onPhotoSelected(
                nextStepId = args.nextStepId,
            )
        } catch (timeoutException: TimeoutCancellationException) {
            Loggers.Services.verification.e(timeoutException)
            presenter.hideProgress()
            // Arguments map to isRetryable = false, isCancelable = true.
            ribListener.showError(false, true)
            ribListener.onPhotoSelectionCancelled()
        } catch (cancellationException: CancellationException) {
            // Rethrown so a real cancellation stops the coroutine and is not reported as an error.
            throw cancellationException
        } catch (e: Exception) {
            Loggers.Services.verification.e(e)
            presenter.hideProgress()
            ribListener.showError(false, true)
            ribListener.onPhotoSelectionCancelled()
        }
    }

    /**
     * A single-entry map, for example step_id to the current step id.
     */
    private fun makeStepAnalyticsParameters(): Map<String, String> = mapOf(
        "step_id" to args.currentStepId,
    )

    private fun handlePhotoNotSelected() {
        logger.i("Photo selection is cancelled")
        ribListener.onPhotoSelectionCancelled()
    }

    private fun reportPickerOpened() {
        // When no open-analytics config is given, no screen is bound.
        args.analyticsOpen?.let {
            analyticsManager.bindScreen(
                this,
                AnalyticsScreen.VerificationSdkScreen(
                    it.screenName,
                    it.parameters,
                ),
            )
        }
    }

    private fun reportPhotoSelected() {
        // The selection event is sent only after preparation succeeded, and only if configured.
        args.analyticsSelect?.let {
            analyticsManager.event(
                AnalyticsEvent.VerificationSdkAction(
                    it.eventName,
                    it.parameters,
                ),
            )
        }
    }
}
