/*
 * Drives a Google Play flexible in-app update for one activity, following that activity's
 * lifecycle. On each resume it attaches the install-state listener and subscribes to
 * InAppUpdateInfoRepository, starting the update flow for every non-manual update it receives. On
 * pause the listener is detached, and on destroy the subscription is dropped. downloadOrInstall
 * queries Play for the current state: it finishes an already downloaded update, logs one that is
 * installing, or starts the flow. onUpdateActivityResult logs the result code of the update
 * screen.
 */
package eu.mirivo.client.updateapp.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import eu.mirivo.client.commondeps.const_.RequestCodes
import eu.mirivo.client.core.di.annotations.PerActivity
import eu.mirivo.client.extensions.suspendAwait
import eu.mirivo.client.updateapp.error.InAppUpdateFailException
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.LifecycleBoundScope
import eu.mirivo.coroutines.extensions.observe
import eu.mirivo.logger.Logger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

@PerActivity
class InAppUpdatesInstaller @Inject constructor(
    private val activity: AppCompatActivity,
    private val updateManager: AppUpdateManager,
    private val infoProvider: InAppUpdateInfoRepository,
    private val updatedListener: InAppInstallStateUpdatedListener,
) : DefaultLifecycleObserver {

    private val logger: Logger = Loggers.Core.updateApp
    /**
     * Every coroutine below runs in this one scope, built from the activity's lifecycle.
     */
    private val scope = LifecycleBoundScope(activity.lifecycle, "InAppUpdatesInstaller", logger)
    /**
     * Holds the current info-flow subscription so that a later resume or destroy can cancel it.
     */
    private var job: Job? = null

    init {
        // Registering in init means the resume, pause and destroy callbacks below run without any
        // caller wiring.
        activity.lifecycle.addObserver(this)
    }

    fun completeUpdate() {
        logger.i("Application update completion requested...")
        scope.launch {
            // The Play task is awaited inside the scope, so the caller returns at once.
            updateManager.completeUpdate().suspendAwait()
        }
    }

    fun onUpdateActivityResult(result: Int) {
        when (result) {
            Activity.RESULT_OK -> logger.i("Application update installed")
            // A user who backs out of the flow is not reported as an error.
            Activity.RESULT_CANCELED -> Unit
            else -> {
                val message = "Application update flow failed! Result code: $result"
                val exception = InAppUpdateFailException(message)
                logger.e(exception)
            }
        }
    }

    fun downloadOrInstall() {
        scope.launch {
            // Timeouts are reported as failures, other cancellations propagate
            val result = try {
                Result.success(updateManager.appUpdateInfo.suspendAwait())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope stops this coroutine.
                // TimeoutCancellationException is a subtype of this class, so its clause must stay
                // above this one.
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            result
                .onSuccess { updateInfo ->
                    when (updateInfo.installStatus()) {
                        // The download has already finished, so only the install step is left.
                        InstallStatus.DOWNLOADED -> completeUpdate()
                        InstallStatus.INSTALLING -> logger.i("Application update is already installing...")
                        else -> launchUpdate(updateInfo!!)
                    }
                }
                .onFailure { exception ->
                    logger.w(exception, "Error when checking for application update")
                }
        }
    }

    private fun launchUpdateIfPresent() {
        // Stops work from the previous subscription, since onResume can run many times.
        job?.cancel()
        job = infoProvider.flow
            .mapNotNull { it }
            .observe(scope, { data ->
                logger.i("Application update info received. isManualUpdate: ${data.isManualUpdate}")
                // Updates marked as manual are never started automatically here.
                if (!data.isManualUpdate) {
                    launchUpdate(data.info)
                }
            })
    }

    private fun launchUpdate(updateInfo: AppUpdateInfo) {
        logger.i("Requesting application flexible update intent.")
        // Attaches the listener before the flow starts, whichever path called this method.
        updateManager.registerListener(updatedListener)
        // FLEXIBLE lets the download run while the app stays usable. The outcome comes back as an
        // activity result under the request code below.
        updateManager.startUpdateFlowForResult(
            updateInfo,
            activity,
            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
            // Request code of the update flow
            RequestCodes.REQ_IN_APP_UPDATE
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        updateManager.registerListener(updatedListener)
        launchUpdateIfPresent()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The listener stays attached only while the activity is resumed, unless launchUpdate
        // attaches it again.
        updateManager.unregisterListener(updatedListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears the reference so that the next resume starts a new subscription.
        job?.cancelChildren()
        job = null
    }
}
