/*
 * Reports every permission as granted without consulting the system. isPermissionGranted always
 * returns true, and every shortcut ends either in it or in a constant true.
 */
package eu.mirivo.client.helper.permission

import javax.inject.Inject

/**
 * Permission helper for API levels older than 23. On these devices all permissions are granted during installation.
 */
class PermissionHelperCompat @Inject constructor() : PermissionHelper {

    override fun isPreciseLocationGranted(): Boolean {
        return isPermissionGranted(Permission.LOCATION_PRECISE)
    }

    override fun isApproximateLocationGranted(): Boolean {
        return isPermissionGranted(Permission.LOCATION_APPROXIMATE)
    }

    override fun isBackgroundLocationGranted(): Boolean {
        // Background location follows precise location, which is always true here.
        return isPreciseLocationGranted()
    }

    override fun isCameraGranted(): Boolean = isPermissionGranted(Permission.CAMERA)

    /**
     * Returns true directly rather than through isPermissionGranted; the result is the same.
     */
    override fun areVoipCallPermissionsGranted(): Boolean = true

    override fun isPermissionGranted(permission: Permission): Boolean {
        // before Android 6 permissions were granted during installation
        return true
    }
}
