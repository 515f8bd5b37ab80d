/*
 * Retrofit endpoint that posts a data-gathering request body to a URL the caller supplies, and
 * suspends until the decoded response arrives.
 */
package eu.mirivo.client.network.api

import eu.mirivo.client.network.model.DataGatheringSubmissionRequest
import eu.mirivo.client.network.model.DataGatheringSubmissionResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DataGatheringSubmissionApi {

    @POST
    suspend fun submitData(
        @Url url: String,
        @Body data: DataGatheringSubmissionRequest
    ): DataGatheringSubmissionResponse
}
