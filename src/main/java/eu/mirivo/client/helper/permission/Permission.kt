/*
 * Maps each permission the app checks to its Android manifest permission string, which
 * PermissionHelperApi23 passes to checkSelfPermission.
 */
package eu.mirivo.client.helper.permission

import android.Manifest

enum class Permission(val manifestName: String) {

    LOCATION_PRECISE(Manifest.permission.ACCESS_FINE_LOCATION),
    LOCATION_APPROXIMATE(Manifest.permission.ACCESS_COARSE_LOCATION),
    /**
     * Only PermissionHelperApi29 checks this entry directly; PermissionHelperApi23 and
     * PermissionHelperCompat answer background location through LOCATION_PRECISE.
     */
    LOCATION_BACKGROUND(Manifest.permission.ACCESS_BACKGROUND_LOCATION),

    CAMERA(Manifest.permission.CAMERA),

    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),

    MODIFY_AUDIO_SETTING(Manifest.permission.MODIFY_AUDIO_SETTINGS),

    READ_CALENDAR(Manifest.permission.READ_CALENDAR),
    WRITE_CALENDAR(Manifest.permission.WRITE_CALENDAR),
    BLUETOOTH_SCAN(Manifest.permission.BLUETOOTH_SCAN),
    BLUETOOTH_ADVERTISE(Manifest.permission.BLUETOOTH_ADVERTISE),
    BLUETOOTH_CONNECT(Manifest.permission.BLUETOOTH_CONNECT),
    POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS)
}
