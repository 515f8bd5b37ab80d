package eu.mirivo.chat.network.engine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Uploads a media file for a chat to the upload URL and answers the URL the file can be read at
 * (the response body).
 */
internal class ChatApiService(
    private val httpClient: OkHttpClient,
    private val uploadUrl: String,
) {

    suspend fun upload(chatId: String, fileName: String, mimeType: String, content: ByteArray): String =
        withContext(Dispatchers.IO) {
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("chat_id", chatId)
                .addFormDataPart("file", fileName, content.toRequestBody(mimeType.toMediaType()))
                .build()
            httpClient.newCall(Request.Builder().url(uploadUrl).post(body).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Upload failed with HTTP ${response.code}")
                response.body!!.string()
            }
        }
}
