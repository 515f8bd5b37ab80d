/*
 * Wraps an Android FileObserver in a callbackFlow so that each file created in a given directory
 * arrives as a File. A new observer is built for each collection; it starts watching when
 * collection begins and stops when the collector cancels.
 */
package eu.mirivo.client.screenshot

import android.os.Build
import android.os.FileObserver
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Provides a [Flow] that emits files detected in selected folder.
 *
 * The [fileCreationDetectorFlow] can be used to take note of whenever a file has been created in a specific folder.
 * It checks at creation, by looking for a [FileObserver.CREATE]. Modification, move or deletion of the directory
 * won't be included in the events.
 */
public class FileCreationEventsRepository @Inject constructor() {

    /**
     * Returns a [Flow] with detected file "creation" events in the directory.
     */
    public fun fileCreationDetectorFlow(inDirectory: File): Flow<File> {
        // The check runs once, when the flow is built, not on each collection; a missing path or a
        // plain file gives an empty flow.
        if (inDirectory.isDirectory) {
            return callbackFlow {
                // API 29 and later use the File constructor, while older versions only have the
                // String path one.
                val fileObserver =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        object : FileObserver(inDirectory, CREATE) {
                            override fun onEvent(event: Int, path: String?) {
                                trySendPathAsFile(this@callbackFlow, inDirectory, event, path)
                            }
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        object : FileObserver(inDirectory.absolutePath, CREATE) {
                            override fun onEvent(event: Int, path: String?) {
                                trySendPathAsFile(this@callbackFlow, inDirectory, event, path)
                            }
                        }
                    }

                fileObserver.startWatching()
                // Keeps the producer open until the collector cancels, then stops the observer so
                // it no longer sends callbacks.
                awaitClose { fileObserver.stopWatching() }
            }
        } else {
            return emptyFlow()
        }
    }

    /**
     * Resolves path against file, so a new a.png in /pics becomes /pics/a.png. A null path or any
     * event other than exactly CREATE sends nothing; trySend never suspends and its result is
     * ignored.
     */
    private fun trySendPathAsFile(
        scope: ProducerScope<File>,
        file: File,
        event: Int,
        path: String?
    ) {
        if (path != null) {
            when (event) {
                FileObserver.CREATE -> scope.trySend(File(file, path))
            }
        }
    }
}
