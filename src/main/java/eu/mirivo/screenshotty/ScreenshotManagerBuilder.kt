/*
 * Builds the ScreenshotManager of an activity. The permission request code is the one under which
 * a permission-based capture starts its request, so the host can route the result back through
 * ScreenshotManager.onActivityResult.
 */
package eu.mirivo.screenshotty

import android.app.Activity

class ScreenshotManagerBuilder(private val activity: Activity) {

    private var permissionRequestCode = DEFAULT_PERMISSION_REQUEST_CODE

    fun withPermissionRequestCode(requestCode: Int): ScreenshotManagerBuilder = apply {
        permissionRequestCode = requestCode
    }

    fun build(): ScreenshotManager = WindowScreenshotManager(activity, permissionRequestCode)

    private companion object {
        const val DEFAULT_PERMISSION_REQUEST_CODE = 888
    }
}
