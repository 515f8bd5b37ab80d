/*
 * Checks that writing a screenshot-named file into the strategy's Pictures/Screenshots directory
 * makes screenshotDetectedFlow emit. The test reads the strategy's static directory list by
 * reflection, creates the directory and starts collecting the first emission under a 10 s timeout.
 * After a 500 ms pause it writes the file.
 */
package eu.mirivo.client.screenshot.strategy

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
        // The strategy reads the storage root once per process (an earlier test may have read it): watch what it holds.
        @Suppress("UNCHECKED_CAST")
        val directories = FileCreationScreenshotDetectionStrategy::class.java.getDeclaredField("possibleScreenshotDirectories")
            .apply { isAccessible = true }.get(null) as List<File>
        // first() throws if no watched path ends in Pictures/Screenshots; mkdirs makes sure the
        // directory exists before the file is written.
        val directory = directories.first { it.path.endsWith("Pictures/Screenshots") }.apply { mkdirs() }
        val strategy = FileCreationScreenshotDetectionStrategy(FileCreationEventsRepository())

        // withTimeout fails the collection if nothing is detected within 10 s.
        val detected = async { withTimeout(10_000) { strategy.screenshotDetectedFlow().first() } }
        // Lets the async collector start watching before the file appears.
        delay(500)
        // Only the file's creation and name matter; the contents are arbitrary.
        File(directory, "Screenshot_20261218_114200.png").writeText("png")

        // await rethrows the timeout, which fails the test.
        detected.await()
    }
}
