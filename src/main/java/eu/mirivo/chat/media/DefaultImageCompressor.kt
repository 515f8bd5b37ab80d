package eu.mirivo.chat.media

import android.graphics.Bitmap
import co.touchlab.kermit.Logger

/**
 * Compresses an image to JPEG, lowering the quality step by step until it fits MAX_BYTES or the
 * lowest quality is reached.
 */
internal class DefaultImageCompressor(
    private val platformImageCompressor: PlatformImageCompressor,
    private val logger: Logger,
) {

    fun compress(bitmap: Bitmap): ByteArray {
        var quality = START_QUALITY
        var content = platformImageCompressor.compress(bitmap, quality)
        while (content.size > MAX_BYTES && quality > MIN_QUALITY) {
            quality -= QUALITY_STEP
            content = platformImageCompressor.compress(bitmap, quality)
        }
        logger.d { "Compressed to ${content.size} bytes at quality $quality" }
        return content
    }

    private companion object {
        const val START_QUALITY = 90
        const val MIN_QUALITY = 30
        const val QUALITY_STEP = 10
        const val MAX_BYTES = 1_000_000
    }
}
