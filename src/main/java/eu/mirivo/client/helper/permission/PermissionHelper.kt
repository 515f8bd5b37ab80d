/*
 * Defines read-only permission queries: a generic check by Permission, plus shortcuts for
 * location, camera and VoIP calls. The shown implementations route the shortcuts through
 * isPermissionGranted and differ in where grants come from and how background location is judged.
 */
package eu.mirivo.client.helper.permission

/**
 * Class to allow simple permission checking.
 */
interface PermissionHelper {

    /**
     * Returns true when the given permission counts as granted under the implementation's own
     * source of grants.
     */
    fun isPermissionGranted(permission: Permission): Boolean

    /**
     * Check if permission which grants access to precise (the most accurate) user location is granted.
     */
    fun isPreciseLocationGranted(): Boolean

    /**
     * Check if permission which grants access to approximate user location is granted.
     */
    fun isApproximateLocationGranted(): Boolean

    /**
     * Check if permission which grants access to user location is granted when app is not in foreground
     */
    fun isBackgroundLocationGranted(): Boolean

    /**
     * Check if camera permissions is granted
     */
    fun isCameraGranted(): Boolean

    /**
     * Check if all the permissions required for voip calling are granted.
     */
    fun areVoipCallPermissionsGranted(): Boolean
}
