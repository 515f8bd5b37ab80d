/*
 * Turns a Play Core update check into the app's UpdateInfo by copying the available version code
 * and the user option. The Play install status is collapsed into three coarser states.
 */
package eu.mirivo.client.updateapp.data.mapper

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.InstallStatus.DOWNLOADED
import com.google.android.play.core.install.model.InstallStatus.DOWNLOADING
import com.google.android.play.core.install.model.InstallStatus.INSTALLING
import com.google.android.play.core.install.model.InstallStatus.PENDING
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate.UpdateInfo
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate.UserOption
import javax.inject.Inject

class UpdateInfoMapper @Inject constructor() {

    /**
     * The installStatus comes as a separate argument rather than from updateInfo, so the caller
     * chooses which status to report.
     */
    fun map(
        updateInfo: AppUpdateInfo,
        @InstallStatus installStatus: Int,
        userOption: UserOption,
    ): UpdateInfo {
        return UpdateInfo(
            availableVersionCode = updateInfo.availableVersionCode(),
            status = when (installStatus) {
                DOWNLOADING -> InAppUpdateCheckerDelegate.InstallStatus.DOWNLOADING
                PENDING -> InAppUpdateCheckerDelegate.InstallStatus.DOWNLOADING
                DOWNLOADED -> InAppUpdateCheckerDelegate.InstallStatus.DOWNLOADED
                INSTALLING -> InAppUpdateCheckerDelegate.InstallStatus.DOWNLOADED
                else -> InAppUpdateCheckerDelegate.InstallStatus.DEFAULT
            },
            userOption = userOption
        )
    }

}
