/*
 * Reports synchronously whether the app may post notifications by checking the notification
 * runtime permission on API level 33 and above.
 */
package eu.mirivo.client.core.domain.interactor.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.helper.permission.Permission
import javax.inject.Inject

class IsNotificationPermissionAllowedUseCase @Inject constructor(
    private val context: Context,
) : SynchronousUseCase<Boolean> {
    override fun execute(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionCheck = context.checkSelfPermission(Permission.POST_NOTIFICATIONS.manifestName)
            permissionCheck == PackageManager.PERMISSION_GRANTED
        } else {
            // Below API 33 no runtime grant exists, so the result is always true.
            true
        }
    }
}
