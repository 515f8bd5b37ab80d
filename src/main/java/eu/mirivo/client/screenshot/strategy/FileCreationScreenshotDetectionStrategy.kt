/*
 * Turns file-creation events from the usual screenshot folders into a stream that emits Unit
 * whenever a new file's name contains "screenshot", in any letter case.
 */
package eu.mirivo.client.screenshot.strategy

import android.os.Environment
import eu.mirivo.client.screenshot.FileCreationEventsRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class FileCreationScreenshotDetectionStrategy @Inject constructor(
    private val fileCreationEventsRepository: FileCreationEventsRepository
) : ScreenshotDetectionStrategy {

    /**
     * Each directory gets its own repository flow, and merging them lets events from both folders
     * arrive interleaved on one stream; the file is dropped and only the signal is kept.
     */
    override fun screenshotDetectedFlow(): Flow<Unit> = possibleScreenshotDirectories
        .map { fileCreationEventsRepository.fileCreationDetectorFlow(it) }
        .merge()
        .filter { it.name.contains(SCREENSHOT_NAME, ignoreCase = true) }
        .map { }

    private companion object {
        private const val SCREENSHOT_NAME = "screenshot"
        private val expectedRootPaths = listOf("Pictures", "DCIM")
        private val expectedPaths = expectedRootPaths.map { File(it, "Screenshots") }
        /**
         * The external storage root is read each time the flow is built, so it is the current one.
         */
        private val possibleScreenshotDirectories: List<File>
            get() = expectedPaths.map { File(Environment.getExternalStorageDirectory(), it.path) }
    }
}
