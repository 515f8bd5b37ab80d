/*
 * Keeps every PermissionHelperApi23 check, but answers background location from its own permission
 * instead of falling back to precise location.
 */
package eu.mirivo.client.helper.permission

import android.content.Context
import javax.inject.Inject

class PermissionHelperApi29 @Inject constructor(context: Context) : PermissionHelperApi23(context) {
    override fun isBackgroundLocationGranted(): Boolean {
        return isPermissionGranted(Permission.LOCATION_BACKGROUND)
    }
}
