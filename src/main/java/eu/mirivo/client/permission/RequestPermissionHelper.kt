/*
 * Declares the contract for checking and requesting permissions. Each deprecated request that
 * returns an RxJava Single has a suspending await twin. The twin's default implementation just
 * awaits that Single, so an implementation need only supply the Single versions and the await
 * forms follow. Requests come in three shapes: all permissions, at least one, or a single one.
 * Each shape takes either a MissingPermissionAction or a PermissionsHandler for the denied case.
 * The two checkOrRequest methods are suspending only and have no default, so every implementation
 * must write them.
 */
package eu.mirivo.client.permission

import eu.mirivo.client.helper.permission.Permission
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

interface RequestPermissionHelper {

    fun isGranted(permission: Permission): Boolean

    /**
     * Separate from isGranted; nothing here forces the two to be opposites, so each implementation
     * decides how they relate.
     */
    fun isDenied(permission: Permission): Boolean

    /**
     * Request all permissions in a single step.
     *
     * @returns The result is the [RequestPermissionResult] object
     */
    @Deprecated(
        replaceWith = ReplaceWith("awaitRequestAllPermissions(permissions, missingPermissionAction)"),
        message = "Use awaitRequestAllPermissions instead",
    )
    fun requestAllPermissions(
        permissions: List<Permission>,
        missingPermissionAction: MissingPermissionAction,
    ): Single<RequestPermissionResult>

    /**
     * Not deprecated, yet its default still runs the deprecated requestAllPermissions. Dropping
     * that method therefore means overriding this one first.
     */
    suspend fun awaitRequestAllPermissions(
        permissions: List<Permission>,
        missingPermissionAction: MissingPermissionAction,
    ): RequestPermissionResult {
        // await from kotlinx-coroutines-rx2 subscribes, suspends until the Single emits, and
        // returns the value or rethrows its error. Cancelling the coroutine disposes the
        // subscription.
        return requestAllPermissions(permissions, missingPermissionAction).await()
    }

    /**
     * Request all permissions in a single step.
     *
     * @param permissions list of permissions that should be requested
     * @param permissionHandler [PermissionsHandler] used while requesting the permissions
     */
    @Deprecated(
        replaceWith = ReplaceWith("awaitRequestAllPermissions(permissions, permissionHandler)"),
        message = "Use awaitRequestAllPermissions instead",
    )
    fun requestAllPermissions(
        permissions: List<Permission>,
        permissionHandler: PermissionsHandler,
    ): Single<RequestPermissionResult>

    suspend fun awaitRequestAllPermissions(
        permissions: List<Permission>,
        permissionHandler: PermissionsHandler,
    ): RequestPermissionResult {
        // Same bridge as the MissingPermissionAction overload, so changing the deprecated Single
        // method changes this result too.
        return requestAllPermissions(permissions, permissionHandler).await()
    }

    /**
     * Request at least one permission in a single step.
     *
     * @returns The result is the [RequestPermissionResult] object
     */
    @Deprecated(
        replaceWith = ReplaceWith("awaitRequestAtLeastOnePermission(permissions, missingPermissionAction)"),
        message = "Use awaitRequestAtLeastOnePermission instead",
    )
    fun requestAtLeastOnePermission(
        permissions: List<Permission>,
        missingPermissionAction: MissingPermissionAction,
    ): Single<RequestPermissionResult>

    /**
     * The default again leans on the deprecated method. Both forms give the same result unless an
     * implementation overrides this one.
     */
    suspend fun awaitRequestAtLeastOnePermission(
        permissions: List<Permission>,
        missingPermissionAction: MissingPermissionAction,
    ): RequestPermissionResult {
        // An error from the Single surfaces here as a thrown exception, not as a
        // RequestPermissionResult with granted set to false.
        return requestAtLeastOnePermission(permissions, missingPermissionAction).await()
    }

    /**
     * Request at least one permission in a single step.
     *
     * @param permissions list of permissions that should be requested
     * @param permissionHandler [PermissionsHandler] used while requesting the permissions
     */
    @Deprecated(
        replaceWith = ReplaceWith("awaitRequestAtLeastOnePermission(permissions, permissionHandler)"),
        message = "Use awaitRequestAtLeastOnePermission instead",
    )
    fun requestAtLeastOnePermission(
        permissions: List<Permission>,
        permissionHandler: PermissionsHandler,
    ): Single<RequestPermissionResult>

    suspend fun awaitRequestAtLeastOnePermission(
        permissions: List<Permission>,
        permissionHandler: PermissionsHandler,
    ): RequestPermissionResult {
        // Overload resolution picks the PermissionsHandler variant, so the handler, not a fixed
        // action, decides on opening settings.
        return requestAtLeastOnePermission(permissions, permissionHandler).await()
    }

    /**
     * Request a single permission.
     *
     * @param permission   permission to check and request
     * @param missingPermissionAction [MissingPermissionAction] to apply if permission was denied by the user
     */
    @Deprecated(
        replaceWith = ReplaceWith("awaitRequestPermission(permission, missingPermissionAction)"),
        message = "Use awaitRequestPermission instead",
    )
    fun requestPermission(
        permission: Permission,
        missingPermissionAction: MissingPermissionAction,
    ): Single<RequestPermissionResult>

    /**
     * Single-permission form of the same pattern: awaiting the deprecated requestPermission with
     * the same arguments.
     */
    suspend fun awaitRequestPermission(
        permission: Permission,
        missingPermissionAction: MissingPermissionAction,
    ): RequestPermissionResult {
        // Suspends until the Single completes, so calling it from the main thread does not block
        // that thread while the dialog is shown.
        return requestPermission(permission, missingPermissionAction).await()
    }

    /**
     * Request a single permission.
     *
     * @param permission   permission to check and request
     * @param permissionHandler [PermissionsHandler] used while requesting the permission
     */
    @Deprecated(
        replaceWith = ReplaceWith("awaitRequestPermission(permission, permissionHandler)"),
        message = "Use awaitRequestPermission instead",
    )
    fun requestPermission(
        permission: Permission,
        permissionHandler: PermissionsHandler,
    ): Single<RequestPermissionResult>

    suspend fun awaitRequestPermission(
        permission: Permission,
        permissionHandler: PermissionsHandler,
    ): RequestPermissionResult {
        // Handler-based twin of the call above; an override of either Single method is picked up
        // here without further changes.
        return requestPermission(permission, permissionHandler).await()
    }

    /**
     * Check permission. If not granted, then request the permission.
     *
     * @param permission   permission to check and request
     * @param missingPermissionAction [MissingPermissionAction] to apply if permission was denied by the user
     * @return true if the permission is granted
     */
    suspend fun checkOrRequestPermission(
        permission: Permission,
        missingPermissionAction: MissingPermissionAction,
    ): Boolean

    /**
     * Check permissions. If not granted, then request the permissions.
     *
     * @param permissions   permissions to check and request
     * @param missingPermissionAction [MissingPermissionAction] to apply if permission was denied by the user
     */
    suspend fun checkOrRequestPermissions(
        permissions: List<Permission>,
        missingPermissionAction: MissingPermissionAction,
    ): Boolean

}
