/*
 * Implements the in-app update delegate on top of Play's update checker, a lazily created
 * installer and two repositories. Checks and installs are passed straight through. The user's
 * choices are kept as one UserOption: the skipped version, the version seen before updating and
 * the critical flag. Each setter reads that option, copies it with one field changed and writes it
 * back. Observers get update info built from the latest stored Play data and the latest user
 * option together.
 */
package eu.mirivo.client.updateapp.util

import dagger.Lazy
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate
import eu.mirivo.client.extensions.safeLet
import eu.mirivo.client.updateapp.data.mapper.UpdateInfoMapper
import eu.mirivo.client.updateapp.data.repository.UpdateAppUserOptionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class GooglePlayInAppUpdateCheckerDelegate @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val inAppUpdates: InAppUpdatesChecker,
    private val inAppUpdateInfoRepository: InAppUpdateInfoRepository,
    private val updateAppUserOptionRepository: UpdateAppUserOptionRepository,
    private val updateInfoMapper: UpdateInfoMapper,
    private val inAppUpdatesInstaller: Lazy<InAppUpdatesInstaller>,
) : InAppUpdateCheckerDelegate {

    override fun checkForUpdate(immediateUpdate: Boolean, isManualUpdate: Boolean) =
        inAppUpdates.checkForAppUpdate(immediateUpdate, isManualUpdate)

    /**
     * The installer is wrapped in Lazy, so it is first created by the first download or install
     * request.
     */
    override fun downloadOrInstall() =
        inAppUpdatesInstaller.get().downloadOrInstall()

    override fun setSkipUpdate(availableVersionCode: Int) = saveUserOption(
        updateAppUserOptionRepository.userOption.copy(skippedVersion = availableVersionCode)
    )

    override fun setCurrentVersion(version: InAppUpdateCheckerDelegate.AppVersion) {
        val userOption = updateAppUserOptionRepository.userOption
        // Sends the version-changed analytics event only when the stored version differs from the
        // one passed in, for example on the first launch after an update. The option is saved in
        // both cases.
        if (userOption.beforeUpdateVersion != version) {
            analyticsManager.event(AnalyticsEvent.AppVersionChanged(version.versionName))
        }
        saveUserOption(userOption.copy(beforeUpdateVersion = version))
    }

    override fun setCriticalUpdate(isCriticalUpdate: Boolean) = saveUserOption(
        updateAppUserOptionRepository.userOption.copy(isCriticalUpdate = isCriticalUpdate)
    )

    override fun observeInAppUpdateInfoFlow(): Flow<InAppUpdateCheckerDelegate.UpdateInfo> =
        combine(
            this.inAppUpdateInfoRepository.flow,
            this.updateAppUserOptionRepository.observeUserOptionFlow(),
        ) { inAppUpdateInfo, updateUserOption ->
            safeLet(inAppUpdateInfo, updateUserOption) { data, userOption ->
                updateInfoMapper.map(data.info, data.status, userOption)
            }
        }.filterNotNull()

    private fun saveUserOption(userOption: InAppUpdateCheckerDelegate.UserOption) {
        updateAppUserOptionRepository.userOption = userOption
    }
}
