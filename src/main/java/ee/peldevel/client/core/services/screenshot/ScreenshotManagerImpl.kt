/*
 * Wraps an Rx-based screenshot manager for one activity and exposes it as suspend functions. Both
 * public capture methods go through makeScreenshotInternal. It awaits the capture, writes a PNG on
 * the io dispatcher when given a file, and returns the bitmap. The host activity must forward
 * onActivityResult so that the permission request made under REQUEST_CODE can complete.
 */
package ee.peldevel.client.core.services.screenshot

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting
import eu.mirivo.client.core.di.annotations.PerActivity
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.screenshotty.ScreenshotBitmap
import eu.mirivo.screenshotty.ScreenshotManagerBuilder
import eu.mirivo.screenshotty.rx.asRxScreenshotManager
import eu.mirivo.screenshotty.util.ScreenshotFileSaver
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

@PerActivity
class ScreenshotManagerImpl @Inject constructor(activity: Activity, private val dispatchersBundle: DispatchersBundle) :
    ScreenshotManager {

    private val actualScreenshotManager = ScreenshotManagerBuilder(activity)
        .withPermissionRequestCode(REQUEST_CODE)
        .build()
        .asRxScreenshotManager()

    @VisibleForTesting
    internal val screenshotFileSaver = ScreenshotFileSaver.create(Bitmap.CompressFormat.PNG, 100)

    override suspend fun makeScreenshot(): Bitmap {
        return makeScreenshotInternal(saveToFile = null)
    }

    override suspend fun makeScreenshotAndSaveToFile(file: File) {
        // Callers of this method never get the bitmap, so it is recycled once it has been saved.
        makeScreenshotInternal(saveToFile = file).recycle()
    }

    private suspend fun makeScreenshotInternal(saveToFile: File?): Bitmap {
        // Any result that is not a ScreenshotBitmap ends the call with IllegalStateException.
        val screenshotBitmap = (actualScreenshotManager.makeScreenshot().await() as? ScreenshotBitmap)
            ?: throw IllegalStateException("Returned screenshot type is not ScreenshotBitmap - please check if Screenshotty library was updated")

        if (saveToFile != null) {
            withContext(dispatchersBundle.io) {
                screenshotFileSaver.saveToFile(saveToFile, screenshotBitmap)
            }
        }

        return screenshotBitmap.bitmap
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are ignored, so unrelated activity results never reach
        // the wrapped manager.
        if (requestCode != REQUEST_CODE) return

        actualScreenshotManager.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val REQUEST_CODE = 128
    }
}
