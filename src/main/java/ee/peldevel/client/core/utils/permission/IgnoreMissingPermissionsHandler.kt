/*
 * Permission handler that never asks to open settings: both the Rx and the suspend variant return
 * false at once and ignore the permission list.
 */
package ee.peldevel.client.core.utils.permission

import eu.mirivo.client.helper.permission.Permission
import eu.mirivo.client.permission.PermissionsHandler
import io.reactivex.Single

class IgnoreMissingPermissionsHandler : PermissionsHandler {

    @Deprecated("Use awaitShouldOpenSettings instead", ReplaceWith("awaitShouldOpenSettings(permissions)"))
    override fun shouldOpenSettings(permissions: List<Permission>): Single<Boolean> = Single.just(false)

    override suspend fun awaitShouldOpenSettings(permissions: List<Permission>): Boolean = false
}
