/*
 * Implements InAppUpdateCheckerDelegate with no behaviour: every setter and command does nothing,
 * and the update info flow emits no values. It can stand in wherever in-app update checks should
 * not run.
 */
package eu.mirivo.client.updateapp.util

import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class StubInAppUpdateCheckerDelegate @Inject constructor() : InAppUpdateCheckerDelegate {

    override fun setCriticalUpdate(isCriticalUpdate: Boolean) {
        // No op
    }

    override fun setCurrentVersion(version: InAppUpdateCheckerDelegate.AppVersion) {
        // No op
    }

    override fun setSkipUpdate(availableVersionCode: Int) {
        // No op
    }

    override fun checkForUpdate(immediateUpdate: Boolean, isManualUpdate: Boolean) {
        // No op
    }

    override fun observeInAppUpdateInfoFlow(): Flow<InAppUpdateCheckerDelegate.UpdateInfo> {
        // An empty flow completes at once, so collectors finish without receiving any update info.
        return emptyFlow()
    }

    override fun downloadOrInstall() {
        // No op
    }
}
