/*
 * Listens for Play install state changes. It copies each new install status into the shared update
 * info repository and logs progress. It stops listening once the update is installed or canceled.
 * A finished download is passed to the install callback.
 */
package eu.mirivo.client.updateapp.util

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import javax.inject.Inject

class InAppInstallStateUpdatedListener @Inject constructor(
    private val updateManager: AppUpdateManager,
    private val infoProvider: InAppUpdateInfoRepository,
    private val inAppInstallCallback: InAppInstallCallback
) : InstallStateUpdatedListener {
    private val logger: Logger = Loggers.Core.updateApp

    override fun onStateUpdate(state: InstallState) {
        // The status is stored only if update info is already held; when the repository has no
        // info, the new status is not kept.
        infoProvider.value?.let { update ->
            infoProvider.setValue(update.copy(status = state.installStatus()))
        }
        when (state.installStatus()) {
            InstallStatus.INSTALLED -> {
                logger.i("Application update successfully installed")
                // Installed is a final state, so the listener removes itself from the update
                // manager.
                updateManager.unregisterListener(this)
            }
            InstallStatus.DOWNLOADING -> logger.i("Application update is downloading")
            InstallStatus.CANCELED -> {
                logger.i("Application update canceled")
                updateManager.unregisterListener(this)
            }
            InstallStatus.DOWNLOADED -> {
                logger.i("Application update has been downloaded")
                // The listener stays registered after the download finishes, so later installed or
                // canceled states still reach it.
                inAppInstallCallback.onInAppUpdateDownloaded()
            }
            else -> logger.i("Application update state: ${state.installStatus()} errorCode: ${state.installErrorCode()}")
        }
    }
}
