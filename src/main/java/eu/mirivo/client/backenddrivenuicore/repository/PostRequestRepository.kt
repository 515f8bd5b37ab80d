/*
 * Posts a JSON body to a caller-chosen server and path, then parses the raw response text into the
 * caller's type with Gson.
 */
package eu.mirivo.client.backenddrivenuicore.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import eu.mirivo.client.backenddrivenuicore.network.PostRequestApi
import eu.mirivo.client.network.config.BoltApiCreator
import java.io.IOException
import javax.inject.Inject
import retrofit2.Retrofit

class PostRequestRepository @Inject constructor(
    val retrofit: Retrofit.Builder,
    val gson: Gson,
) {
    @Throws(IOException::class)
    suspend inline fun <reified T> sendPostRequest(serverUrl: String, path: String, body: JsonObject): T {
        val responseBody = BoltApiCreator(serverUrl, retrofit)
            .createApiForService(PostRequestApi::class.java)
            .sendPostRequest(path, body)
        return gson.fromJson(responseBody.string(), T::class.java)
    }
}
