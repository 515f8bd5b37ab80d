/*
 * Captures the current screen as a bitmap or straight into a file, and accepts forwarded activity
 * results.
 */
package ee.peldevel.client.core.services.screenshot

import android.content.Intent
import android.graphics.Bitmap
import java.io.File

interface ScreenshotManager {
    suspend fun makeScreenshot(): Bitmap
    suspend fun makeScreenshotAndSaveToFile(file: File)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
