/*
 * Checks Google Play for an app update and routes the answer. An update that must or can only be
 * immediate starts the Play update flow from the activity. A flexible update is published through
 * InAppUpdateInfoRepository for other code to act on. No update is reported to
 * UpdateAppUserOptionRepository, and an unknown status opens the store page unless the check was
 * manual. The checker observes the activity lifecycle from construction, runs each check in a
 * lifecycle-bound scope and cancels pending work when a new check starts or the activity is
 * destroyed.
 */
package eu.mirivo.client.updateapp.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import eu.mirivo.client.core.di.annotations.PerActivity
import eu.mirivo.client.core.market.domain.OpenAppMarketDelegate
import eu.mirivo.client.extensions.suspendAwait
import eu.mirivo.client.updateapp.data.repository.UpdateAppUserOptionRepository
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.LifecycleBoundScope
import eu.mirivo.logger.Logger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * A helper class (scoped to current activity) that routes application update requests.
 */
@PerActivity
class InAppUpdatesChecker @Inject constructor(
    private val activity: AppCompatActivity,
    private val updateManager: AppUpdateManager,
    private val infoProvider: InAppUpdateInfoRepository,
    private val openAppMarketDelegate: OpenAppMarketDelegate,
    private val updateAppUserOptionRepository: UpdateAppUserOptionRepository,
) : DefaultLifecycleObserver {
    private val logger: Logger = Loggers.Core.updateApp

    private val scope: CoroutineScope = LifecycleBoundScope(activity.lifecycle, "InAppUpdatesChecker", logger)
    /**
     * Holds the most recently launched check. It is written only by checkForAppUpdate and cleared
     * in onDestroy.
     */
    private var job: Job? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    fun checkForAppUpdate(
        forceImmediateUpdate: Boolean,
        isManualUpdate: Boolean,
    ) {
        // Cancels the previous check before the reference is replaced by the
        // new job.
        job?.cancel()

        logger.i("Start application update check")
        job = scope.launch {
            // Timeouts are reported as failures, other cancellations are propagated
            val result = try {
                Result.success(updateManager.appUpdateInfo.suspendAwait())
            } catch (e: TimeoutCancellationException) {
                // This catch must come before the CancellationException one.
                // TimeoutCancellationException is a subclass, so in the other order a timeout
                // would be rethrown instead of logged as a failure.
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrowing lets the coroutine end as cancelled, so a superseded or destroyed
                // check neither logs an error nor routes a result.
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            result
                .onSuccess { onUpdateInfoReceived(it, forceImmediateUpdate, isManualUpdate) }
                .onFailure { logger.e(it, "Error when checking for application update") }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancels the pending check's child coroutines and drops the reference when the activity
        // goes away.
        job?.cancelChildren()
        job = null
    }

    private fun onUpdateInfoReceived(
        updateInfo: AppUpdateInfo,
        forceImmediateUpdate: Boolean,
        isManualUpdate: Boolean,
    ) {
        when (updateInfo.updateAvailability()) {
            // An update already in progress is treated like an available one, so it goes through
            // the same immediate or flexible routing.
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS,
            UpdateAvailability.UPDATE_AVAILABLE,
            -> {
                onUpdateAvailable(updateInfo, forceImmediateUpdate, isManualUpdate)
            }

            UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                logger.i("Application update is not available.")
                updateAppUserOptionRepository.onUpdateIsNotAvailable()
            }

            // Only an automatic check falls back to the market listing. A manual check just logs
            // the status.
            UpdateAvailability.UNKNOWN -> {
                logger.i("Update availability status: ${updateInfo.updateAvailability()}.")
                if (!isManualUpdate) {
                    openAppMarketDelegate.openBoltInMarket()
                }
            }
        }
    }

    private fun onUpdateAvailable(
        updateInfo: AppUpdateInfo,
        forceImmediateUpdate: Boolean,
        isManualUpdate: Boolean,
    ) {
        // For example, forceImmediateUpdate false with FLEXIBLE allowed goes to the repository.
        // The same call with FLEXIBLE disallowed, or any call with forceImmediateUpdate true,
        // starts the IMMEDIATE flow instead.
        if (forceImmediateUpdate || !updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            logger.i("Requesting application immediate update intent.")
            updateManager.startUpdateFlowForResult(
                updateInfo,
                activity,
                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                UPDATE_RESULT_STARTER,
            )
        } else {
            logger.i(
                "Application update is available. Version code: ${updateInfo.availableVersionCode()}, isManualUpdate = $isManualUpdate",
            )
            // Stores the install status read at this moment together with the info, so observers
            // see the status as it was when the check completed.
            infoProvider.setValue(
                InAppUpdateInfoRepository.Data(
                    info = updateInfo,
                    status = updateInfo.installStatus(),
                    isManualUpdate = isManualUpdate,
                ),
            )
        }
    }

    private companion object {
        /**
         * Request code passed to startUpdateFlowForResult; the activity's result for the update
         * flow comes back with this code.
         */
        const val UPDATE_RESULT_STARTER: Int = 127
    }
}
