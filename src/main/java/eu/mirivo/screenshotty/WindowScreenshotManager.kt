/*
 * Captures the activity's window by drawing its decor view into a Bitmap on the main thread. This
 * capture needs no permission, so no activity result is ever awaited under permissionRequestCode
 * and onActivityResult has nothing to complete; content drawn outside the view tree (surface
 * views) is not in the picture.
 */
package eu.mirivo.screenshotty

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper

internal class WindowScreenshotManager(
    private val activity: Activity,
    private val permissionRequestCode: Int,
) : ScreenshotManager {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun makeScreenshot(onSuccess: (Screenshot) -> Unit, onError: (Throwable) -> Unit) {
        val capture = Runnable {
            try {
                onSuccess(ScreenshotBitmap(drawWindow()))
            } catch (e: Exception) {
                onError(e)
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) capture.run() else mainHandler.post(capture)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    private fun drawWindow(): Bitmap {
        val decorView = activity.window.decorView
        check(decorView.width > 0 && decorView.height > 0) { "The window of $activity has not been laid out yet" }
        val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        decorView.draw(Canvas(bitmap))
        return bitmap
    }
}
