/*
 * Satisfies InAppUpdateCheckerDelegate for the verification SDK without doing any update work.
 * Observers get an empty flow that completes at once and never emits UpdateInfo. Every trigger and
 * setter returns immediately, so callers may invoke them in any order without side effects.
 */
package eu.mirivo.verification.sdk.ribdependencies

import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class VerificationInAppUpdateCheckerImpl @Inject constructor(): InAppUpdateCheckerDelegate {
    override fun observeInAppUpdateInfoFlow(): Flow<InAppUpdateCheckerDelegate.UpdateInfo> {
        return emptyFlow()
    }

    override fun checkForUpdate(immediateUpdate: Boolean, isManualUpdate: Boolean) {
        // DO NOTHING
        // in-app updates are not supported in the verification SDK
    }

    override fun downloadOrInstall() {
        // DO NOTHING
        // in-app updates are not supported in the verification SDK
    }

    override fun setCriticalUpdate(isCriticalUpdate: Boolean) {
        // DO NOTHING
    }

    override fun setCurrentVersion(version: InAppUpdateCheckerDelegate.AppVersion) {
        // DO NOTHING
    }

    override fun setSkipUpdate(availableVersionCode: Int) {
        // DO NOTHING
    }
}
