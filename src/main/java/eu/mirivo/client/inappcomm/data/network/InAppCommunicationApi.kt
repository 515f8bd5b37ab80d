/*
 * Retrofit calls to the "comms" service: a JSON POST that fetches the message list, and a
 * form-encoded POST that records what the user did with one message.
 */
package eu.mirivo.client.inappcomm.data.network

import eu.mirivo.client.inappcomm.data.network.model.GetMessagesRequest
import eu.mirivo.client.inappcomm.data.network.model.GetMessagesResponse
import eu.mirivo.client.network.annotation.BoltApiService
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@BoltApiService(name = "comms")
interface InAppCommunicationApi {

    @POST("modal/list")
    fun getMessages(@Body body: GetMessagesRequest): Single<GetMessagesResponse>

    /**
     * Sent as form fields, not a JSON body; the entry id uses the same key name the message
     * adapter writes for modalPollEntryId.
     */
    @FormUrlEncoded
    @POST("modal/storeAction")
    fun postMessageAction(
        @Field("modal_poll_entry_id_str") pollEntryId: String,
        @Field("action") action: String
    ): Completable
}
