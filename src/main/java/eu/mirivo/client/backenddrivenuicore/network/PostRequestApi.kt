/*
 * Retrofit API that POSTs a JSON body to an absolute or relative URL given per call and returns
 * the raw response body.
 */
package eu.mirivo.client.backenddrivenuicore.network

import com.google.gson.JsonObject
import eu.mirivo.client.network.annotation.BoltApiService
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

@BoltApiService
interface PostRequestApi {

    @POST
    suspend fun sendPostRequest(
        @Url url: String,
        @Body body: JsonObject,
    ): ResponseBody
}
