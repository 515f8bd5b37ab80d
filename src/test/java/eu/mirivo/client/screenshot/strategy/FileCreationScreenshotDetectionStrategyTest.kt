package eu.mirivo.client.screenshot.strategy

import android.os.Environment
import eu.mirivo.client.screenshot.FileCreationEventsRepository
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileCreationScreenshotDetectionStrategyTest {

    @Test
    fun newScreenshotFileInPicturesIsDetected() = runBlocking {
        val directory = File(Environment.getExternalStorageDirectory(), "Pictures/Screenshots").apply { mkdirs() }
        val strategy = FileCreationScreenshotDetectionStrategy(FileCreationEventsRepository())

        val detected = async { withTimeout(10_000) { strategy.screenshotDetectedFlow().first() } }
        delay(500)
        File(directory, "Screenshot_20261218_114200.png").writeText("png")

        detected.await()
    }
}
