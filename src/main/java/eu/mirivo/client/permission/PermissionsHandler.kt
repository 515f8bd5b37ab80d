/*
 * Callback contract a permission request consults to decide on opening settings, plus an optional
 * notice once a request is sent.
 */
package eu.mirivo.client.permission

import eu.mirivo.client.helper.permission.Permission
import io.reactivex.Single

interface PermissionsHandler {

    @Deprecated(
        replaceWith = ReplaceWith("awaitShouldOpenSettings(permissions)"),
        message = "Use awaitShouldOpenSettings instead",
    )
    fun shouldOpenSettings(permissions: List<Permission>): Single<Boolean>

    /**
     * Defaults to doing nothing, so implementers override it only when they need it.
     */
    fun onPermissionRequestSent(permissions: List<Permission>) = Unit

    suspend fun awaitShouldOpenSettings(permissions: List<Permission>): Boolean

}
