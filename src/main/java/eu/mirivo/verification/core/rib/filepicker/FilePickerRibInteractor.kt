/*
 * Drives a file-picking screen. On activation it subscribes to presenter UI events, asks the
 * presenter to open the picker limited to the supported formats from the arguments, and binds
 * screen analytics. A chosen file's URI is turned into file details, which are submitted against
 * the configured size and name inputs and then saved for upload under the current step. Only after
 * all three steps succeed is the listener told a file was selected. Any failure or timeout logs
 * the error, shows an error and reports the selection as cancelled instead.
 */
package eu.mirivo.verification.core.rib.filepicker

import android.net.Uri

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.verification.core.domain.interactor.FileDetailsCollectorUseCase
import eu.mirivo.verification.core.domain.interactor.SubmitFileDetailsUseCase
import eu.mirivo.verification.core.rib.filepicker.usecase.SaveFileForUploadUseCase

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

internal class FilePickerRibInteractor @Inject constructor(
    private val args: FilePickerRibArgs,
    private val ribListener: FilePickerRibListener,
    private val presenter: FilePickerRibPresenter,
    private val analyticsManager: RibAnalyticsManager,
    private val fileDetailsCollectorUseCase: FileDetailsCollectorUseCase,
    private val submitFileDetailsUseCase: SubmitFileDetailsUseCase,
    private val saveFileForUploadUseCase: SaveFileForUploadUseCase,
) : BaseRibInteractor<FilePickerRibRouter>(), ErrorRibController {

    override val tag: String = "FilePicker"

    private val logger = Loggers.Services.verification

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Events are subscribed to before the picker is opened, so the picker's result is handled
        // by the subscription made here.
        observeUiEvents()
        presenter.openFilePicker(args.supportedFileFormats)
        reportPickerOpened()
    }

    private fun observeUiEvents() {
        presenter.observeUiEventsFlow().observe { event ->
            when (event) {
                is FilePickerRibPresenter.UiEvent.FileSelected -> handleFileSelected(event.file)
                is FilePickerRibPresenter.UiEvent.FileNotSelected -> handleFileNotSelected()
            }
        }
    }

    private fun handleFileSelected(fileUri: Uri) {
        launch {
            // The steps run in order, so a failure in any of them skips the later ones: nothing is
            // saved for upload unless submission succeeded.
            val result: Result<Unit> = try {
                val fileDetails = fileDetailsCollectorUseCase.execute(FileDetailsCollectorUseCase.Args(fileUri))
                logger.i("File selected: name = ${fileDetails.name}, size = ${fileDetails.sizeInBytes} bytes")
                submitFileDetailsUseCase.execute(SubmitFileDetailsUseCase.Args(args.fileSizeInputUuid, args.fileNameInputUuid, fileDetails))
                saveFileForUploadUseCase.execute(SaveFileForUploadUseCase.Args(args.currentStepId, fileDetails))
                reportFileSelected()
                ribListener.onFileSelected()
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                // Real coroutine cancellation must propagate; timeouts are treated as failures above
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            // Progress is left visible when the error is shown, and the cancellation callback then
            // ends the flow.
            result.exceptionOrNull()?.let { error ->
                Loggers.Services.verification.e(error)
                ribListener.showError(hideProgress = false, isBoltDesignTheme = true)
                ribListener.onFileSelectionCancelled()
            }
        }
    }

    /**
     * No file was picked: only a log line and the cancellation callback follow, with no error and
     * no analytics.
     */
    private fun handleFileNotSelected() {
        logger.i("File selection is cancelled")
        ribListener.onFileSelectionCancelled()
    }

    private fun reportPickerOpened() {
        // When no open-analytics data is supplied, no screen is bound.
        args.analyticsOpen?.let { analyticsData ->
            analyticsManager.bindScreen(this, AnalyticsScreen.VerificationSdkScreen(analyticsData.screenName, analyticsData.parameters))
        }
    }

    private fun reportFileSelected() {
        // When no select-analytics data is supplied, no event is sent.
        args.analyticsSelect?.let { analyticsData ->
            analyticsManager.event(AnalyticsEvent.VerificationSdkAction(analyticsData.eventName, analyticsData.parameters))
        }
    }
}
