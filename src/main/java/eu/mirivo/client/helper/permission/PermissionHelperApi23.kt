/*
 * Answers every permission query by asking the Context's checkSelfPermission about the
 * permission's manifest string, so each call reflects the current grant state and nothing is
 * cached. All shortcuts delegate to isPermissionGranted, and the class stays open so that
 * PermissionHelperApi29 can replace only the background-location rule.
 */
package eu.mirivo.client.helper.permission

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject

/**
 * Permission helper that checks permissions at runtime through the context.
 */
@Suppress("SpellCheckingInspection")
open class PermissionHelperApi23 @Inject constructor(private val context: Context) : PermissionHelper {

    override fun isPermissionGranted(permission: Permission): Boolean {
        return context.checkSelfPermission(permission.manifestName) == PackageManager.PERMISSION_GRANTED
    }

    override fun isPreciseLocationGranted(): Boolean {
        return isPermissionGranted(Permission.LOCATION_PRECISE)
    }

    override fun isApproximateLocationGranted(): Boolean {
        return isPermissionGranted(Permission.LOCATION_APPROXIMATE)
    }

    override fun isBackgroundLocationGranted(): Boolean {
        // background location falls back to the precise location permission
        return isPreciseLocationGranted()
    }

    override fun isCameraGranted(): Boolean {
        return isPermissionGranted(Permission.CAMERA)
    }

    override fun areVoipCallPermissionsGranted(): Boolean {
        // VoIP calls need both audio settings and the microphone, so either one denied returns
        // false. The second check is skipped when the first one fails.
        return isPermissionGranted(Permission.MODIFY_AUDIO_SETTING)
            && isPermissionGranted(Permission.RECORD_AUDIO)
    }
}
