package eu.mirivo.chat.client

/**
 * Uploads a file the user picked and answers the URL it can be read at.
 */
internal interface MultimediaUploader {
    suspend fun uploadImage(chatId: String, path: String): String
}
