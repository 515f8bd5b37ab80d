/*
 * Runs on-demand installation of a dynamic feature and turns the repository's status updates into
 * UI loading states. startInstallation takes the repository's install flow and passes each status
 * through handleKitInstallationStatus. A status that needs confirmation opens the Play
 * confirmation dialog on the injected activity and emits nothing. Completion runs the activation
 * use case, then applies SplitCompat to the activity. Any other status becomes a single progress
 * or failure state, and the last 13% of the progress bar is kept for the installing phase.
 */
package eu.mirivo.client.dynamic.internal.googleplay

import android.app.Activity
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.dynamic.DynamicFeature
import eu.mirivo.client.dynamic.DynamicFeatureLoadingDelegate
import eu.mirivo.client.dynamic.DynamicFeatureRepository
import eu.mirivo.client.dynamic.domain.InstallationStatus
import eu.mirivo.client.dynamic.error.FeatureLoadingFailedException
import eu.mirivo.client.dynamic.rib.shared.FeatureLoadingUiState
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.client.utils.throwInDebug
import eu.mirivo.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class FeatureLoadingDelegateImpl @Inject constructor(
    private val activity: Activity,
    private val dynamicFeatureRepository: DynamicFeatureRepository,
) : DynamicFeatureLoadingDelegate {

    companion object {
        // Before 87% we consider it download progress
        private const val PROGRESS_INSTALLING = 0.87f
        /**
         * Request code passed with the confirmation dialog, so the activity can tell this result
         * apart from other activity results.
         */
        private const val REQUEST_INSTALL_KIT = 15_002
    }

    private val logger: Logger = Loggers.Services.dynamicFeature

    override fun startInstallation(
        feature: DynamicFeature,
        activateFeatureUseCase: SuspendingUseCase<Boolean>
    ): Flow<FeatureLoadingUiState> =
        dynamicFeatureRepository
            .install(feature)
            .flatMapLatest { handleKitInstallationStatus(it, activateFeatureUseCase) }

    override fun cancelInstallation(feature: DynamicFeature) =
        dynamicFeatureRepository.cancelInstallation(feature)

    override fun isInstalled(feature: DynamicFeature): Boolean = dynamicFeatureRepository.isInstalled(feature)

    /**
     * Map the internal installation status to the UI state flow
     * @param status to map
     * @return the mapped ui state flow
     */
    internal fun handleKitInstallationStatus(
        status: InstallationStatus,
        activateFeatureUseCase: SuspendingUseCase<Boolean>,
    ): Flow<FeatureLoadingUiState> {
        logger.i("Internal installation status: $status")
        // Confirmation is handled here, not through getFeatureLoadingUiState, and returns an empty
        // flow so the UI keeps its last state while the dialog is shown. A payload that is not a
        // SplitInstallSessionState ends in LoadingFailed.
        return if (status is InstallationStatus.ConfirmationRequired) {
            val manager = SplitInstallManagerFactory.create(activity)
            (status.payload as? SplitInstallSessionState)?.let {
                manager.startConfirmationDialogForResult(it, activity, REQUEST_INSTALL_KIT)
                emptyFlow()
            } ?: run {
                throwInDebug(FeatureLoadingFailedException("unexpected payload ${status.payload}"))
                flowOf(FeatureLoadingUiState.LoadingFailed())
            }
        } else if (status is InstallationStatus.Complete) {
            logger.i("Feature installed, activating")
            // The use case runs only when this flow is collected. A true result gives
            // LoadingComplete, false gives LoadingFailed, and any exception is logged by catch and
            // also turned into LoadingFailed.
            flow { emit(activateFeatureUseCase.execute()) }
                .map { isFeatureActivated ->
                    if (isFeatureActivated) {
                        // Must happen before LoadingComplete is emitted, so that the activity can
                        // reach the newly installed module's code and resources when the UI reacts
                        // to completion.
                        SplitCompat.installActivity(activity)
                        FeatureLoadingUiState.LoadingComplete
                    } else {
                        FeatureLoadingUiState.LoadingFailed()
                    }
                }
                .catch { error ->
                    logger.e(error)
                    emit(FeatureLoadingUiState.LoadingFailed())
                }
        } else {
            // Every other status yields at most one state; a null mapping becomes an empty flow,
            // so nothing is emitted.
            getFeatureLoadingUiState(status)?.let { flowOf(it) }
                ?: emptyFlow()
        }
    }

    /**
     * Map the [InstallationStatus] to the [FeatureLoadingUiState].
     *
     * @param status to map
     * @return mapped [FeatureLoadingUiState]
     */
    private fun getFeatureLoadingUiState(status: InstallationStatus): FeatureLoadingUiState? = when (status) {
        is InstallationStatus.ConfirmationRequired -> handleFeatureConfirmation(status)

        is InstallationStatus.Requested -> FeatureLoadingUiState.Loading(0f)

        // Download and installation is split in 2 phases. First is downloading and last (installation) is 13% of the whole process
        is InstallationStatus.Downloading -> FeatureLoadingUiState.Loading(mapDownloadProgress(status.progress))

        is InstallationStatus.Installing -> FeatureLoadingUiState.Loading(PROGRESS_INSTALLING)

        is InstallationStatus.Cancelled -> {
            // Cancellation is shown as an ordinary failure with no error reason.
            logger.e(FeatureLoadingFailedException("loading was cancelled"))
            FeatureLoadingUiState.LoadingFailed()
        }

        is InstallationStatus.Failed -> {
            logger.e(FeatureLoadingFailedException("loading failed, errorReason = ${status.errorReason}"))
            // Unlike cancellation, the repository's errorReason is passed on to the UI state.
            FeatureLoadingUiState.LoadingFailed(status.errorReason)
        }

        is InstallationStatus.Complete -> {
            // handleKitInstallationStatus takes Complete before this mapping. If it does arrive
            // here, it fails loudly in debug builds and emits nothing in release.
            throwInDebug("Feature installation completion should be handled earlier")
            null
        }
    }

    /**
     * Opens the confirmation dialog and returns null, so no UI state is emitted for it. A payload
     * of any other type gives LoadingFailed instead.
     */
    private fun handleFeatureConfirmation(status: InstallationStatus.ConfirmationRequired): FeatureLoadingUiState? {
        val manager = SplitInstallManagerFactory.create(activity)
        val state = status.payload as? SplitInstallSessionState
        return if (state != null) {
            manager.startConfirmationDialogForResult(state, activity, REQUEST_INSTALL_KIT)
            null
        } else {
            throwInDebug(FeatureLoadingFailedException("unexpected payload ${status.payload}"))
            FeatureLoadingUiState.LoadingFailed()
        }
    }

    /**
     * Scales download progress into the range below the installing mark. A fraction of 0.5 gives
     * 0.435, and 1.0 gives 0.87, the same value Installing reports, so the bar does not jump
     * between the two phases.
     */
    private fun mapDownloadProgress(progress: Float) = progress * PROGRESS_INSTALLING
}
