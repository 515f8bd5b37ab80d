/*
 * Checks that a screenshot taken through the Rx wrapper of ScreenshotManager and written by
 * ScreenshotFileSaver as a PNG decodes back to an image the size of the activity's decor view.
 */
package eu.mirivo.screenshotty

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import eu.mirivo.screenshotty.rx.asRxScreenshotManager
import eu.mirivo.screenshotty.util.ScreenshotFileSaver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenshotManagerTest {

    @Test
    fun screenshotOfTheWindowIsSavedAsPng() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val decorView = activity.window.decorView

        // The cast expects makeScreenshot to yield the bitmap variant and throws
        // ClassCastException for any other.
        val screenshot = ScreenshotManagerBuilder(activity).withPermissionRequestCode(128).build()
            .asRxScreenshotManager().makeScreenshot().blockingGet() as ScreenshotBitmap
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "screenshot.png")
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        ScreenshotFileSaver.create(Bitmap.CompressFormat.PNG, 100).saveToFile(file, screenshot)

        val saved = BitmapFactory.decodeFile(file.path)
        // Comparing width and height as one pair reports both in a single failure message.
        assertEquals(decorView.width to decorView.height, saved.width to saved.height)
    }
}
