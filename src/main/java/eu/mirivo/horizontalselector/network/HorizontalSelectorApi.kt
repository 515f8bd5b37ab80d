/*
 * Declares a Retrofit service that POSTs a string map as the request body to a caller-supplied URL
 * and returns nothing.
 */
package eu.mirivo.horizontalselector.network

import eu.mirivo.client.network.annotation.BoltApiService
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

@BoltApiService(name = "micromobility")
interface HorizontalSelectorApi {

    @POST
    suspend fun sendPostRequest(
        @Url path: String,
        @Body body: Map<String, String>,
    )
}
