package eu.mirivo.chat.media

import co.touchlab.kermit.Logger
import okio.FileSystem
import okio.Path.Companion.toPath

/**
 * Reads a whole file from the file system.
 */
internal class DefaultFileReader(
    private val fileSystem: FileSystem,
    private val logger: Logger,
) {

    fun read(path: String): ByteArray = fileSystem.read(path.toPath()) { readByteArray() }
        .also { logger.d { "Read ${it.size} bytes from $path" } }
}
