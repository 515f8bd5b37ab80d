/*
 * Asks the user for the notification permission and suspends until the helper returns the grant
 * result, yielding whether notifications are allowed.
 */
package eu.mirivo.client.core.domain.interactor.permission

import android.content.Context
import android.os.Build
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.helper.permission.Permission
import eu.mirivo.client.permission.MissingPermissionAction
import eu.mirivo.client.permission.RequestPermissionHelper
import javax.inject.Inject

class RequestNotificationPermissionUseCase @Inject constructor(
    private val requestPermissionHelper: RequestPermissionHelper,
    private val context: Context,
) : SuspendingUseCase<Boolean> {
    override suspend fun execute(): Boolean {
        // Prompts only when both the target SDK and the device are at API 33 or newer; otherwise
        // true is returned without asking.
        return if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionHelper.awaitRequestPermission(Permission.POST_NOTIFICATIONS, MissingPermissionAction.Ignore).granted
        } else {
            true
        }
    }
}
