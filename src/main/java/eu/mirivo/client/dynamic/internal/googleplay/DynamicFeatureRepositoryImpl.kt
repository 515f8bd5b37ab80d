/*
 * Google Play implementation of DynamicFeatureRepository over SplitInstallManager. A kit counts as
 * installed when Play lists its module among the installed ones (modules fused into the base APK
 * included); a language names no split module, so it is part of the base app. install follows the
 * Play session it starts and reports each of its states as an InstallationStatus; at most
 * maxConcurrency installs run at once, later ones wait for a free slot.
 */
package eu.mirivo.client.dynamic.internal.googleplay

import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import eu.mirivo.client.dynamic.DynamicFeature
import eu.mirivo.client.dynamic.DynamicFeatureRepository
import eu.mirivo.client.dynamic.DynamicKit
import eu.mirivo.client.dynamic.domain.InstallationStatus
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal class DynamicFeatureRepositoryImpl(
    private val splitInstallManager: SplitInstallManager,
    maxConcurrency: Int,
) : DynamicFeatureRepository {

    private val logger: Logger = Loggers.Services.dynamicFeature
    private val errorMapper = FeatureInstallErrorMapper()
    private val installSlots = Semaphore(maxConcurrency)

    /** The Play session of each feature whose install is running, for cancelInstallation. */
    private val sessionIds = ConcurrentHashMap<DynamicFeature, Int>()

    override fun isKitInstalled(kit: DynamicKit): Boolean =
        splitInstallManager.installedModules.contains(kit.moduleName)

    override fun isInstalled(feature: DynamicFeature): Boolean =
        moduleName(feature)?.let { splitInstallManager.installedModules.contains(it) } ?: true

    override fun install(feature: DynamicFeature): Flow<InstallationStatus> {
        val module = moduleName(feature)
        if (module == null || isInstalled(feature)) return flowOf(InstallationStatus.Complete)
        return flow { installSlots.withPermit { emitAll(installSession(feature, module)) } }
    }

    private fun installSession(feature: DynamicFeature, module: String): Flow<InstallationStatus> = callbackFlow {
        var sessionId: Int? = null
        val listener = SplitInstallStateUpdatedListener { state ->
            // Updates of other sessions (or of this one before its id is known) name other modules.
            val isOurs = sessionId?.let { it == state.sessionId() } ?: state.moduleNames().contains(module)
            if (!isOurs) return@SplitInstallStateUpdatedListener
            val status = toInstallationStatus(state) ?: return@SplitInstallStateUpdatedListener
            trySend(status)
            if (!status.isInProgress) close()
        }
        splitInstallManager.registerListener(listener)
        trySend(InstallationStatus.Requested)
        splitInstallManager.startInstall(SplitInstallRequest.newBuilder().addModule(module).build())
            .addOnSuccessListener { id ->
                if (id == 0) {
                    // Play starts no session for modules that are already installed.
                    trySend(InstallationStatus.Complete)
                    close()
                } else {
                    sessionId = id
                    sessionIds[feature] = id
                }
            }
            .addOnFailureListener { error ->
                logger.e(error)
                val errorCode = (error as? SplitInstallException)?.errorCode
                    ?: GoogleFeatureLoadingError.GooglePlayErrorType.UNKNOWN.splitInstallErrorCode
                trySend(InstallationStatus.Failed(errorMapper.getError(errorCode, error)))
                close()
            }
        awaitClose {
            splitInstallManager.unregisterListener(listener)
            sessionIds.remove(feature)
        }
    }

    private fun toInstallationStatus(state: SplitInstallSessionState): InstallationStatus? =
        when (state.status()) {
            SplitInstallSessionStatus.PENDING -> InstallationStatus.Requested
            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> InstallationStatus.ConfirmationRequired(state)
            SplitInstallSessionStatus.DOWNLOADING -> InstallationStatus.Downloading(
                if (state.totalBytesToDownload() > 0) {
                    state.bytesDownloaded().toFloat() / state.totalBytesToDownload()
                } else {
                    0f
                }
            )
            SplitInstallSessionStatus.DOWNLOADED, SplitInstallSessionStatus.INSTALLING -> InstallationStatus.Installing
            SplitInstallSessionStatus.INSTALLED -> InstallationStatus.Complete
            SplitInstallSessionStatus.FAILED -> InstallationStatus.Failed(errorMapper.getError(state.errorCode(), null))
            SplitInstallSessionStatus.CANCELED -> InstallationStatus.Cancelled
            else -> null
        }

    override fun installInBackground(kit: DynamicKit) {
        splitInstallManager.deferredInstall(listOf(kit.moduleName))
    }

    override fun uninstallInBackground(kit: DynamicKit) {
        splitInstallManager.deferredUninstall(listOf(kit.moduleName))
    }

    override fun cancelInstallation(feature: DynamicFeature) {
        sessionIds[feature]?.let { splitInstallManager.cancelInstall(it) }
    }

    /** The split module a feature is delivered in, or null when it is part of the base app. */
    private fun moduleName(feature: DynamicFeature): String? = when (feature) {
        is DynamicFeature.Kit -> feature.kit.moduleName
        is DynamicFeature.Language -> null
    }
}
