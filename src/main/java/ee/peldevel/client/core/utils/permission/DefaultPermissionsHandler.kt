/*
 * Permission handler that, when asked whether to open settings, shows a toast from the given
 * string resource and always answers true, in both the Rx and the suspend variant.
 */
package ee.peldevel.client.core.utils.permission

import android.content.Context
import androidx.annotation.StringRes
import eu.mirivo.client.extensions.toast
import eu.mirivo.client.helper.permission.Permission
import eu.mirivo.client.permission.PermissionsHandler
import io.reactivex.Single

class DefaultPermissionsHandler(
    private val context: Context,
    @StringRes private val settingsOpenedToastRes: Int
) : PermissionsHandler {

    @Deprecated("Use awaitShouldOpenSettings instead", ReplaceWith("awaitShouldOpenSettings(permissions)"))
    override fun shouldOpenSettings(permissions: List<Permission>): Single<Boolean> = Single.fromCallable {
        context.toast(settingsOpenedToastRes)
        true
    }

    override suspend fun awaitShouldOpenSettings(permissions: List<Permission>): Boolean {
        context.toast(settingsOpenedToastRes)
        return true
    }
}
