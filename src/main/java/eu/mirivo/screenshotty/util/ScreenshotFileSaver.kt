/*
 * Writes a screenshot's bitmap to a file in the format and quality it was created with.
 */
package eu.mirivo.screenshotty.util

import android.graphics.Bitmap
import eu.mirivo.screenshotty.ScreenshotBitmap
import java.io.File

class ScreenshotFileSaver private constructor(
    private val format: Bitmap.CompressFormat,
    private val quality: Int,
) {

    fun saveToFile(file: File, screenshot: ScreenshotBitmap) {
        file.outputStream().use { output ->
            check(screenshot.bitmap.compress(format, quality, output)) { "Could not write the screenshot to $file" }
        }
    }

    companion object {
        fun create(format: Bitmap.CompressFormat, quality: Int): ScreenshotFileSaver = ScreenshotFileSaver(format, quality)
    }
}
