/*
 * Captures the screen of one activity and reports the screenshot or the error to the callbacks.
 * The host activity forwards its activity results, which a capture that asked the user's
 * permission waits for.
 */
package eu.mirivo.screenshotty

import android.content.Intent

interface ScreenshotManager {

    fun makeScreenshot(onSuccess: (Screenshot) -> Unit, onError: (Throwable) -> Unit)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
