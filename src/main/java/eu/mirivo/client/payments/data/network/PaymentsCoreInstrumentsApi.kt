/*
 * Declares card-setup calls that fetch the add-card configuration, look up card scheme details and
 * delete an instrument.
 */
package eu.mirivo.client.payments.data.network

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.network.retry.Retryable
import eu.mirivo.client.payments.data.network.model.v2.request.DeletePaymentInstrumentRequest
import eu.mirivo.client.payments.data.network.model.v2.request.GetCardSchemeDetailsRequest
import eu.mirivo.client.payments.data.network.model.v2.request.GetCardSchemeDetailsResponse
import eu.mirivo.client.payments.data.network.model.v2.response.AddCardConfigResponse
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("payment")
interface PaymentsCoreInstrumentsApi {

    @Retryable
    @POST("instrument/getAddCardConfig")
    suspend fun getAddCardConfig(): AddCardConfigResponse

    @Retryable
    @POST("instrument/getCardSchemeDetails")
    suspend fun getCardSchemeDetails(@Body body: GetCardSchemeDetailsRequest): GetCardSchemeDetailsResponse

    /**
     * Unlike the suspend lookups, deletion returns an RxJava Completable that sends nothing until
     * subscribed.
     */
    @POST("instrument/delete")
    fun deletePaymentInstrument(@Body body: DeletePaymentInstrumentRequest): Completable

}
