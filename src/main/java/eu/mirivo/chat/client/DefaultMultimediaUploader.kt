package eu.mirivo.chat.client

import co.touchlab.kermit.Logger
import eu.mirivo.chat.data.message.MessageSender
import eu.mirivo.chat.media.DefaultFileReader
import eu.mirivo.chat.media.DefaultImageCompressor
import eu.mirivo.chat.media.ImageAdjuster
import eu.mirivo.chat.network.engine.ChatApiService

/**
 * Reads an image file, turns it upright and scales it down, compresses it to JPEG and uploads it,
 * named after the sender and the time.
 */
internal class DefaultMultimediaUploader(
    private val sender: MessageSender,
    private val fileReader: DefaultFileReader,
    private val imageAdjuster: ImageAdjuster,
    private val imageCompressor: DefaultImageCompressor,
    private val apiService: ChatApiService,
    private val logger: Logger,
) : MultimediaUploader {

    override suspend fun uploadImage(chatId: String, path: String): String {
        val adjusted = imageAdjuster.adjust(fileReader.read(path), path)
        val content = imageCompressor.compress(adjusted)
        logger.d { "Uploading ${content.size} bytes to chat $chatId" }
        return apiService.upload(chatId, "${sender.id}-${System.currentTimeMillis()}.jpg", "image/jpeg", content)
    }
}
